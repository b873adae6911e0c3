/*
 * Records a picked tag suggestion. The key "@" + name + " ", trailing space included, is put into
 * the text view's map with the chosen item, and the suggestion adapter is then cleared.
 */
package mention

import android.view.View
import android.widget.AdapterView
import app.adapters.TagSuggestionAdapter
import com.torritra.models.tagging.DataX
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView

class TagSuggestionClickListener(val autoCompleteTextView: CustomThemeMultiAutoCompleteTextView) :
    AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    val item: DataX = parent.getItemAtPosition(position) as DataX
    val map = autoCompleteTextView.map
    val completeName = "@" + item.name + " "
    map.put(completeName, item)
    val adapter: TagSuggestionAdapter = parent.adapter as TagSuggestionAdapter
    adapter.clear()
  }
}
