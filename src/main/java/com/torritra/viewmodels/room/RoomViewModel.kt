/*
 * Drives the room screens: it loads a room from storage or the network, joins a room, reads the
 * room's live users and stores the room id from a join answer. Each request builds an RxJava chain
 * that works on the io scheduler and delivers on the main thread. Every chain except one is added
 * to disposables, so onCleared cancels it; saveJoinRoomResponse hands its call to SessionUtil
 * instead. Room states go to MultiCallback, which also receives the request, while both join calls
 * publish straight to joinRoomResponse.
 */
package com.torritra.viewmodels.room

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.mapping.RoomRepository
import app.mapping.RoomUseCase
import app.mapping.RoomValidationRepository
import usecases.CacheMappers
import usecases.ResultMappers
import usecases.ResponseMappers
import usecases.StateMappers
import app.dispatch2.SessionUtil
import scheduling.SchedulerProvider
import app.dispatch2.MultiCallback
import io.reactivex.rxkotlin.addTo

class RoomViewModel(
    val roomUseCase: RoomUseCase,
    val joinRoomValidationUseCase: RoomValidationRepository,
    val joinRoomUseCase: RoomRepository,
) : ViewModel() {

    /**
     * Holds every subscription made by loadRoom and postJoinRoom, so onCleared can cancel them
     * together.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val roomResponse = MutableLiveData<CommonResponse<RoomResponse>>()
    val roomUpdateResponse = MutableLiveData<CommonResponse<RoomResponse>>()

    val joinRoomValidationResult = MutableLiveData<CommonResponse<JoinRoomValidationResponse>>()
    val joinRoomResponse = MutableLiveData<CommonResponse<JoinRoomResponse>>()
    val joinRoomResult = MutableLiveData<CommonResponse<JoinRoomResponse>>()

    val roomError = MutableLiveData<Error>()

    val joinRoomValidationError = MutableLiveData<Error>()
    val joinError = MutableLiveData<Error>()
    val joinRoomResultError = MutableLiveData<Error>()
    val roomDetailsError = MutableLiveData<Error>()

    fun loadRoom(refresh: Boolean, request: Request<RoomRequest>) {
        // Stored rooms unless a refresh is requested; a refresh clears them first
        val observable = if (!refresh) {
            // A failed read becomes ROOM_CACHE_FALLBACK instead of ending the stream, and Loading
            // is emitted before any result.
            roomUseCase.repository.observeRoom().toObservable().map(CacheMappers.ROOM_CACHE_MAPPER).onErrorReturn(ResultMappers.ROOM_CACHE_FALLBACK).startWith(RoomUseCase.RoomResult.Loading)
        } else {
            // Called before the fetch chain is even built or subscribed.
            roomUseCase.repository.clearRooms()
            roomUseCase.repository.fetchRoom(request).toObservable().map(ResponseMappers.ROOM_MAPPER).onErrorReturn(StateMappers.ROOM_FALLBACK).startWith(RoomUseCase.RoomResult.Loading)
        }
        observable
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe(MultiCallback(request, this))
            .addTo(disposables)
    }

    @SuppressLint("CheckResult")
    fun saveJoinRoomResponse(response: JoinRoomResponse) {
        // The save runs on io but is not added to disposables, so onCleared does not cancel it;
        // SessionUtil takes the subscription, and the CheckResult suppression covers the unused
        // return value.
        SessionUtil.subscribe(
            joinRoomUseCase.repository.getRoomId(response)
                .subscribeOn(SchedulerProvider.io)
        )
    }

    /**
     * Joins the room (POST rooms/join). The answer goes to joinRoomResponse; a failed call is
     * posted there too, as a response carrying only the error, so the screen shows it.
     */
    fun joinRoom(request: Request<JoinRoomRequest>) {
        // the repository's rejoinRoom is the API's rooms/join (its joinRoom only reads the live users)
        postJoinRoom(joinRoomUseCase.repository.rejoinRoom(request))
    }

    /** Reads who is in the room (POST rooms/liveUsers, the repository's joinRoom) into joinRoomResponse. */
    fun getRoomLiveUsers(request: Request<JoinRoomRequest>) {
        postJoinRoom(joinRoomUseCase.repository.joinRoom(request))
    }

    /**
     * Shared by joinRoom and getRoomLiveUsers, so both results land on the same joinRoomResponse
     * and an observer cannot tell which call produced a value. A failure is also posted there, as
     * a CommonResponse whose error holds only the throwable's message and no code.
     */
    private fun postJoinRoom(call: Single<CommonResponse<JoinRoomResponse>>) {
        call.subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.main())
            .subscribe({ joinRoomResponse.value = it },
                { joinRoomResponse.value = CommonResponse(error = Error(message = it.message)) })
            .addTo(disposables)
    }

    public override fun onCleared() {
        // clear disposes every tracked subscription but leaves the composite usable, and it runs
        // before the superclass hook.
        disposables.clear()
        super.onCleared()
    }
}
