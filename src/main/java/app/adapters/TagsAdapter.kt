package app.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterItemBinding
import app.callbacks.FeedFragmentCallbacks
import com.torritra.models.feeds.Tags

/**
 * Tag chips. In removeMode every chip is an applied filter and a click removes it; when the last
 * one goes, emptyState is asked to refresh. Otherwise, when selectable, a click selects the chip
 * (see TagClickListener for singleSelection and clearOnSelect). The chip whose code
 * (featureValue) equals selectedCode starts selected.
 */
class TagsAdapter(
    private val activity: Activity,
    val tags: ArrayList<Tags>,
    @JvmField val removeMode: Boolean,
    @JvmField val emptyState: FeedFragmentCallbacks,
    @JvmField val selectable: Boolean,
    @JvmField val singleSelection: Boolean,
    @JvmField val clearOnSelect: Boolean,
    selectedCode: String,
) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    init {
        if (selectedCode.isNotEmpty()) {
            for (tag in tags) {
                if (tag.featureValue == selectedCode) tag.isSelected = true
            }
        }
    }

    /** In removeMode the shown list itself, otherwise the chips currently selected. */
    val selectedTags: ArrayList<Tags>
        get() = if (removeMode) tags else ArrayList(tags.filter { it.isSelected == true })

    /** Deselects every chip; the caller redraws. */
    fun clearSelection() {
        for (tag in tags) tag.isSelected = false
    }

    /** Deselects every chip and redraws the list. */
    fun clearSelections() {
        clearSelection()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(FilterItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.filterText.text = tag.title.orEmpty()
        holder.binding.linShaped.isSelected = removeMode || tag.isSelected == true
        holder.binding.imgProfile.visibility = View.GONE
        holder.binding.linShaped.setOnClickListener(TagClickListener(this, tag, position))
    }

    class TagViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
