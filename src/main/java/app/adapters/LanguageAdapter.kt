/*
 * Lists languages with a tick on the single selected one and filters them by a text query.
 * `filteredLanguages` is what the rows show. It starts as the very same list as `languages`, and a
 * filter result replaces it. The selection flag is stored on the `Language` objects themselves, so
 * it survives filtering. A tap clears the flag on every language, sets it on the tapped row and
 * rebinds all rows. Publishing a filter result reports the number of matches through
 * `onLanguageSelected`.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryItemBinding
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Language
import java.util.Locale

class LanguageAdapter(
    private val languages: ArrayList<Language>,
    activity: Activity,
    private val context: Context,
    private val onLanguageSelected: (pos: Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {

    /**
     * Until a filter publishes, this is the same instance as `languages`. An empty query also
     * hands back `languages` itself.
     */
    var filteredLanguages: ArrayList<Language> = languages
    override fun getItemCount() = filteredLanguages.size

    /**
     * Only visible rows are searched, so a selected language hidden by the current filter gives
     * null.
     */
    val selectedLanguage: Language?
        get() = filteredLanguages.find { it.isSelected == true }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val binding = holder.binding
        binding?.nativeName?.text = filteredLanguages[position].nativeName
        // The selected row shows the tick in the accent colour and the others use the primary font
        // colour; each colour is looked up through `ThemeColors` by a string resource key.
        if (filteredLanguages[position].isSelected == true) {
            binding?.tick?.visibility = View.VISIBLE

            binding?.nativeName?.setTextColor(
                ThemeColors.getColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.tick?.visibility = View.GONE

            binding?.nativeName?.setTextColor(
                ThemeColors.getColor(
                    context,
                    context.getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
        binding?.container?.setOnClickListener { view ->
            // The soft keyboard is hidden before the selection changes.
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            // Single selection: every flag is cleared before the tapped row is marked.
            for (language in languages) {
                language.isSelected = false
            }
            // `position` is captured at bind time; the full rebind below gives every listener a
            // current position again.
            filteredLanguages[position].isSelected = true
            // A full refresh is used because the row that lost its tick can be anywhere in the
            // list.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: CountryItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_language_layout, null, false
        )
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast throws for any other binding type; `onCreateViewHolder` only ever passes a
         * `CountryItemBinding`.
         */
        var binding: CountryItemBinding? = binding as CountryItemBinding
    }

    override fun getFilter(): Filter {
        return LanguageFilter()
    }

    inner class LanguageFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val filteredList = if (charString.isEmpty()) {
                languages
            } else {
                val filtered: ArrayList<Language> = ArrayList()
                for (row in languages) {

                    // The query matches as a substring of either the English name or the native
                    // name, ignoring case. `Locale.ROOT` keeps the lowercasing independent of the
                    // device language. For example, "deu" matches a row whose native name is
                    // "Deutsch".
                    if (row.name?.lowercase(Locale.ROOT)
                            ?.contains(charString.lowercase(Locale.ROOT)) == true
                        || row.nativeName?.lowercase(Locale.ROOT)
                            ?.contains(charString.lowercase(Locale.ROOT)) == true
                    ) {
                        filtered.add(row)
                    }
                }
                filtered
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(cs: CharSequence?, filterResults: FilterResults?) {
            // Android's `Filter` calls this on the UI thread after `performFiltering`, so the list
            // is swapped where the adapter reads it.
            filteredLanguages = filterResults?.values as ArrayList<Language>
            // The callback receives the number of matching rows.
            onLanguageSelected(filteredLanguages.size)
            notifyDataSetChanged()
        }
    }
}
