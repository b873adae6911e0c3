package survey

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RateImageBinding
import app.exhibitor.engage.DispatchClickListener
import app.survey.SurveyListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest

/**
 * The five-star scale of a rating question (item_survey_question_ratingbar). A tap on a star
 * (DispatchClickListener, kind 1) selects it, stores its 1-based number as the answer and marks
 * the question saveSurvey; the stars up to the selected one show filled.
 */
class SurveyAdapter(
    val context: Context,
    @JvmField val surveyState: SurveyQuestionsListItem,
    @JvmField val answerItem: SurveySaveRequest,
    @JvmField val itemClickListener: SurveyListener
) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    /** The selected star, -1 while none is. */
    @JvmField
    var selectedPosition: Int = -1

    class SurveyViewHolder(val binding: RateImageBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_FLAGS = 0
            @JvmField
            var viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding: RateImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_survey_question_ratingbar, parent, false
        )
        return SurveyViewHolder(binding)
    }

    override fun getItemCount(): Int = 5

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.binding.imgRate.setImageResource(
            if (position <= selectedPosition) R.drawable.ic_rating_select else R.drawable.ic_rating_un_select
        )
        holder.binding.imgRate.setOnClickListener(DispatchClickListener(this, holder))
    }
}
