/*
 * Runs a survey screen that shows one question at a time, checks each answer, saves it, and ends
 * with a completion dialog and confetti. onCreate requests the questions through the view model
 * and attaches one observer to viewModel.questions. currentQuestionIndex is 1-based and selects
 * questions[index - 1], which becomes the only item of visibleQuestions shown by the adapter.
 * saveRequest is one mutable request shared by every question: onClick fills it, saveAnswer sends
 * it, and navigation clears its answers. Date answers arrive over EventBus between onStart and
 * onStop, and file answers come from the document picker and are uploaded only when under 50 MB.
 */
package com.torritra.ui.activity.survey

import app.util.AppUtils
import app.util.FilePathResolver
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import theme.ThemeColors
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import app.ui.ResponseHandler
import app.ui.ResponseObserver2
import survey.SurveyQuestionAdapter
import app.observer.ViewModelConsumer
import java.io.File
import java.util.Calendar
import java.util.Locale
import app.touch.TextViewFactory
import kotlin.math.roundToInt
import app.binding.ActivitySurveyQuestionBinding
import app.binding.CardLayoutBinding
import scheduling.SchedulerProvider
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import og.SaveViewModelConsumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.listeners.CoverImageActionListener
import app.analytics.AnalyticsTracker
import ve.BaseSessionActivity
import app.listeners.BottomSheetShowListener
import ve.PermissionSettingsListener
import ve.UploadErrorListener
import ve.UploadSuccessListener
import app.mapping.QuestionsErrorMapper
import app.mapping.QuestionsSuccessMapper
import app.mapping.SaveErrorMapper
import app.mapping.SaveSuccessMapper
import app.mapping.SurveyQuestions
import io.reactivex.rxkotlin.addTo
import app.util.RoundedDrawableFactory
import app.listeners.SharedClickListener

/**
 * Handles clicks on ivNext, ivPrev and submit through onClick. The layout is bound through the
 * base class, so getBinding() only works after setContentLayout in onCreate.
 */
