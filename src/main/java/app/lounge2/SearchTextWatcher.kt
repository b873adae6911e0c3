/*
 * Turns search-box edits into local filtering or paged reloads on the owning filter fragment, and
 * shows the search icon only while the box is empty. The query is stored before either path runs,
 * so both use the new text.
 */
package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import dorterex.DorteRexFragment2

class SearchTextWatcher(val owner: FilterFragment): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Skips edits that leave the text unchanged, so no duplicate filter or reload runs.
        if (owner.searchQuery==editable.toString())
            return
        owner.searchQuery=editable.toString()
        if (owner.pageLoader!=null)
        {
            if (owner.cameFrom==(BaseFragment3::class.java.simpleName)||
                owner.cameFrom == DorteRexFragment2::class.java.simpleName)
            {
                owner.adapter?.TagFilter()?.filter(owner.searchQuery)
            }
            else
            {
                // A new query restarts paging from page 0.
                owner.page=0
                owner.pageLoader?.loadPage(owner.page,owner.searchQuery)
            }
        }
        else
            owner.adapter?.TagFilter()?.filter(owner.searchQuery)

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        if(s.isEmpty())
        {
            owner.fragmentLayoutBinding.searchIcon.visibility=View.VISIBLE
        }
        else
        {
            owner.fragmentLayoutBinding.searchIcon.visibility=View.GONE
        }
    }

}
