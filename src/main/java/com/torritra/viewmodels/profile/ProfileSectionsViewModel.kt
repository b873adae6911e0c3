/*
 * Backs the profile screens: it posts and saves web settings, loads ticket invoices and removes
 * briefcase items. Each of these runs its own Rx chain on the io scheduler and delivers results to
 * the main thread. Every chain hands its results to an action or callback object built with this
 * ViewModel, so that object decides which LiveData fields get written. The settings and section
 * calls emit Loading first and wrap errors as Failure; the invoice call sets loading itself
 * instead.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

import actions.ProfileSectionAction
import actions.ProfileViewModelAction

import app.dispatch2.MultiCallback
import app.mapping.ServiceResultMapper
import app.mapping.VoteResultMapper
import profileactions.TicketInvoiceAction


import io.reactivex.disposables.CompositeDisposable

import profileusecases.ProfileRepository

import scheduling.SchedulerProvider


import io.reactivex.rxkotlin.addTo

class ProfileSectionsViewModel(val useCase: ProfileRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val ticketInvoice = MutableLiveData<TicketInvoiceResponse>()

    val fileDownload = MutableLiveData<BriefcaseFileDownloadResponse>()

    val error = MutableLiveData<Error>()

    val webSettings = MutableLiveData<WebSettings>()

    val settingsSaved = MutableLiveData<WebSettings>()

    val settingsResponse = MutableLiveData<CommonResponse<WebSettings>>()

    val settingsLoaded = MutableLiveData<WebSettings>()

    val sectionResponse = MutableLiveData<CommonResponse<Any>>()

    val sectionUpdate = MutableLiveData<CommonResponse<Any>>()

    val sectionSettings = MutableLiveData<WebSettings>()

    /**
     * Sends the request through postWebSettings. The explicit map type widens Success2 to
     * SettingsResult, so Failure and the prepended Loading fit one stream. The integer is passed
     * unchanged to ProfileViewModelAction.
     */
    fun fetchSettings(request: Request<WebSettings>) {
        val settings = useCase
            .api
            .postWebSettings(request)
            .toObservable()
        settings.map<ProfileRepository.SettingsResult> { ProfileRepository.SettingsResult.Success2(it) }.onErrorReturn { ProfileRepository.SettingsResult.Failure(it) }
            .startWith(ProfileRepository.SettingsResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ProfileViewModelAction(this@ProfileSectionsViewModel, 1))
            .addTo(disposables)
    }

    /**
     * Same stream shape as fetchSettings, but calls saveWebSettings and gives MultiCallback both
     * this ViewModel and the ProgressButton.
     */
    fun saveSettings(pr: ProgressButton,request: Request<WebSettings>) {
        val saved = useCase
            .api
            .saveWebSettings(request)
            .toObservable()
        saved.map<ProfileRepository.SettingsResult> { ProfileRepository.SettingsResult.Success2(it) }.onErrorReturn { ProfileRepository.SettingsResult.Failure(it) }
            .startWith(ProfileRepository.SettingsResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(MultiCallback(this,pr))
            .addTo(disposables)
    }

    /**
     * Loads the user's ticket invoice into ticketInvoice.
     */
    fun getTicketInvoice() {
        // Set directly because this chain has no startWith Loading item. LiveData's value setter
        // must run on the main thread, so call this method from there.
        loading.value = true
        // Success and error both pass through their mappers, and TicketInvoiceAction receives
        // whatever those return.
        useCase
            .api
            .getTicketInvoices()
            .toObservable()
            .map(ServiceResultMapper.VARIANT_20)
            .onErrorReturn(VoteResultMapper.VARIANT_19)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(TicketInvoiceAction(this))
            .addTo(disposables)
    }

    /**
     * Sends the request to removeBriefcaseItem. The stream is Loading, then Success or Failure,
     * handled by ProfileSectionAction with the same ViewModel-and-integer pattern as
     * fetchSettings.
     */
    fun updateSection(request: Request<Any>) {
        val section = useCase
            .api
            .removeBriefcaseItem(request)
            .toObservable()
        section.map<ProfileRepository.SectionResult> { ProfileRepository.SectionResult.Success(it) }.onErrorReturn { ProfileRepository.SectionResult.Failure(it) }
            .startWith(ProfileRepository.SectionResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ProfileSectionAction(this,1))
            .addTo(disposables)
    }
}
