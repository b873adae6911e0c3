/*
 * Edits a list of tag or option titles in a RecyclerView. Each row's edit field is tied to its
 * Tags entry by a TagTitleWatcher. The add and remove buttons change tags in place and then notify
 * the adapter. A default row shows only the add button, a row flagged isDeleteNeed shows only
 * remove, and any other row shows neither while keeping their space. The three getters read the
 * titles back and skip null or empty ones.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.binding.PollOptionItemBinding
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.Tags
import theme.ThemeColors
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView

public class TagListAdapter(
    context: Context,
    val activity: Activity,
    val tagInput: CustomThemeMultiAutoCompleteTextView?,
    tags: ArrayList<Tags>
) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {
    var context: Context = context

    /**
     * Shared with TagTitleWatcher, which writes typed titles into it by position.
     */
    var tags: ArrayList<Tags> = tags

    var isEditable: Boolean = false

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        if (!tags.isEmpty()) {
            val tag = tags[position]
            if (tag.isDefault == true) {
                holder.binding.ivRemoveOption.visibility = View.GONE
                holder.binding.ivAddOption.visibility = View.VISIBLE
            } else if (tag.isDeleteNeed == true) {
                holder.binding.ivRemoveOption.visibility = View.VISIBLE
                holder.binding.ivAddOption.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the buttons' space, so the text field lines up
                // with rows that do show a button.
                holder.binding.ivRemoveOption.visibility = View.INVISIBLE
                holder.binding.ivAddOption.visibility = View.INVISIBLE
            }

            // Both buttons get the same accent-coloured background from RoundedDrawableFactory.
            holder.binding.ivAddOption.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                    context.resources.getDimension(R.dimen._100sdp),
                    1,
                    ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                    1
                )
            holder.binding.ivRemoveOption.background = RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                context.resources.getDimension(R.dimen._100sdp),
                1,
                ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)),
                1
            )

            holder.binding.etOption.setMaxLength(30)

            // The holder may still carry the watcher from the row it showed before. Removing it
            // first stops the setText below from running that old watcher.
            holder.titleWatcher?.let {
                holder.binding.etOption.getEditTextView()?.removeTextChangedListener(it)
            }
            holder.binding.etOption.getEditTextView()?.setText(tag.title)

            // Attached after setText, so filling in the stored title does not pass through it. It
            // is kept on the holder so the next bind can detach it.
            val titleWatcher = TagTitleWatcher(holder, this, position)
            holder.titleWatcher = titleWatcher
            holder.binding.etOption.getEditTextView()
                ?.addTextChangedListener(titleWatcher)

            // Removes the entry at the position captured at bind time. It then rebinds every row
            // so the watchers and listeners pick up shifted positions.
            holder.binding.ivRemoveOption.setOnClickListener {
                tags.removeAt(position)
                notifyDataSetChanged()
            }

            holder.binding.ivAddOption.setOnClickListener {
                // The new tag is flagged isDeleteNeed so it shows a remove button. It has no
                // title, so the title getters skip it until text is typed.
                tags.add(Tags())
                tags[tags.size - 1].isDeleteNeed = true
                notifyItemInserted(tags.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: PollOptionItemBinding =
            PollOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TagViewHolder(binding)
    }

    // JSON array of the non-empty option titles
    val titlesJson: String
        get() {
            val items: ArrayList<String> = ArrayList<String>()
            items.reverse()

            // For example, the titles "Red", "", null, "Blue" give ["Red","Blue"].
            for (tag in tags) {
                if (!tag.title.isNullOrEmpty()) {
                    items.add(tag.title!!)
                }
            }

            val titles = items.toTypedArray()

            return Gson().toJson(titles)
        }

    /**
     * Counts the same entries the other getters keep, e.g. titles "A", "", null give 1.
     */
    val filledTitlesCount: Int
        get() = tags.count { !it.title.isNullOrEmpty() }

    /** The same non-empty titles as a list, as a poll post sends them. */
    val options: List<String>
        get() = tags.mapNotNull { it.title?.takeIf { title -> title.isNotEmpty() } }

    inner class TagViewHolder(binding: PollOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: PollOptionItemBinding = binding
        var titleWatcher: TagTitleWatcher? = null
    }
}
