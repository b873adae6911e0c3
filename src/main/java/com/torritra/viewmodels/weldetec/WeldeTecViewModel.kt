package com.torritra.viewmodels.weldetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.exhibitor2.ExhibitorActiveUserObserver
import app.exhibitor2.ExhibitorAnalyticsObserver
import app.exhibitor2.ExhibitorListObserver
import app.mapping.ExhibitorAnalyticsState
import app.repository.WeldeTecRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.error.Error
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.weldetec.ExhibitorResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Exhibitor central's state: the booth's data, the saves of its information, products and videos,
 * its analytics and the share-details request of a visitor. Results are routed into the LiveData
 * below by the app/exhibitor2 observers; the analytics, engagement and download screens subscribe
 * through repository themselves and add to disposables.
 */
class WeldeTecViewModel(@JvmField val repository: WeldeTecRepository) : ViewModel() {

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val errorLiveData = MutableLiveData<Error>()

    /** The booth's data (exhibitors/get-exhibitor-data, or the stored copy offline). */
    @JvmField
    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()

    /** Result of exhibitors/save-exhibitor-info (social links, call to action, brochures). */
    @JvmField
    val actionResponse = MutableLiveData<Any>()

    /** Result of exhibitors/update/product (products and videos). */
    @JvmField
    val uploadResponse = MutableLiveData<Any>()

    /** Result of exhibitors/share-details. */
    @JvmField
    val saveResponse = MutableLiveData<Any>()

    /** Result of exhibitors/exhibitor-engagement. */
    @JvmField
    val removeResponse = MutableLiveData<Any>()

    @JvmField
    val downloadResponse = MutableLiveData<CommonResponse<DownloadResponse>>()
    @JvmField
    val analyticsResponse = MutableLiveData<Any>()
    @JvmField
    val activeUserResponse = MutableLiveData<Any>()
    @JvmField
    val analyticsDownloadResponse = MutableLiveData<Any>()

    /** Result and failure of the booth information save (WeldeTecInformationFragment). */
    @JvmField
    val updateExhibitorResponse = MutableLiveData<CommonResponse<Any>>()
    @JvmField
    val updateExhibitorResult = MutableLiveData<Error>()

    /** The exhibitor calls of the repository, with their stored copies. */
    fun getWeldeTecUseCase(): ExhibitorAnalyticsState = ExhibitorAnalyticsState(repository.dataManager)

    /** Loads the booth's data from the server when connected, else from the local store. */
    fun loadAnalytics(isConnected: Boolean) {
        val api = repository.dataManager
        val states = if (isConnected) {
            api.exhibitorDetails.toObservable()
                .map<ExhibitorAnalyticsState.ExhibitorDataResult> { ExhibitorAnalyticsState.ExhibitorDataResult.Success(it) }
        } else {
            api.exhibitor.toObservable()
                .map<ExhibitorAnalyticsState.ExhibitorDataResult> { ExhibitorAnalyticsState.ExhibitorDataResult.SuccessFromDB(it) }
        }
        states.onErrorReturn { ExhibitorAnalyticsState.ExhibitorDataResult.Failure(it) }
            .startWith(ExhibitorAnalyticsState.ExhibitorDataResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorAnalyticsObserver(this, 2))
            .addTo(disposables)
    }

    /** Saves booth information (exhibitors/save-exhibitor-info) into actionResponse. */
    fun loadActiveUsers(request: Request<ExhibitorListRequest>) {
        repository.dataManager.fetchLeads(request).toObservable()
            .map<ExhibitorAnalyticsState.SaveResult> { ExhibitorAnalyticsState.SaveResult.Success(it) }
            .onErrorReturn { ExhibitorAnalyticsState.SaveResult.Failure(it) }
            .startWith(ExhibitorAnalyticsState.SaveResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorActiveUserObserver(this, 2))
            .addTo(disposables)
    }

    /** Adds, edits or deletes products and videos (exhibitors/update/product) into uploadResponse. */
    fun loadAnalyticsDownload(request: Request<ExhibitorListRequest>) {
        repository.dataManager.fetchVisitors(request).toObservable()
            .map<ExhibitorAnalyticsState.CentralUpdateResult> { ExhibitorAnalyticsState.CentralUpdateResult.Success(it) }
            .onErrorReturn { ExhibitorAnalyticsState.CentralUpdateResult.Failure(it) }
            .startWith(ExhibitorAnalyticsState.CentralUpdateResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorListObserver(this, 2))
            .addTo(disposables)
    }

    /** Shares the visitor's details with the booth (exhibitors/share-details) into saveResponse. */
    fun loadExhibitorDetails(request: Request<ExhibitorListRequest>) {
        repository.dataManager.fetchExhibitorList(request).toObservable()
            .map<ExhibitorAnalyticsState.ShareDetailsResult> { ExhibitorAnalyticsState.ShareDetailsResult.Success(it) }
            .onErrorReturn { ExhibitorAnalyticsState.ShareDetailsResult.Failure(it) }
            .startWith(ExhibitorAnalyticsState.ShareDetailsResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorAnalyticsObserver(this, 1))
            .addTo(disposables)
    }

    /** Saves the booth information of the information editor (exhibitors/save-exhibitor-info). */
    fun updateExhibitor(request: Request<ExhibitorListRequest>) {
        repository.apiService.saveExhibitorInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateExhibitorResponse.value = it }, { throwable ->
                val error = Error()
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                }
                updateExhibitorResult.value = error
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
