/*
 * Binds one row per date string in `dates`, each showing that date's agenda items from
 * `agendaItemsByDate` as a horizontal nested list. For each row it sorts the date's items with
 * AgendaStartTimeComparator and reverses them. It then derives the row's time and date labels from
 * the first item of that reversed list. It labels the count with SESSION or SESSIONS. The reversed
 * list is also handed to a new AgendaAdapter2, so the labels and the nested list share the same
 * order.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SessionListItemBinding
import app.util.DateHelper
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.AgendaItemItem

class AgendaListAdapter(
    private val agendaItemsByDate: HashMap<String, ArrayList<AgendaItemItem>>,
    private val dates: ArrayList<String>,
    private val activity: Activity,
    private val context: Context,
    private val expandable: Boolean,
    private val spanCount: Int
) : RecyclerView.Adapter<AgendaListAdapter.AgendaViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaViewHolder {
        val binding = SessionListItemBinding.inflate(
            LayoutInflater.from((parent.getContext()))
        )
        return AgendaViewHolder(binding)
    }

    /**
     * Looks up the row's items by `holder.adapterPosition` rather than `i`. Expects at least one
     * item per date, because element 0 is read unconditionally.
     */
    override fun onBindViewHolder(holder: AgendaViewHolder, i: Int) {
        // Marks the holder as not recyclable, so RecyclerView will not reuse this row's view for
        // another position. Each bind also installs a fresh layout manager and nested adapter.
        holder.setIsRecyclable(false)
        val binding = holder.binding
        binding?.sessionRecyclerView?.setLayoutManager(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))

        val agendaItemItems = agendaItemsByDate[dates[holder.adapterPosition]]

        var sortedAgendaItemItems = agendaItemItems?.sortedWith(AgendaStartTimeComparator<AgendaItemItem>())

        // A date with no map entry becomes an empty list here, but the later read of element 0
        // still expects at least one item.
        if (sortedAgendaItemItems == null) sortedAgendaItemItems = ArrayList()

        val agendaItemItemsR = sortedAgendaItemItems.toMutableList()

        val agendaItemItems1 = ArrayList<AgendaItemItem>()
        // Reversing puts the comparator's last item first: sorted [A, B, C] becomes [C, B, A], so
        // C drives the labels. A single item is copied unchanged.
        if (agendaItemItemsR.size > 1) {
            agendaItemItemsR.reverse()
            agendaItemItems1.addAll(agendaItemItemsR)
        } else {
            agendaItemItems1.addAll(agendaItemItemsR)
        }

        val item = agendaItemItems1[0]

        val startTimeMilli = item.agendaInfo?.startTimeMilli

        // When the chosen item has no start time, the time and date labels are left as the layout
        // provides them.
        if (!startTimeMilli.isNullOrEmpty()) {
            val timeFormat = DateHelper.formatTimeOfDay(
                    startTimeMilli.toLong(),context).replace(
                "am", "AM")

            binding?.sessionTimeText?.setText(
                timeFormat.replace(
                    "pm", "PM")
            )
            val pattern = "dd MMMM yyyy"
            val currentDate = DateHelper.formatDateMillis(
                System.currentTimeMillis(),
                pattern, context
            )

            val agendaDate = DateHelper.formatDateMillis(
                startTimeMilli.toLong(),
                pattern, context
            )

            // Compares whole-day strings, so any start time falling on today's formatted date uses
            // the TODAY_SESSION_DATE string with a "dd MMMM" date. Other days get a short "E, dd
            // MMM" form.
            if (currentDate == agendaDate) {
                binding?.sessionDateText?.setText(
                    activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateHelper.formatDateMillis(
                            startTimeMilli.toLong(),
                            "dd MMMM", context
                        )
                    )
                )
            } else {
                binding?.sessionDateText?.setText(
                    DateHelper.formatDateMillis(
                        startTimeMilli.toLong(),
                        "E, dd MMM", context
                    )
                )
            }
        }

        // Exactly one item selects the singular SESSION string; every larger count selects
        // SESSIONS.
        if (agendaItemItems1.size == 1) {
            binding?.sessionCountText?.setText(
                agendaItemItems1.size.toString() + " " + activity
                    .getResources().getText(R.string.SESSION)
            )
        } else {
            binding?.sessionCountText?.setText(
                agendaItemItems1.size.toString() + " " + activity
                    .getResources().getText(R.string.SESSIONS)
            )
        }

        binding?.sessionRecyclerView?.setAdapter(
            AgendaAdapter2(
                activity,
                context,
                expandable,
                spanCount,
                agendaItemItems1, AgendaListAdapter::class.java.getSimpleName()
            )!!
        )
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    class AgendaViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(
        binding.root
     ) {
        var binding: SessionListItemBinding? = null

        init {
            // The cast throws if a binding of any other type is passed in.
            this.binding = binding as SessionListItemBinding
        }
    }
}
