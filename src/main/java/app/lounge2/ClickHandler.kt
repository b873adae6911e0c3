/*
 * Handles the two buttons of the question panel, chosen by mode: mode 0 opens the composer, and
 * any other mode builds a QnARequest from the typed text and the fragment's source, logs a
 * post-question analytics event, and sends the request. The request result flows as CreateQnaState
 * values, starting with Loading, from an io-thread stream into the view model through
 * ResultObserver. The fragment's response LiveData and error events are observed once per branch,
 * guarded by initialLoaded or pendingLoad, so repeated posts reuse the same observers.
 */
package app.lounge2

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.dispatch.MultiCallback
import app.dispatch2.ErrorMapper
import app.dispatch2.OfflineErrorMapper
import app.dispatch2.OfflineMapper
import app.dispatch2.ResponseMapper
import mapper.ResultMapper
import app.hilt.ResultObserver
import app.util2.CommonUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import org.json.JSONObject
import app.mapping.QnaRepository2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * owner supplies the binding, the source fields and the view model; mode is fixed per instance, so
 * each button gets its own handler.
 */
class ClickHandler(private val owner: QnaFragment2, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Show the question composer
                owner.binding.footerLayout.visibility = View.VISIBLE
                owner.binding.linkText.visibility = View.GONE
                owner.binding.edtAskQuestion.requestFocus()
                owner.binding.edtAskQuestion.isEnabled = true
                // showKeyboardHint decides whether the links row is shown; INVISIBLE rather than
                // GONE keeps its space in the layout.
                if (owner.showKeyboardHint) {
                    owner.binding.linksContainer.visibility = View.VISIBLE
                } else {
                    owner.binding.linksContainer.visibility = View.INVISIBLE
                }
            }
            else -> {
                // Post the question
                val text = owner.binding.edtAskQuestion.text
                // An empty field leaves hasText false, so nothing is posted or logged.
                val hasText = text?.length?.let { it > 0 }
                if (hasText!!) {
                    val request = QnARequest().apply {
                        question = owner.binding.edtAskQuestion.text.toString()
                        // Session posts are keyed by feedId and carry the checkbox as a Boolean;
                        // every other source uses moduleId and sends the checkbox as 1 or 0.
                        if (owner.cameFrom == "SessionDetailActivity") {
                            feedId = owner.feedId
                            isAnonymous = owner.binding.checkBox.isChecked
                        } else {
                            moduleId = owner.moduleId
                            isAnonymous = if (owner.binding.checkBox.isChecked) 1 else 0
                        }
                        // Only ROOMS and SessionQnA set a moduleType; ROOMS also passes the
                        // channel, and any other source leaves both unset.
                        if (owner.cameFrom == "ROOMS") {
                            moduleType = "ROOM"
                            channelId = owner.channelId
                        } else if (owner.cameFrom == "SessionQnA") {
                            moduleType = "BOOTH"
                        }
                    }

                    // The bundle stays empty; all event properties travel in the JSON object.
                    val b = Bundle()
                    val obj = JSONObject()
                    // Any source other than SessionDetailActivity or ROOMS, SessionQnA included,
                    // is logged as a booth; the session event omits the anonymous flag.
                    when (owner.cameFrom) {
                        "SessionDetailActivity" -> {
                            obj.put("source", "session")
                            obj.put("session id", owner.moduleId)
                            obj.put("session name", owner.sessionName)
                        }
                        "ROOMS" -> {
                            obj.put("source", "room")
                            obj.put("room id", owner.moduleId)
                            obj.put("room name", owner.exhibitorName)
                            obj.put("anonymous", request.isAnonymous)
                        }
                        else -> {
                            obj.put("source", "booth")
                            obj.put("booth id", owner.moduleId)
                            obj.put("booth name", owner.exhibitorName)
                            obj.put("anonymous", request.isAnonymous)
                        }
                    }
                    // The event is logged before the request is sent, so it is recorded whatever
                    // the outcome of the post.
                    AnalyticsTracker(11)
                        .logEvent(
                            owner.requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "post question",
                            owner.cameFrom,
                            b,
                            obj
                        )

                    val requestObject = Request(Payload(request))
                    // sessionType is 1 only for session posts and goes with the request to
                    // createQnaQuestion; a ROOMS post, for example, sends 0.
                    val sessionType = if (owner.cameFrom == "SessionDetailActivity") 1 else 0
                    // The session path has no cached alternative and maps its results and errors
                    // with the SESSION_QUESTION mappers.
                    if (owner.cameFrom == "SessionDetailActivity") {
                        val model = owner.getCreateViewModel()
                        CommonUtils.isNetworkConnected(owner.requireContext())
                        val repository = model.createQnAQuestionsUseCase
                        val source = repository.api.createQnaQuestion(requestObject, sessionType).toObservable()
                        val mapped = source.map(ResultMapper.SESSION_QUESTION)
                        // onErrorReturn turns a failure into a state value, so ResultObserver gets
                        // a result instead of an error, and startWith emits Loading first; the
                        // work runs on io, results arrive on the main thread, and the subscription
                        // is held in the view model's compositeDisposable.
                        model.compositeDisposable.add(
                            mapped.onErrorReturn(ErrorMapper.SESSION_QUESTION)
                                .startWith(QnaRepository2.CreateQnaState.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ResultObserver(model))
                        )
                        // Session requests must carry a Boolean anonymous flag
                        request.isAnonymous as Boolean
                        // Observers are attached on the first session post only; without the flag,
                        // each post would add another response observer and another error
                        // subscription. They are created with 0 here and with 1 in the other
                        // branch.
                        if (!owner.initialLoaded) {
                            owner.initialLoaded = true
                            owner.getCreateViewModel().response.observe(
                                owner.requireActivity(), CommentResponseObserver(owner, 0)
                            )
                            owner.disposables.add(owner.getCreateViewModel().errorEvent.asObservable().hide().subscribe(
                                ConditionalToastConsumer(owner, 0)
                            ))
                        }
                    } else {
                        val model = owner.getCreateViewModel()
                        val isConnected = CommonUtils.isNetworkConnected(owner.requireContext())
                        val repository = model.createQnAQuestionsUseCase
                        // When offline, the question kept on the device takes the place of the post,
                        // so the view model still receives a CreateQnaState result.
                        val result = if (!isConnected) {
                            val source = repository.api.getCachedCreatedQna().toObservable()
                            val mapped = source.map(OfflineMapper.QUESTION)
                            mapped.onErrorReturn(OfflineErrorMapper.QUESTION)
                                .startWith(QnaRepository2.CreateQnaState.Loading)
                        } else {
                            val source = repository.api.createQnaQuestion(requestObject, sessionType).toObservable()
                            val mapped = source.map(ResponseMapper.QUESTION)
                            mapped.onErrorReturn(ResultMapper.QUESTION_ERROR)
                                .startWith(QnaRepository2.CreateQnaState.Loading)
                        }
                        // Same threading and disposal as the session path: io for the work, the
                        // main thread for ResultObserver.
                        model.compositeDisposable.add(
                            result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultObserver(model))
                        )
                        // pendingLoad plays the same one-time role as initialLoaded for
                        // non-session posts, so the two paths attach their observers
                        // independently.
                        if (!owner.pendingLoad) {
                            owner.pendingLoad = true
                            owner.getCreateViewModel().response.observe(
                                owner.requireActivity(), CommentResponseObserver(owner, 1)
                            )
                            owner.disposables.add(owner.getCreateViewModel().errorEvent.asObservable().hide().subscribe(ConditionalToastConsumer(owner, 1)))
                        }
                    }
                }
            }
        }
    }
}
