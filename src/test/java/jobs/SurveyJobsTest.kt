package jobs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.binding.ToolbarListBinding
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import survey.SurveyListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import start.AppDriver

/** The event's surveys, from the main screen's drawer to a saved answer. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SurveyJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** Opens the survey list from the main screen (the toolbar's survey entry shows once the event has surveys), once it has loaded. */
    private fun openSurveys(main: MainActivity): GeneralSurveyActivity {
        check(AppDriver.idleUntil { main.mBinding.llGeneralSurvey.visibility == View.VISIBLE }) { "no survey entry" }
        AppDriver.press(main.mBinding.llGeneralSurvey)
        val surveys = AppDriver.next() as GeneralSurveyActivity
        // the list shows placeholder rows until the backend's surveys come
        check(AppDriver.idleUntil { (surveys.contentBinding as ToolbarListBinding).shimmerList.adapter is SurveyListAdapter }) { "no surveys" }
        return surveys
    }

    /** Starts the survey of the list's row [row] and returns its questions screen once its [count] questions have loaded. */
    private fun startSurvey(row: Int, count: Int): SurveyQuestionActivity {
        val surveys = openSurveys(AppDriver.mainScreen())
        val list = (surveys.contentBinding as ToolbarListBinding).shimmerList
        AppDriver.press(MainTabs.row(list, row).findViewById<View>(com.torritra.ecnoviembre2022.R.id.startSurvey)!!)
        val questions = AppDriver.next() as SurveyQuestionActivity
        check(AppDriver.idleUntil { questions.questionAdapter != null && questions.questions.size == count }) { "no questions" }
        return questions
    }

    /** The survey list shows the event's general surveys from the backend. */
    @Test
    fun surveyListShowsTheEventsSurveys() {
        val surveys = openSurveys(AppDriver.mainScreen())
        val list = (surveys.contentBinding as ToolbarListBinding).shimmerList
        val first = MainTabs.row(list, 0)
        assertEquals("Event feedback", first.findViewById<android.widget.TextView>(com.torritra.ecnoviembre2022.R.id.tvMessage)!!.text.toString())
    }

    /** Answering a survey's questions and submitting saves each answer. */
    @Test
    fun answeringASurveySavesTheAnswers() {
        val questions = startSurvey(0, 2)
        // 1. Would you come again? (yes/no, required)
        val choices = MainTabs.row(questions.getBinding().rvQuestions, 0)
        val yes = findText(choices, "YES")
        AppDriver.press(yes.parent as View)
        AppDriver.press(questions.getBinding().ivNext)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("surveyAnswers").any { it.get("questionId").asString == "72" && it.get("answer").asString == "YES" } })
        // 2. What should we improve? (text)
        check(AppDriver.idleUntil { questions.currentQuestionIndex == 2 }) { "no second question" }
        val text = findEdit(MainTabs.row(questions.getBinding().rvQuestions, 0))
        text.setText("More coffee")
        AppDriver.press(questions.getBinding().submit)
        assertTrue(AppDriver.idleUntil { backend.records("surveyAnswers").any { it.get("questionId").asString == "73" && it.get("answer").asString == "More coffee" } })
    }

    /** A required question left unanswered shows the error and saves nothing. */
    @Test
    fun nextOnAnUnansweredRequiredQuestionShowsTheError() {
        val questions = startSurvey(0, 2)
        val before = AppDriver.backend().records("surveyAnswers").size
        AppDriver.press(questions.getBinding().ivNext)
        AppDriver.idleUntil { true }
        assertEquals(View.VISIBLE, questions.textError.visibility)
        assertEquals(1, questions.currentQuestionIndex)
        assertEquals(before, AppDriver.backend().records("surveyAnswers").size)
    }

    /** A date question is answered from its date field's picker; the survey's completed dialog closes it. */
    @Test
    fun aDateAnswerIsPickedAndSaved() {
        val questions = startSurvey(1, 1)
        AppDriver.press(MainTabs.row(questions.getBinding().rvQuestions, 0).findViewById(com.torritra.ecnoviembre2022.R.id.dateLayout)!!)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.datePicker.updateDate(2027, 2, 14)
        AppDriver.press(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(AppDriver.idleUntil { questions.dateLayout.txtDate.text.toString() == "2027-03-14" })
        AppDriver.press(questions.getBinding().submit)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("surveyAnswers").any { it.get("questionId").asString == "75" && it.get("answer").asString == "2027-03-14" } })
        check(AppDriver.idleUntil { ShadowDialog.getLatestDialog() !== picker && ShadowDialog.getLatestDialog()?.isShowing == true }) { "no completed dialog" }
        AppDriver.press(ShadowDialog.getLatestDialog().findViewById(com.torritra.ecnoviembre2022.R.id.imgClose)!!)
        assertTrue(AppDriver.idleUntil { questions.isFinishing })
    }

    private fun findText(root: View, text: String): View =
        checkNotNull(all(root).firstOrNull { it is android.widget.TextView && it.text.toString() == text }) { "no '$text'" }

    private fun findEdit(root: View): EditText = all(root).filterIsInstance<EditText>().first()

    private fun all(root: View): List<View> =
        if (root is android.view.ViewGroup) listOf(root) + (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf(root)
}