class SurveyQuestionActivity : BaseSessionActivity<ActivitySurveyQuestionBinding>("SurveyQuestionActivity"),
    View.OnClickListener,
    CoverImageActionListener {

    /**
     * Filled from the "survey_id" extra. saveAnswer copies it into every save request.
     */
    var surveyId: String? = null
    /**
     * Text from the "module_id" extra. Wherever it is non-empty it goes through toInt, so it must
     * be numeric text or a NumberFormatException is thrown.
     */
    var moduleId: String? = null
    /**
     * Null or empty means a general survey: analytics reports source "general" and the save type
     * is "GENERAL". Otherwise its uppercase form is the save type.
     */
    var sessionName: String? = null
    val viewModel: SurveyQuestionsViewModel by ViewModelLazy(
        SurveyQuestionsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    var questionAdapter: SurveyQuestionAdapter? = null
    /**
     * The full question list. Every lookup uses currentQuestionIndex - 1.
     */
    @JvmField var questions = ArrayList<SurveyQuestionsListItem>()
    /**
     * Always holds at most one item, the current question, so the adapter only redraws position 0.
     */
    var visibleQuestions = ArrayList<SurveyQuestionsListItem>()
    /**
     * One request reused for every question. Its answer and answerOther are set to null on each
     * move, so an answer cannot carry over to the next question.
     */
    @JvmField var saveRequest = SurveySaveRequest()
    /**
     * Starts at 1, so the division in updateProgress is not by zero while this value is unchanged.
     */
    var totalQuestions: Int = 1
    /**
     * 1-based position of the current question; 1 is the first question.
     */
    @JvmField var currentQuestionIndex: Int = 1
    var answeredCount: Int = 0
    var progressPercent: Float = 0f
    /**
     * These two flags make sure the questions and saveResponse observers are each attached only
     * once.
     */
    var isQuestionObserverAttached = false
    var isSaveObserverAttached = false
    /**
     * Created in onCreate. showError and advanceOrComplete touch it, so they must not run before
     * onCreate.
     */
    lateinit var textError: TextView

    var calendar: Calendar? = null
    /**
     * onMessageEvent writes the picked date into this binding. It must be assigned before a date
     * event arrives, because lateinit throws when read while unset.
     */
    lateinit var dateLayout: CardLayoutBinding
    var imageView: ImageView? = null
    var titleView: TextView? = null
    var firstLayout: LinearLayout? = null
    var secondLayout: LinearLayout? = null
    var currentItem: SurveyQuestionsListItem? = null
    /**
     * Request code that onActivityResult matches to handle the picker's result.
     */
    val filePickRequestCode = 1001
    /**
     * Request code that onRequestPermissionsResult matches before it acts.
     */
    val permissionRequestCode = 101
    var mimeTypes = ArrayList<String>()

    companion object {
        // Passed as the flags argument of hideSoftInputFromWindow.
        const val ZERO_VALUE = 0
    }

    /**
     * Any touch anywhere hides the soft keyboard while a view has focus. The event is then still
     * dispatched as usual, so the touch does its normal work.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            // Get InputMethodManager instance
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            // Hide the keyboard
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, ZERO_VALUE)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens the document picker for openable files. The picked Uri comes back to onActivityResult
     * under filePickRequestCode.
     */
    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        startActivityForResult(intent, filePickRequestCode)
    }

    /**
     * Moves forward while more questions remain, and otherwise finishes the survey. Example with
     * totalQuestions 3 and index 2: the index becomes 3, ivNext is hidden, submit is shown, and
     * questions[2] is displayed. A call at index 3 takes the else branch and shows the completion
     * dialog.
     */
    fun advanceOrComplete() {
        textError.visibility = View.GONE
        if (currentQuestionIndex < totalQuestions) {
            currentQuestionIndex++
            getBinding().ivPrev.visibility = View.VISIBLE
            if (totalQuestions > currentQuestionIndex) {
                getBinding().ivNext.visibility = View.VISIBLE
            } else {
                getBinding().ivNext.visibility = View.GONE
                getBinding().submit.visibility = View.VISIBLE
            }
            // The single visible item is swapped, and the adapter is told the new index, before
            // position 0 is redrawn.
            visibleQuestions.clear()
            visibleQuestions.add(questions[currentQuestionIndex - 1])
            questionAdapter?.apply {
                this.setCurrentQuestionIndex(this@SurveyQuestionActivity.currentQuestionIndex)
            }
            questionAdapter?.notifyItemChanged(0)
            // The answer fields are cleared so the next question starts with no answer.
            saveRequest.answer = null
            saveRequest.answerOther = null
        } else {

            val params = Bundle()

            val eventProperties = JSONObject()
            // The analytics source is "general" for a null or empty session name and "session"
            // otherwise. The params Bundle is sent empty.
            if (sessionName == null || sessionName!!.isEmpty()) {
                eventProperties.put("source", "general")
            } else {
                eventProperties.put("source", "session")
            }
            AnalyticsTracker(11).trackEvent(
                this@SurveyQuestionActivity,
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "take survey",
                "SurveyQuestionActivity",
                params,
                eventProperties
            )

            // Progress is recounted before the dialog opens, so the bar shows the final number of
            // answered questions.
            updateProgress()
            val builder =
                AlertDialog.Builder(this@SurveyQuestionActivity)
            val view = layoutInflater.inflate(R.layout.survey_completed_dialog, null)
            builder.setView(view)
            val dialog = builder.create()
            // The dialog cannot be cancelled. Only the imgClose button closes it, and that also
            // finishes the activity.
            dialog.setCancelable(false)
            dialog.setOnShowListener(BottomSheetShowListener(dialog, this))

            // Confetti celebrating the completed survey
            val viewKonfetti = getBinding().konfettiView
            // Confetti falls from a line that starts 50 px above the top edge and reaches 50 px
            // past each side. It flies in any direction from 0 to 359 degrees, each piece lives 2
            // seconds and fades out, and it streams at 300 pieces per second.
            viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12))
                .setPosition(-50f, getBinding().konfettiView.width + 50f, -50f, -50f)
                .streamFor(300, -2L)

            // A transparent window background lets the dialog layout's own shape show through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            view.findViewById<CustomThemeImageView>(R.id.imgClose)
                .setOnClickListener { dialog.dismiss(); finish() }
        }
    }

    /**
     * Turns the picked Uri into a file path, then uploads the file or rejects it by size. Null
     * data leaves filePath empty, so nothing else happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            filePickRequestCode -> {
                var filePath = ""

                // On API 24 and up the app first takes persistable read permission for the Uri and
                // then resolves it with AppUtils. Older versions use FilePathResolver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    data?.data?.let {
                        contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        filePath = AppUtils.getFileFromUri(this, it).toString()
                    }
                } else {
                    if (data != null)
                        filePath =
                            FilePathResolver.getFilePath(this, data.data!!).toString()
                }

                if (filePath.isNotEmpty()) {
                    // Bytes are converted to megabytes. For example, 10,485,760 bytes is 10.0 MB
                    // and is accepted, while 52,428,800 bytes is exactly 50.0 MB and is rejected.
                    val fileSizeInMB: Double = File(filePath).length() / (1024.0 * 1024.0)
                    if (fileSizeInMB < 50.0) {
                        // A progress dialog is shown before the upload starts.
                        // isQuestionAnswerUpload marks the upload as an answer to this question,
                        // and the success and error listeners handle the result.
                        showProgressDialog(this)
                        val file: File = File(filePath)
                        val name: String = file.name
                        val mediaType = "application/vnd.ms-powerpoint"
                        val uploadMedia = MediaUploadType.SURVEY_ANSWER_IMAGE.toString()

                        uploadFile(
                            File(filePath), mediaType, uploadMedia,
                            onSuccess = UploadSuccessListener(this),
                            onError = UploadErrorListener(this),
                            isQuestionAnswerUpload = true
                        )

                    } else {
                        val msg = getString(
                            R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE
                        )
                        // Shows the "file too large" message as a snackbar for 3000 ms on the
                        // window's root view.
                        AppUtils.showSnackbar(
                            this, msg,
                            window.decorView as ViewGroup, 3000, true
                        )
                    }
                }
            }
        }
    }

    // Shows the picked date and stores it as the answer of the current question
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(selectedDate: String) {
        // Receives any String posted on EventBus, on the main thread, while the screen is
        // registered. Setting saveSurvey to true makes Next or Submit treat this question as newly
        // answered and save the date.
        dateLayout.messageText?.setText(selectedDate)
        questions[currentQuestionIndex - 1].saveSurvey = true
        saveRequest.answer = selectedDate
    }

    override fun onClick(view: View?) {
        // Every click first fills in the shared fields of saveRequest from the current question
        // and the intent values, including a click on ivPrev.
        val questionData = questions[currentQuestionIndex - 1]

        saveRequest.apply {
            this.questionId = questionData._id
            this.surveyId = this@SurveyQuestionActivity.surveyId
            if (this@SurveyQuestionActivity.sessionName.isNullOrEmpty()) {
                this.surveyType = "GENERAL"
            } else {
                this.surveyType = this@SurveyQuestionActivity.sessionName?.uppercase(Locale.ROOT)
            }
            if (!this@SurveyQuestionActivity.moduleId.isNullOrEmpty()) {
                this.moduleId = this@SurveyQuestionActivity.moduleId?.toInt()
            }
        }

        when (view?.id) {
            // If the question is marked with an error, the error is shown. An optional question
            // (isRequired is "NO", case ignored) is saved with its answer when one exists, or with
            // empty strings when no answer is pending. A required question needs a new answer; an
            // answer equal to the OTHER string also needs non-empty answerOther. A required
            // question that already has answerDetails and no new answer is skipped forward without
            // saving.
            R.id.ivNext -> {

                if (questionData.isError) {
                    showError()
                } else {
                    if (questionData.isRequired().equals("NO", true)) {

                        if (saveRequest.answer != null && questionData.saveSurvey) {
                            saveAnswer(saveRequest)
                        } else if (questionData.saveSurvey && saveRequest.answer == null) {
                            saveRequest.apply {
                                this.answer = ""
                                this.answerOther = ""
                            }
                            saveAnswer(saveRequest)
                        } else if (!questionData.saveSurvey && saveRequest.answer == null) {
                            saveRequest.apply {
                                this.answer = ""
                                this.answerOther = ""
                            }
                            saveAnswer(saveRequest)
                        }
                    } else {
                        if (saveRequest.answer != null && questionData.saveSurvey) {
                            // "Other" needs its free-text answer as well
                            if (saveRequest.answer is String) {
                                val answer = saveRequest.answer as String
                                if (answer.equals(getString(R.string.OTHER), true)) {
                                    if (saveRequest.answerOther.isNullOrEmpty()) {
                                        showError()
                                        return
                                    }
                                }
                            }
                            saveAnswer(saveRequest)
                        } else if (questionData.answerDetails != null && !questionData.saveSurvey) {
                            advanceOrComplete()
                        } else {
                            showError()
                        }
                    }
                }
            }

            R.id.ivPrev -> {
                // Goes back one question. Because ivPrev is hidden at index 1, the index never
                // drops below 1. Example with total 3 and index 3: the index becomes 2, ivNext
                // comes back, and submit is hidden.
                currentQuestionIndex--
                if (currentQuestionIndex == 1) {
                    getBinding().ivPrev.visibility = View.GONE
                }
                if (totalQuestions > currentQuestionIndex) {
                    getBinding().ivNext.visibility = View.VISIBLE
                }
                getBinding().submit.visibility = View.GONE
                visibleQuestions.clear()
                questionAdapter?.apply {
                    this.setCurrentQuestionIndex(this@SurveyQuestionActivity.currentQuestionIndex)
                }
                visibleQuestions.add(questions[currentQuestionIndex - 1])
                questionAdapter?.notifyItemChanged(0)
                // The answers are cleared so the question just left is not saved against this one.
                saveRequest.answer = null
                saveRequest.answerOther = null
            }

            // Uses the same checks as Next, with two differences. An optional question that
            // already has answerDetails and no new answer does nothing. A required question
            // without a new, saved answer always shows the error.
            R.id.submit -> {

                if (questionData.isError) {
                    showError()
                } else {
                    if (questionData.isRequired().equals("NO", true)) {
                        if (saveRequest.answer != null && questionData.saveSurvey) {
                            saveAnswer(saveRequest)
                        } else if (questionData.saveSurvey && saveRequest.answer == null) {
                            saveRequest.apply {
                                this.answer = ""
                                this.answerOther = ""
                            }
                            saveAnswer(saveRequest)

                        } else if (!questionData.saveSurvey && saveRequest.answer == null
                            && questionData.answerDetails == null
                        ) {
                            saveRequest.apply {
                                this.answer = ""
                                this.answerOther = ""
                            }
                            saveAnswer(saveRequest)
                        }
                    } else {
                        if (saveRequest.answer != null && questionData.saveSurvey) {
                            if (saveRequest.answer is String) {
                                val answer = saveRequest.answer as String
                                if (answer.equals(getString(R.string.OTHER), true)) {
                                    if (saveRequest.answerOther.isNullOrEmpty()) {
                                        showError()
                                        return
                                    }
                                }
                            }
                            saveAnswer(saveRequest)
                        } else {
                            showError()
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // The status bar takes the primary theme color. A luminance below 0.5 (for example 0.2)
        // clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons are light, and 0.5 or more sets the
        // flag. The flag only applies from API 23.
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        val lightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lightStatusBar) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility

        // Has to run before any getBinding() call below.
        setContentLayout(R.layout.activity_survey_question)

        surveyId = intent.getStringExtra("survey_id")
        if (intent.hasExtra("module_id")) {
            moduleId = intent.getStringExtra("module_id")
        }
        if (intent.hasExtra("session")) {
            sessionName = intent.getStringExtra("session")
        }

        // suppressLayout(true) makes the RecyclerView hold back layout requests and ignore scroll
        // calls while it is on.
        getBinding().rvQuestions.suppressLayout(true)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        getBinding().rvQuestions.layoutManager = layoutManager

        val msg = getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)

        // Builds the red "field can not be blank" message. It stays hidden until showError is
        // called.
        textError = TextViewFactory.createStyledTextView(
            this,
            msg,
            ContextCompat.getColor(this, R.color.color_ef574c),
            50f,
            0f,
            12f,
            false,
            "fonts/circular_std_book.ttf",
            75f
        )
        textError.setVisibility(View.GONE)

        // The questions request sends the raw session name as surveyType, while the save requests
        // use "GENERAL" or the uppercase name.
        var surveyQuestionsRequest: SurveyQuestionsRequest = SurveyQuestionsRequest()

        surveyQuestionsRequest.apply {
            this.surveyType = this@SurveyQuestionActivity.sessionName
            this.surveyId = this@SurveyQuestionActivity.surveyId

            if (!this@SurveyQuestionActivity.moduleId.isNullOrEmpty()) {
                this.moduleId = this@SurveyQuestionActivity.moduleId?.toInt()
            }

        }

        if (sessionName.isNullOrEmpty())
            saveRequest.surveyType = "GENERAL"
        else
            saveRequest.surveyType = sessionName?.uppercase(Locale.ROOT)


        var request = Request(Payload(surveyQuestionsRequest)!!)
        // Load the questions; the result is delivered to the view model's consumer
        val questionsViewModel = viewModel
        val surveyUseCase = questionsViewModel.surveyQuestionsUseCase
        // onErrorReturn turns failures into a result value, so the stream ends normally instead of
        // erroring. startWith emits the empty result first. The network call runs on the io
        // scheduler and results arrive on the main thread. The disposable goes into the view
        // model's disposables.
        surveyUseCase.surveyApi.fetchSurveyQuestions(request)
            .toObservable()
            .map(QuestionsSuccessMapper)
            .onErrorReturn(QuestionsErrorMapper)
            .startWith(SurveyQuestions.SurveyQuestionResult.SurveyQuestionEmpty)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(ViewModelConsumer(questionsViewModel))
            .addTo(questionsViewModel.disposables)

        getBinding().apply {
            // The track uses the primary font color and the indicator uses the accent color, both
            // taken from ThemeColors.
            progressIndicator.setTrackColor(
                ThemeColors.getPrimaryFontColor(
                    this@SurveyQuestionActivity,
                    10
                )
            )
            progressIndicator.setIndicatorColor(
                ThemeColors.getAccentColor(
                    this@SurveyQuestionActivity,
                    0
                )
            )
        }

        // Checking the flag keeps a second call from adding another observer on
        // viewModel.questions.
        if (!isQuestionObserverAttached) {
            isQuestionObserverAttached = true
            viewModel.questions.observe(this, ResponseObserver2(this))
        }

        // The back button uses a shared listener, while Next, Previous and Submit all go through
        // onClick.
        getBinding().backButton.setOnClickListener(SharedClickListener(this))
        getBinding().ivNext.setOnClickListener(this)
        getBinding().ivPrev.setOnClickListener(this)
        getBinding().submit.setOnClickListener(this)

        // Submit gets a rounded background in the accent color with a corner radius of _20sdp.
        getBinding().submit.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)),
            this.resources.getDimension(R.dimen._20sdp),
            Color.TRANSPARENT,
            ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)),
            Color.TRANSPARENT
        )
    }

    /**
     * If access is granted the file picker opens. Otherwise a dialog explains the storage
     * permission and offers a way to the settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, which means the request was interrupted, is handled the same
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                val message =
                    resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)

                val position = resources.getString(R.string.PERMISSION_TITLE)
                val allow = resources.getString(R.string.SETTINGS)
                val deny = resources.getString(R.string.CANCEL)

                AppUtils.showPermissionDialog(
                    this,
                    this,
                    position,
                    message,
                    allow,
                    deny,
                    PermissionSettingsListener(this)
                )
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Date events are received only while the activity is started. Registering here pairs with
        // unregistering in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only shows the message. advanceOrComplete is what hides it again.
     */
    fun showError() {
        textError.setVisibility(View.VISIBLE)
    }

    /**
     * Sends the saveRequest field rather than the argument. Every call in this class passes that
     * same field, so both refer to one object.
     */
    fun saveAnswer(surveySaveRequest: SurveySaveRequest) {
        saveRequest.surveyId = surveyId

        var saveSurveyRequest: Request<SurveySaveRequest> =
            Request(Payload(saveRequest)!!)

        // Save the answer; the result is delivered to the view model's consumer
        val saveViewModel = viewModel
        val surveyUseCase = saveViewModel.surveyQuestionsUseCase
        // Uses the same Rx pattern as the questions load, feeding results through
        // SaveViewModelConsumer into the view model.
        surveyUseCase.surveyApi.saveSurvey(saveSurveyRequest)
            .toObservable()
            .map(SaveSuccessMapper)
            .onErrorReturn(SaveErrorMapper)
            .startWith(SurveyQuestions.SurveySaveResult.SurveySaveEmpty)
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(SaveViewModelConsumer(saveViewModel))
            .addTo(saveViewModel.disposables)
        // The saveResponse observer is attached on the first save only. It keeps the request
        // object from that first call, which is the shared saveRequest.
        if (!isSaveObserverAttached) {
            isSaveObserverAttached = true
            viewModel.saveResponse.observe(
                this,
                ResponseHandler(this, surveySaveRequest)
            )
        }
    }

    /**
     * Counts questions whose answerDetails is not null and turns the count into a percentage of
     * totalQuestions. Example: 3 of 8 gives 37.5, which rounds to 38 and is shown on the bar and
     * in the text with a "%" sign.
     */
    fun updateProgress() {
        answeredCount = 0
        for (question in questions) {
            if (question.answerDetails != null) {
                answeredCount++
            }
        }
        progressPercent = 100f * answeredCount / totalQuestions
        getBinding().progressIndicator.progress = progressPercent.roundToInt()
        getBinding().tvProgress.text = "${AppUtils.formatWholeNumber(progressPercent.roundToInt())}%"
    }

}
