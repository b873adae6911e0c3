/*
 * Keeps a tag's title in step with its edit field and rechecks the post. On each edit it stores
 * the text into adapter.tags at its position, but only while the field has focus, so text set
 * without focus is not written back. Inside FeedCreateActivity, it then calls validatePost with
 * the trimmed tagInput text.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.feed.FeedCreateActivity

class TagTitleWatcher(
    val holder: TagListAdapter.TagViewHolder,
    val adapter: TagListAdapter,
    val position: Int
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (holder.binding.etOption.hasFocus()) {
            adapter.tags.get(position).title = editable.toString()
        }

        val activity = adapter.activity
        if (activity is FeedCreateActivity) {
            activity.validatePost(
                adapter.tagInput?.text.toString().trim()
            )
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }
}
