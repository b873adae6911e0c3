/*
 * Sends four requests through the two use cases' apis and reports each one as a small state
 * stream: Loading, then a Result or a Failure. Each method maps the use case's Single into that
 * stream, subscribes on io, observes on the main thread and posts to LiveData. loading and error
 * are shared by all four methods, while each result has its own LiveData. The subscriptions go
 * into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import imageusecases.CoverImagesUseCase
import imageusecases.CoverImagesUseCase.CoverImagesState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ProfileSettingUseCase
import usecases.ProfileSettingUseCase.IndustryState
import usecases.ProfileSettingUseCase.ProfileSettingState
import usecases.ProfileSettingUseCase.UpdateProfileState
import io.reactivex.rxkotlin.addTo

class ProfileSettingViewModel(
    val profileSettingUseCase: ProfileSettingUseCase,
    val coverImagesUseCase: CoverImagesUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Shared by every request, so it reflects whichever call changed state last. With two calls in
     * flight, the first to finish clears it while the other still runs.
     */
    val loading = MutableLiveData<Boolean>()
    val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse>>()
    val genericResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * These three are filled only by fetchIndustries, one for each recognised tag value.
     */
    val industryListFirst = MutableLiveData<CommonResponse<IndustryListResponse>>()
    val industryListSecond = MutableLiveData<CommonResponse<IndustryListResponse>>()
    val industryListThird = MutableLiveData<CommonResponse<IndustryListResponse>>()
    val coverImages = MutableLiveData<CommonResponse<CoverImages>>()
    /**
     * Shared by all four methods. Each Error carries only the throwable's message, which may be
     * null, and no code.
     */
    val error = MutableLiveData<Error>()

    /**
     * request must not be null: the !! below throws on the caller's thread before anything is
     * posted. The response of getProfileSettings goes to profileSettingResponse.
     */
    fun saveProfile(request: Request<UserProfileFieldsItem>?) {
        // map's type argument widens items to ProfileSettingState so that startWith and
        // onErrorReturn can add Loading and Failure. onErrorReturn makes a failure end the stream
        // as an item, which is needed because the subscribe call has no error handler.
        profileSettingUseCase.api.getProfileSettings(request!!).toObservable()
            .map<ProfileSettingState> { ProfileSettingState.Result(it) }
            .onErrorReturn { ProfileSettingState.Failure(it) }
            .startWith(ProfileSettingState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ProfileSettingState.Loading -> loading.postValue(true)
                    is ProfileSettingState.Result -> {
                        // postValue delivers on a later main-thread pass, so observers see the
                        // change after this callback returns.
                        loading.postValue(false)
                        profileSettingResponse.postValue(result.response)
                    }
                    is ProfileSettingState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    fun fetchCoverImages(request: Request<Any>?) {
        // Same state flow as saveProfile. A null request throws at the !!, and the cover image
        // response goes to coverImages.
        coverImagesUseCase.api.getCoverImages(request!!).toObservable()
            .map<CoverImagesState> { CoverImagesState.Result(it) }
            .onErrorReturn { CoverImagesState.Failure(it) }
            .startWith(CoverImagesState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is CoverImagesState.Loading -> loading.postValue(true)
                    is CoverImagesState.Result -> {
                        loading.postValue(false)
                        coverImages.postValue(result.response)
                    }
                    is CoverImagesState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * tag picks the list (INDUSTRY_LIST, INTERESTS_LIST or LOOKING_FOR_LIST) and the LiveData its
     * result goes to; any other tag publishes nothing. tag is passed on as is, along with eventId.
     */
    fun fetchIndustries(request: Request<Any>?, eventId: String, tag: String?) {
        // tag reaches getListItems unchanged, even when null. Example: tag "INTERESTS_LIST" sends
        // its result to industryListSecond. A null or unknown tag still makes the call and clears
        // loading, but the result is dropped.
        profileSettingUseCase.api.getListItems(request!!, eventId, tag).toObservable()
            .map<IndustryState> { IndustryState.Result(it) }
            .onErrorReturn { IndustryState.Failure(it) }
            .startWith(IndustryState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is IndustryState.Loading -> loading.postValue(true)
                    is IndustryState.Result -> {
                        // loading is cleared before the tag check, so even an unmatched tag ends
                        // the loading state.
                        loading.postValue(false)
                        // Each list goes to its own LiveData: industries, interests, looking-for.
                        when (tag) {
                            "INDUSTRY_LIST" -> industryListFirst.postValue(result.response)
                            "INTERESTS_LIST" -> industryListSecond.postValue(result.response)
                            "LOOKING_FOR_LIST" -> industryListThird.postValue(result.response)
                        }
                    }
                    is IndustryState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    fun updateProfile(request: Request<ProfileUpdateRequest>?) {
        // Same state flow as the other methods. A null request throws at the !!, and the update's
        // response goes to genericResponse.
        profileSettingUseCase.api.updateProfile(request!!).toObservable()
            .map<UpdateProfileState> { UpdateProfileState.Result(it) }
            .onErrorReturn { UpdateProfileState.Failure(it) }
            .startWith(UpdateProfileState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is UpdateProfileState.Loading -> loading.postValue(true)
                    is UpdateProfileState.Result -> {
                        loading.postValue(false)
                        genericResponse.postValue(result.response)
                    }
                    is UpdateProfileState.Failure -> {
                        loading.postValue(false)
                        error.postValue(Error().apply { message = result.throwable.message })
                    }
                }
            }
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposes every pending request so no further state arrives once the ViewModel is
        // cleared; clear keeps the composite usable.
        disposables.clear()
        super.onCleared()
    }
}
