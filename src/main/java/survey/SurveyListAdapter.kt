package survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SurveyMessageBinding
import app.survey.SurveyListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.ui.activity.survey.GeneralSurveyActivity

/**
 * Rows of GeneralSurveyActivity (item_survey_list): the survey title, and a start action that hands
 * the item and its position to the listener.
 */
class SurveyListAdapter(
    val activity: GeneralSurveyActivity,
    val listener: SurveyListener
) : RecyclerView.Adapter<SurveyListAdapter.ViewHolder>() {

    var items: ArrayList<GeneralSurveyListItem> = ArrayList()

    class ViewHolder(val binding: SurveyMessageBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows list; the activity passes its refresh flag, which changes nothing here. */
    fun setItems(list: ArrayList<GeneralSurveyListItem>, isRefreshing: Boolean) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SurveyMessageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_survey_list, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.subtitleView.text = item.title
        holder.binding.titleView.setOnClickListener {
            listener.onItemClick(item, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
