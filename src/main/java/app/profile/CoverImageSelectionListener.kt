/*
 * Copies a chosen cover image's name and template flag into the fragment's profile data, then asks
 * the fragment to reload the cover.
 */
package app.profile

import app.listeners.LanguageSelectionListener
import com.torritra.models.onboarding.CoverImage

class CoverImageSelectionListener(private val owner: PersonalInfoFragment): LanguageSelectionListener {
    override fun onSelected(newImage: Any?) {
        newImage as CoverImage
        owner.profileResponse?.coverImage = newImage.name
        owner.profileResponse?.coverImageType = newImage.isTemplateType
        owner.loadCoverImage()
    }
}
