package dorterex

import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * The filter lists of the exhibitor grid: kind 0 takes the category list, kind 1 the tag list.
 * A response carrying an error changes nothing. The new list replaces the old one, keeps the
 * current selection marks and is handed to the filter listener. Kind 2 is registered on the
 * exhibitor list by the grid's response observer (chat.conversation.ResponseObserver); that payload
 * is neither list, so it changes nothing here.
 */
class ExhibitorObserver(private val fragment: DorteRexFragment, private val kind: Int) : Observer<CommonResponse<*>> {
    override fun onChanged(value: CommonResponse<*>) {
        if (value.error != null) return
        val data = value.success?.data
        if (kind == 0) {
            val list = (data as? ExhibitorCategoryListResponse)?.list ?: return
            fragment.categories.clear()
            fragment.categories.addAll(list)
            fragment.listener?.onCategoriesUpdated(fragment.markCategorySelection())
        } else {
            val list = (data as? ExhibitorTagListResponse)?.list ?: return
            fragment.tags.clear()
            fragment.tags.addAll(list)
            fragment.listener?.onTagsUpdated(fragment.markTagSelection())
        }
    }
}
