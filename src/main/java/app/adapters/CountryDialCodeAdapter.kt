/*
 * Feeds country rows to a spinner-style widget. The closed view shows only the dial code, while
 * each drop-down row shows the dial code followed by the country name. Both views reuse a
 * passed-in recycled view when there is one, or else inflate layoutResId. That layout must contain
 * a TextView with id tvSpinnerItem.
 */
package app.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Country

class CountryDialCodeAdapter(
    val activity: Activity,
    val layoutResId: Int,
    val countries: List<Country>
) : ArrayAdapter<Country>(activity, layoutResId, countries) {

    override fun getCount(): Int {
        return countries.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = activity.layoutInflater.inflate(layoutResId, parent, false)
        }

        val country: Country = countries[position]

        val tvSpinnerItem = convertView!!.findViewById<TextView>(R.id.tvSpinnerItem)

        // A minimum width from the _280sdp dimension keeps drop-down rows wide enough for the dial
        // code plus the name, even though the closed view holds only the short code.
        tvSpinnerItem.minWidth =
            activity.resources.getDimension(R.dimen._280sdp).toInt()

        tvSpinnerItem.text = country.dialCode + " " + country.name

        return convertView
    }

    /**
     * Reads from countries, the same list getCount sizes, so positions always match the rows
     * drawn.
     */
    override fun getItem(position: Int): Country {
        return countries[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = activity.layoutInflater.inflate(layoutResId, parent, false)
        }

        val tvSpinnerItem = convertView!!.findViewById<TextView>(R.id.tvSpinnerItem)
        tvSpinnerItem.text = countries[position].dialCode

        return convertView
    }
}
