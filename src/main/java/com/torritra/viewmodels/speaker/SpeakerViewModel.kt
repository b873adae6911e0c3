package com.torritra.viewmodels.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.disposables.CompositeDisposable
import app.mapping.SpeakerRepository
import usecases.ResultMappers
import usecases.ResponseMappers
import usecases.StateMappers
import usecases.ErrorMappers
import app.observer.ViewModelConsumer
import listeners.SpeakerDetailObserver
import scheduling.SchedulerProvider
import com.torritra.models.error.Error
import io.reactivex.rxkotlin.addTo
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

/**
 * The speaker list and speaker detail both load through the same repository. Both emit Loading
 * before any result.
 */
class SpeakerViewModel(val
                       speakerUseCase: SpeakerRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val speakerResponse = MutableLiveData<CommonResponse<SpeakerResponse>>()
    val speakerDetail = MutableLiveData<CommonResponse<PeopleDetailResponse>>()

    val similarProfiles = MutableLiveData<CommonResponse<SimilarProfile>>()
    val speakerNotes = MutableLiveData<CommonResponse<Notes>>()

    val speakerError = MutableLiveData<Error>()
    val speakerActionResponse = MutableLiveData<CommonResponse<Any>>()

    fun loadSpeakers(refresh: Boolean, request: Request<SpeakerRequest>) {
        if (refresh) speakerUseCase.repository.clearSpeakers()
        // Stored speakers unless a refresh is requested
        val observable = if (!refresh) {
            speakerUseCase.repository.getSpeakers().toObservable().map(ResultMappers.SPEAKERS_CACHE_MAPPER).onErrorReturn(ResponseMappers.SPEAKERS_CACHE_FALLBACK).startWith(SpeakerRepository.SpeakerResult.Loading)
        } else {
            speakerUseCase.repository.fetchSpeakers(request).toObservable().map(StateMappers.SPEAKERS_MAPPER).onErrorReturn(ErrorMappers.SPEAKERS_FALLBACK).startWith(SpeakerRepository.SpeakerResult.Loading)
        }
        // Repository work runs on the background scheduler. ViewModelConsumer receives each state,
        // Loading included, on the main thread.
        observable
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(ViewModelConsumer(this))
            .addTo(disposables)
    }

    /**
     * The id and payload go to fetchSpeakerDetail; the refresh flag is not used, the details are
     * always fetched. Loading is emitted first, and every state reaches SpeakerDetailObserver on the main thread.
     */
    fun loadSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>, refresh: Boolean) {
        speakerUseCase.repository.fetchSpeakerDetail(id, payload).toObservable().map(ResponseMappers.SPEAKER_DETAIL_MAPPER).onErrorReturn(StateMappers.SPEAKER_DETAIL_FALLBACK)
            .startWith(SpeakerRepository.SpeakerDetailResult.Loading)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(SpeakerDetailObserver(this, 0))
            .addTo(disposables)
    }

    /** The people like the attendee [id]: the answer goes to similarProfiles, a failure to speakerError. */
    fun loadSimilarProfiles(id: String) {
        speakerUseCase.repository.fetchSimilarProfiles(id, Payload(PeopleDetailResponse()))
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe({ similarProfiles.value = it }, { speakerError.value = toError(it) })
            .addTo(disposables)
    }

    /**
     * Saves the note the sheet built (a Notes payload); the reply goes to speakerActionResponse and
     * a failure to speakerError.
     */
    @Suppress("UNCHECKED_CAST")
    fun saveContacts(request: Request<Any>) {
        speakerUseCase.repository.addNote(request as Request<Notes>)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe({ speakerActionResponse.value = it as CommonResponse<Any> }, { speakerError.value = toError(it) })
            .addTo(disposables)
    }

    /**
     * An HTTP failure keeps its status code as text; any other failure gets an empty code.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
