/*
 * Lists tags as selectable chips that can be narrowed by a case-insensitive title search, and
 * signals when the last row binds so more can be loaded. Selection lives in two places: each tag's
 * isSelected flag and the selectedTags map from title to id. Binding brings the map in line with
 * the flag, and a click flips both, restyles the row and reports the new selected count to the
 * listener with an ADD or REMOVE action. TagFilter swaps filteredTags for a matching subset of
 * tags, and visibilityCallback is told whether the visible list is empty.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterItemBinding
import app.cover.AppEnvironmentConfig
import app.lounge2.PeopleFragment
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.Tags
import com.torritra.models.chat.FilterFields
import com.torritra.theme.views.CustomThemeLinearLayout
import theme.ThemeColors

class TagFilterAdapter(
    var tags: ArrayList<Tags>,
    private val activity: Activity,
    val context: Context,
    private val showImages: Boolean,
    private val listener: TagListener,
    val cameFrom: String,
    var filterType: String = "",
    private var visibilityCallback: ((Boolean) -> Unit) = {},
    // Selections already applied in the people filter sheet, by field name, and that sheet's fields
    val tempFilterMap: HashMap<String, List<Tags>>? = null,
    val attendeeCategoryFilters: ArrayList<FilterFields>? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    // Keyed by tag title, so two tags sharing a title share one entry and select or deselect
    // together; the value is the tag id, or empty when the id is null.
    var selectedTags = HashMap<String, String>()
    // Holds row positions, not tag ids; Kotlin's remove on this list drops the first entry equal
    // to the position rather than removing by index.
    var selectedIds=ArrayList<Int>()
    // The JVM name keeps the generated setter from clashing with setFilteredTags below, which
    // would otherwise have the same JVM signature. At first this is the same list object as tags.
    @set:JvmName("filteredTagsProperty")
    var filteredTags: ArrayList<Tags> = tags
    // While this is 0, binding the last row triggers onListEnd; nothing here changes it.
    var filterMode = 0
    var checked = false
    var callback: TagListener? = listener

    // visibilityCallback fires on every count query, which RecyclerView makes often, except when
    // cameFrom is PeopleFragment's simple name.
    override fun getItemCount(): Int {
        if (cameFrom != PeopleFragment::class.java.simpleName) {
            visibilityCallback.invoke(filteredTags.isEmpty())
        }
        return filteredTags.size
    }

    override fun getFilter(): Filter {
        return TagFilter()
    }

    interface TagListener {
        fun onTagClicked(position: Int, id: String)
        fun onListEnd()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderViewHolder = holder as TagViewHolder
        // Only the first character is title-cased with the default locale, so "design talks" shows
        // as "Design talks" and a null title shows as empty text.
        holderViewHolder.binding!!.filterText.text = filteredTags[position].title.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString() }
        // A row counts as selected if its title is in selectedTags or its flag is true. The map is
        // then brought in line, so a flag set elsewhere adds the title and an unselected row
        // removes it.
        if (selectedTags.containsKey(filteredTags[position].title.orEmpty()) || filteredTags[position].isSelected == true) {
            holderViewHolder.binding!!.linShaped.isSelected = true
            // applyFilterStyle reads linShaped.isSelected, so the selected state must be set just
            // before each call.
            applyFilterStyle(
                linearLayout = holderViewHolder.binding!!.linShaped,
                textView = holderViewHolder.binding!!.filterText
            )
            selectedTags[filteredTags[position].title.orEmpty()] = filteredTags[position].id.orEmpty()
        } else {
            holderViewHolder.binding!!.linShaped.isSelected = false
            applyFilterStyle(
                linearLayout = holderViewHolder.binding!!.linShaped,
                textView = holderViewHolder.binding!!.filterText
            )
            selectedTags.remove(filteredTags[position].title.orEmpty())
        }

        if (showImages) {
            holderViewHolder.binding!!.imgProfile.visibility = View.VISIBLE
            var url = ""
            val profileSpeakerImage = filteredTags[position].speakerProfile
            if (profileSpeakerImage != null && profileSpeakerImage.isNotEmpty()) {
                url = Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.appId+"/150/"+profileSpeakerImage
            }
            val initialsUrl = AppUtils.getInitialsPlaceholderUrl(filteredTags[position].title)


            AppUtils.loadImage(context,holderViewHolder.binding!!.imgProfile,null, url, initialsUrl)

        } else {
            holderViewHolder.binding!!.imgProfile.visibility = View.GONE
        }

        holderViewHolder.binding!!.linShaped.setOnClickListener {
            // The position captured at bind time is used, so the tap acts on whichever tag sat
            // there when this row was last bound.
            val tag = filteredTags[position]
            // Selected only when neither its title is in selectedTags nor its flag is set; any
            // other combination deselects it.
            if (!selectedTags.containsKey(tag.title.orEmpty()) && tag.isSelected != true) {
                tag.isSelected = true
                selectedTags[tag.title.orEmpty()] = tag.id.orEmpty()
            } else {
                tag.isSelected = false
                selectedTags.remove(tag.title.orEmpty())
            }
            notifyItemChanged(position)
            // The count runs over the full tags list, not just the filtered view, so selections
            // hidden by a search still count. With five tags, two already selected and a third
            // tapped, the listener receives 3 with ADD.
            val selectedCount = tags.count { it.isSelected == true || selectedTags.containsKey(it.title.orEmpty()) }
            if (tag.isSelected == true) {
                selectedIds.add(position)
                listener.onTagClicked(selectedCount, "ADD")
            } else {
                selectedIds.remove(position)
                listener.onTagClicked(selectedCount, "REMOVE")
            }
        }
        // Reaching the last row while unfiltered asks for the next page
        if (filterMode == 0 && position == itemCount - 1)
            // callback starts as listener and is the one told of list end, while clicks go to
            // listener directly.
            callback?.onListEnd()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = FilterItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return TagViewHolder(itemBinding)

    }

    inner class TagViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FilterItemBinding? = binding as FilterItemBinding
    }

    inner class TagFilter : Filter() {
        /**
         * An empty query returns tags itself, not a copy. Otherwise titles are matched as
         * lowercase substrings, so "dev" keeps "Android Development". A tag with a null title
         * throws at the title check when the query is non-empty.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val result: ArrayList<Tags>
            if (charString.isEmpty()) {
                result = tags
            } else {
                val filteredList = ArrayList<Tags>()
                tags.forEach {
                    if (it.title!!.lowercase()
                            .contains(charString.lowercase())
                    ) {
                        filteredList.add(it)
                    }
                }

                result = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The result replaces filteredTags outright, and the full redraw rebinds every row so
            // click handlers capture positions in the new list.
            filteredTags = results?.values as ArrayList<Tags>
            notifyDataSetChanged()
            visibilityCallback.invoke(filteredTags.isEmpty())
        }
    }

    // A selected chip gets accent-colored text, a close icon and an accent-colored rounded
    // drawable. An unselected chip uses the primary font color with an add icon. Both drawables
    // use the main background color and the _500sdp dimension.
    private fun applyFilterStyle(
        linearLayout: CustomThemeLinearLayout,
        textView: TextView
    ) {
        if (linearLayout.isSelected) {
            textView.setTextColor(
                ThemeColors.getColor(
                    context,
                    context.getString(
                        R.string.ACCENT_COLOR
                    )
                )
            )
            AppUtils.setEditTextDrawables(
                context,
                textView,
                0,
                R.drawable.ic_filter_close,
                false,
                ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR))
            )
            linearLayout.background = AppUtils.createRoundedDrawable(
                ThemeColors.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                2,
                activity.resources.getDimension(R.dimen._500sdp),
                0
            )
        } else {
            textView.setTextColor(
                ThemeColors.getColor(
                    context,
                    context.getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                )
            )
            AppUtils.setEditTextDrawables(
                context,
                textView,
                0,
                R.drawable.ic_filter_add,
                false,
                ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            )
            linearLayout.background = AppUtils.createRoundedDrawable(
                ThemeColors.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
                2,
                activity.resources.getDimension(R.dimen._500sdp),
                0
            )
        }
    }

    // Replaces the visible list without notifying the adapter, so the caller must trigger a
    // refresh for the change to show.
    fun setFilteredTags(filteredTags: ArrayList<Tags>){
        this.filteredTags=filteredTags
    }

}
