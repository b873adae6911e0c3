/*
 * Applies an industry picked from a list to the profile held by PersonalInfoFragment. When the
 * profile settings allow several industries and the value is a String, the entry is toggled and
 * industryAdapter is told which row changed. Otherwise the list is replaced by this one value,
 * which is also shown in the industry field. In both cases a non-empty list hides the industry
 * error text.
 */
package app.profile

import app.listeners.LanguageSelectionListener
import androidx.core.view.isVisible

class IndustrySelectionListener(private val owner: PersonalInfoFragment): LanguageSelectionListener {
    override fun onSelected(language: Any?) {
        if (language is String && owner.profileResponse?.settings?.isIndMul == true) {
            // An already selected industry is removed, otherwise it is added
            if (!owner.profileResponse?.industry?.singleOrNull {
                    it == language
                }.isNullOrEmpty()) {
                val index = owner.profileResponse?.industry?.indexOf(language.toString()) ?: -1
                owner.profileResponse?.industry?.remove(language.toString())
                if (index > -1) {
                    owner.industryAdapter?.notifyItemRemoved(index)
                }
            } else {
                owner.profileResponse?.industry?.add(language.toString())
                val count = owner.profileResponse?.industry?.size?:-1
                if (count-1 > -1) {
                    owner.industryAdapter?.notifyItemInserted((owner.profileResponse?.industry?.size?:-1) - 1)
                }
                owner.trackProfileFieldEdit(owner.binding.edtIndustry.text.toString())
            }
        } else {
            owner.profileResponse?.industry?.clear()
            owner.profileResponse?.industry?.add(language.toString())
            owner.binding.edtIndustry.setText(language.toString())
            owner.trackProfileFieldEdit(owner.binding.edtIndustry.text.toString())
        }
        val industryCount = owner.profileResponse?.industry?.size?:0
        if (industryCount > 0) {
            owner.binding.txtIndustryError.isVisible = false
        }
    }
}
