package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemUserConsentBinding
import com.torritra.ecnoviembre2022.R
import com.torritra.models.statecall.Gdpr
import profile.ui.ProfileCheckedChangeListener
import theme.ThemeColors

/**
 * The log-in screen's consent list (state call gdpr.userConsent): one check box per consent. Ticking
 * one marks its item selected (ProfileCheckedChangeListener kind 1); the selected ones go with the
 * log-in, sign-up or code request.
 */
class GdprConsentAdapter(
    val context: Context,
    val gdpr: Gdpr,
    val multiskinSupported: Boolean
) : RecyclerView.Adapter<GdprConsentAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemUserConsentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserConsentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_user_consent, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = gdpr.userConsent?.get(position) ?: return
        holder.binding.txtConsent.text = item.label
        // The listener is cleared before the state is set, so a recycled row does not write into
        // the previous item.
        holder.binding.cbConsent.setOnCheckedChangeListener(null)
        holder.binding.cbConsent.isChecked = item.selected == true
        holder.binding.cbConsent.setOnCheckedChangeListener(ProfileCheckedChangeListener(item))
        if (multiskinSupported) {
            holder.binding.txtConsent.setTextColor(ThemeColors.getPrimaryFontColor(context))
            holder.binding.cbConsent.buttonTintList =
                ColorStateList.valueOf(ThemeColors.getPrimaryFontColor(context))
        }
    }

    override fun getItemCount(): Int = gdpr.userConsent?.size ?: 0

    /** The consents the user ticked, as the request's userConsents entries. */
    fun getSelectedConsents(): ArrayList<HashMap<String, String>> {
        val consents = ArrayList<HashMap<String, String>>()
        gdpr.userConsent?.forEach { item ->
            if (item.selected == true) consents.add(hashMapOf("id" to (item.id ?: "")))
        }
        return consents
    }
}
