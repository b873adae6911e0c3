/*
 * Builds the answer form of one survey question from its questionType and keeps the answer in step
 * with the activity. onBindViewHolder writes the label, clears the frame container and picks one
 * add* builder. Each builder fills its widget from answerDetails.answer and sends changes to
 * answer() or AnswerTextWatcher, which write into the activity's saveRequest. The activity's
 * textError view and dateLayout field are used by every bound row, so the most recent bind decides
 * where they are. setCurrentQuestionIndex has to be called before a row is bound, or the label
 * shows the number from before.
 */
package survey

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DatePickerBinding
import app.binding.DropdownBinding
import app.binding.RateImageBinding
import app.binding.SelectableValueBinding
import app.binding.SurveyQuestionBinding
import app.onboarding.ActionClickListener
import app.onboarding.ProfileClickListener
import app.ui.ClickHandler
import app.util.ViewFactory
import com.torritra.ecnoviembre2022.R
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The question list of SurveyQuestionActivity. It holds only the current question: its text,
 * numbered and marked "*" when required, and the input its questionType asks for, filled from the
 * earlier answer (answerDetails). Each change is written to the activity's saveRequest and marks
 * the question saveSurvey, which is what the Next and Submit checks read.
 */
class SurveyQuestionAdapter(
    val activity: SurveyQuestionActivity,
    val questions: ArrayList<SurveyQuestionsListItem>
) : RecyclerView.Adapter<SurveyQuestionAdapter.QuestionViewHolder>() {

    /** The 1-based number of the question shown, as the activity counts it. */
    private var questionNumber = 1

    /**
     * The index is stored exactly as given, with no offset, so the caller must pass the 1-based
     * number. The label shows it only the next time a row is bound.
     */
    fun setCurrentQuestionIndex(index: Int) {
        questionNumber = index
    }

    class QuestionViewHolder(val binding: SurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val binding: SurveyQuestionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_survey_question, parent, false
        )
        return QuestionViewHolder(binding)
    }

    /**
     * Every entry of questions becomes a row, and each row's label uses the same questionNumber.
     */
    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = questions[position]
        // Only a value equal to "NO" when case is ignored drops the mark; "no" does too, but any
        // other value, such as "yes" or "", adds "*".
        val mark = if (item.isRequired().equals("NO", true)) "" else "*"
        // For example, number 3 with the required question "Age" shows "3. Age*". A null question
        // shows "3. *".
        holder.binding.labelText.text = "$questionNumber. ${item.question ?: ""}$mark"
        val container = holder.binding.frameContainer
        // Holders are recycled, so without this the inputs of an earlier question would stay in
        // the container under the new ones.
        container.removeAllViews()
        val answerLayout = ViewFactory.createLinearLayout(activity)
        container.addView(answerLayout)
        // Locale.ROOT uppercasing lets "radio" match "RADIO". A null or unknown type falls through
        // to a text field. RADIO or CHECKBOX with null options gets no rows, while YES_NO falls
        // back to YES and NO.
        when (item.questionType?.uppercase(Locale.ROOT)) {
            "YES_NO" -> addChoices(answerLayout, item, item.options ?: arrayListOf("YES", "NO"), false)
            "RADIO" -> addChoices(answerLayout, item, item.options ?: ArrayList(), false)
            "CHECKBOX" -> addChoices(answerLayout, item, item.options ?: ArrayList(), true)
            "DROPDOWN" -> addDropDown(answerLayout, item)
            "DATE" -> addDate(answerLayout, item)
            "RATING" -> addRating(answerLayout, item)
            "FILE" -> addFile(answerLayout, item)
            else -> addText(answerLayout, item)
        }
        // The "can not be blank" message stays under the current question until showError.
        (activity.textError.parent as? ViewGroup)?.removeView(activity.textError)
        // The error is hidden again on every bind, so a message shown for one question does not
        // carry over to the next.
        activity.textError.visibility = View.GONE
        // textError is a single view that moves between rows, and Android throws if a view is
        // added while it still has a parent. That is why it is detached first. Adding it after the
        // builder places it under the inputs.
        answerLayout.addView(activity.textError)
    }

    /** Stores a new answer of the question shown; answerOther stays for the "other" text. */
    private fun answer(item: SurveyQuestionsListItem, value: Any?) {
        // Any change, even one that clears the answer, hides the error message.
        activity.textError.visibility = View.GONE
        // saveRequest.answer is one slot, so it holds the value of whichever question was changed
        // most recently.
        activity.saveRequest.answer = value
        // The flag is set even when value is null, so a cleared answer still counts as touched.
        item.saveSurvey = true
    }

    private fun addText(parent: LinearLayout, item: SurveyQuestionsListItem) {
        // The field is seeded only when the earlier answer is a String. A list or a number leaves
        // it empty.
        val input = ViewFactory.createEditText(
            activity, 0, 0, 3, item.answerDetails?.answer as? String, item.question, 0,
            true, false, activity.resources.getDimension(R.dimen._5sdp), 0f
        )
        // The watcher is added after the field already has its text, so the seeded value does not
        // fire answer().
        input.addTextChangedListener(AnswerTextWatcher(this, item, false))
        parent.addView(input)
    }

    /** One row per option; a checkbox question keeps a list of answers, the others one. */
    private fun addChoices(parent: LinearLayout, item: SurveyQuestionsListItem, options: List<String>, isMultiple: Boolean) {
        // The earlier answer is turned into a list of strings: each element of a List through
        // toString, or a single String. Any other type starts with nothing selected.
        val previous = item.answerDetails?.answer
        val selected = ArrayList<String>()
        when (previous) {
            is List<*> -> previous.forEach { selected.add(it.toString()) }
            is String -> selected.add(previous)
        }
        // Rows are collected in the same order as options, so a click can repaint every row of
        // this question by index.
        val rows = ArrayList<SelectableValueBinding>()
        for (option in options) {
            val row: SelectableValueBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_survey_checkbox_radio, parent, false
            )
            row.tvValue.text = option
            showSelected(row.ivSelect, selected.contains(option))
            row.root.setOnClickListener {
                if (isMultiple) {
                    // remove returns false when the option was not there, and in that case it is
                    // added. For example, with [A] selected, a tap on B gives [A, B], a tap on A
                    // gives [B], and another tap on B gives [].
                    if (!selected.remove(option)) selected.add(option)
                    // An empty selection is stored as null, meaning no answer. A copy is stored so
                    // later toggles do not change the list already saved.
                    answer(item, if (selected.isEmpty()) null else ArrayList(selected))
                } else {
                    // A single choice replaces whatever was selected before, so only one option
                    // stays marked.
                    selected.clear()
                    selected.add(option)
                    answer(item, option)
                }
                // Options with the same text share one selection state, so all of them are marked
                // or cleared together.
                rows.forEachIndexed { i, r -> showSelected(r.ivSelect, selected.contains(options[i])) }
            }
            rows.add(row)
            parent.addView(row.root)
        }
    }

    private fun showSelected(icon: ImageView, isSelected: Boolean) {
        // Resource 0 clears the tick image when the option is not selected.
        icon.setImageResource(if (isSelected) R.drawable.ic_radio_tick else 0)
        icon.isSelected = isSelected
    }

    /** The options open in a sheet (ClickHandler kind 12); "other" asks for its own text. */
    private fun addDropDown(parent: LinearLayout, item: SurveyQuestionsListItem) {
        val binding: DropdownBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.survey_question_dropdown, parent, false
        )
        // Only a String answer is shown. Since the field cannot take focus, a tap goes to the
        // ClickHandler and does not open the keyboard.
        binding.firstEditText.setText(item.answerDetails?.answer as? String ?: "")
        binding.firstEditText.isFocusable = false
        binding.firstEditText.setOnClickListener(ClickHandler(binding, this, item))
        // The second field is shown only when a stored answerOther has text. Otherwise it starts
        // hidden.
        binding.secondEditText.visibility =
            if (item.answerDetails?.answerOther.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.secondEditText.setText(item.answerDetails?.answerOther ?: "")
        // The text is set before this watcher is added, so the seeded answerOther is not written
        // back at bind time.
        binding.secondEditText.addTextChangedListener(AnswerTextWatcher(this, item, true))
        parent.addView(binding.root)
    }

    /** The date field is the activity's dateLayout, which the picked date (onMessageEvent) fills. */
    private fun addDate(parent: LinearLayout, item: SurveyQuestionsListItem) {
        val binding: DatePickerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.survey_question_datepicker, parent, false
        )
        // The field is replaced on every bind, so it points to the date row bound most recently.
        activity.dateLayout = binding
        binding.txtDate.text = item.answerDetails?.answer as? String ?: ""
        binding.actionsLayout.setOnClickListener(ClickHandler(Ref.ObjectRef<String>(), activity, item))
        parent.addView(binding.root)
    }

    /** Five stars; the answer is the number of the star tapped. */
    private fun addRating(parent: LinearLayout, item: SurveyQuestionsListItem) {
        val row = LinearLayout(activity)
        row.orientation = LinearLayout.HORIZONTAL
        val stars = ArrayList<ImageView>()
        // A Number answer or a numeric String answer seeds the rating, so "4" gives 4. Anything
        // else gives 0, and every star starts empty.
        var rating = (item.answerDetails?.answer as? Number)?.toInt()
            ?: (item.answerDetails?.answer as? String)?.toIntOrNull() ?: 0
        // star runs from 1 to 5 while the index i runs from 0 to 4, so "i < rating" fills the
        // first rating stars. A tap on the third star sets rating to 3 and fills indices 0, 1 and
        // 2.
        for (star in 1..5) {
            val binding: RateImageBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_survey_question_ratingbar, row, false
            )
            stars.add(binding.imgRate)
            binding.imgRate.setOnClickListener {
                rating = star
                answer(item, star)
                stars.forEachIndexed { i, v ->
                    v.setImageResource(if (i < rating) R.drawable.ic_rating_select else R.drawable.ic_rating_un_select)
                }
            }
            row.addView(binding.root)
        }
        // Paints the seeded rating once all five stars exist, since no click has happened yet.
        stars.forEachIndexed { i, v ->
            v.setImageResource(if (i < rating) R.drawable.ic_rating_select else R.drawable.ic_rating_un_select)
        }
        parent.addView(row)
    }

    /**
     * The picker row asks for a file (ProfileClickListener type 2); the uploaded-file row shows
     * its name with a remove icon (ActionClickListener kind 2).
     */
    private fun addFile(parent: LinearLayout, item: SurveyQuestionsListItem) {
        // These holders are filled by the callbacks of createFileUploadView. If a callback never
        // runs, its element stays null and the ?. calls below skip it.
        val imgDelete = Ref.ObjectRef<ImageView>()
        val tvUploadedFileName = Ref.ObjectRef<TextView>()
        val linFileName = Ref.ObjectRef<LinearLayout>()
        val linUploadLayout = Ref.ObjectRef<LinearLayout>()
        val view = ViewFactory.createFileUploadView(
            activity,
            { tvUploadedFileName.element = it },
            { linFileName.element = it },
            { linUploadLayout.element = it },
            { imgDelete.element = it }
        )
        parent.addView(view)
        // Only a Map answer counts as an uploaded file, and its "name" entry is the text shown.
        val previous = item.answerDetails?.answer as? Map<*, *>
        val name = previous?.get("name")?.toString() ?: ""
        tvUploadedFileName.element?.text = name
        // Exactly one of the two rows is visible: the picker row when there is no name, the
        // file-name row when there is one.
        linUploadLayout.element?.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
        linFileName.element?.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
        // The listener gets the holders themselves rather than their elements, so it can toggle
        // the same rows.
        imgDelete.element?.setOnClickListener(ActionClickListener(linUploadLayout, linFileName, item, activity))
        // The options list is handed over as a copy, and null options become an empty list.
        linUploadLayout.element?.setOnClickListener(
            ProfileClickListener(activity, imgDelete, tvUploadedFileName, linFileName, linUploadLayout, item, ArrayList(item.options ?: ArrayList()))
        )
    }

    /** Typed text is the answer (or, for the "other" field, answerOther); empty text is none. */
    class AnswerTextWatcher(
        val adapter: SurveyQuestionAdapter,
        val item: SurveyQuestionsListItem,
        val isOther: Boolean
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is treated as empty text.
            val text = s?.toString() ?: ""
            if (isOther) {
                // The "other" text skips answer(), so it does not hide the error message and
                // leaves saveRequest.answer as it is.
                adapter.activity.saveRequest.answerOther = text
                item.saveSurvey = true
            } else {
                // Empty text is stored as a null answer, the same as clearing a choice.
                adapter.answer(item, text.ifEmpty { null })
            }
        }
    }
}
