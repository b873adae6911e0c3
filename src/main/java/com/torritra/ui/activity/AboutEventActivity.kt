/*
 * Shows an event's details screen built from a StateCallResponse passed in the launching intent:
 * name, description, address, date range, a logo pager and one button per social or web link.
 * onCreate tints the status bar, binds the layout and then, only if the extra holds a
 * StateCallResponse, fills every view from its eventSettings, eventData and eventAddress and
 * registers the click handlers. The link URLs are copied into fields during onCreate so that
 * onClick, which all the frames share, can later open the matching one in another app. The start
 * time and the branding flag pass through the shared SessionPrefs singleton, which is created here
 * on first use.
 */
package com.torritra.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import app.adapters.LogoPagerAdapter
import app.binding.PagerScreenBinding
import app.ui.AboutEventPageChangeListener
import ui.BaseScreenActivity
import app.util.AppUtils
import app.util.SessionPrefs
import app.listeners.SharedClickListener2
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.statecall.StateCallResponse
import theme.ThemeColors

class AboutEventActivity : BaseScreenActivity("AboutEventActivity"), View.OnClickListener {

    /**
     * Links for the social and website frames. Each stays empty unless its setting is non-empty,
     * and onClick does nothing for an empty one.
     */
    var facebookUrl = ""
    var websiteUrl = ""
    var twitterUrl = ""
    var instagramUrl = ""
    var linkedinUrl = ""
    var youtubeUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Theme
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Luminance runs from 0 (black) to 1 (white). Below 0.5 the primary colour counts as dark
        // and needs light status bar icons.
        val luminance = ColorUtils.calculateLuminance(window.statusBarColor)
        val isDarkColor = luminance < 0.5

        window.decorView
            .also { view ->
                var uiVisibility = view.systemUiVisibility
                // Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light icons on a dark bar, and
                // setting it gives dark icons on a light bar. Before API 23 (M) the flag does not
                // exist, so the flags are kept unchanged.
                uiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isDarkColor) {
                        uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    } else {
                        uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    uiVisibility
                }
                view.systemUiVisibility = uiVisibility
            }

        // The layout is bound before the extra is read, so the views exist even when no
        // StateCallResponse arrives.
        bindContentView(R.layout.layout_event_description_popup)

        // Without a StateCallResponse extra nothing below runs. The views keep their layout
        // defaults and no click listener is registered, including the close frame's.
        intent.getSerializableExtra("STATECALL_RESPONSE")?.also {
            if (it is StateCallResponse) {
                stateCallResponse = it

                val eventSettings = stateCallResponse?.eventSettings
                //Set Label
                val binding = getBinding() as PagerScreenBinding
                // The layout's own name text stays when the setting is null or empty. The
                // description, by contrast, is always overwritten, with an empty string when it is
                // missing.
                if (!eventSettings?.name.isNullOrEmpty()) {
                    binding.labelFour.text = eventSettings?.name
                }

                binding.labelTwo.apply {
                    text = eventSettings?.description ?: ""
                }

                //Set Banner/Logo using custom adapter
                val eventDataList = stateCallResponse?.eventData
                val pager = binding.pager
                val relativeContainer = binding.relativeContainer
                pager.adapter = LogoPagerAdapter(this@AboutEventActivity, eventDataList)

                // The pager container hides when there are no logos. With one logo both paging
                // images hide; with several, only imageFirst shows at the start, since the pager
                // opens on its first page.
                if (eventDataList.isNullOrEmpty()) {
                    relativeContainer.visibility = View.GONE
                }
                else {
                    relativeContainer.visibility = View.VISIBLE

                    if (eventDataList.size == 1) { //both disable
                        binding.imageSecond.visibility = View.GONE
                        binding.imageFirst.visibility = View.GONE
                    }
                    else {
                        binding.imageSecond.visibility = View.GONE
                        binding.imageFirst.visibility = View.VISIBLE
                    }
                }

                //View pager click and page listener
                binding.imageSecond.setOnClickListener(SharedClickListener2(pager))
                // Moves forward one page with smooth scrolling, only when an adapter is set.
                binding.imageFirst.setOnClickListener { if (pager.adapter != null) pager.setCurrentItem(pager.currentItem + 1, true) }
                pager.addOnPageChangeListener(
                    AboutEventPageChangeListener(
                        this@AboutEventActivity,
                        eventDataList
                    )
                )

                var dateString = ""
                var startTime: Long = 0
                var endTime: Long = 0

                // startTimeMilli is a decimal millisecond count held as a string, and Long.valueOf
                // throws NumberFormatException on non-numeric text. When it is missing, startTime
                // stays 0 and nothing is stored.
                if (!eventSettings?.startTimeMilli.isNullOrEmpty()) {
                    dateString = eventSettings?.startTimeMilli ?: ""
                    startTime =
                        java.lang.Long.valueOf(dateString) as Long

                    // Lazily create the shared session preferences
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        // The file name combines the app name string and Store.prefsSuffix. The
                        // same name is built at every creation point, so they all share one
                        // preferences file.
                        SessionPrefs.instance?.preferences = getSharedPreferences(
                            "TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
                            Context.MODE_PRIVATE
                        )
                    }
                    // Only the start time is persisted; the end time is used just for the date
                    // label.
                    SessionPrefs.instance?.putLong("EVENT_START_MILLI", startTime)
                }


                if (!eventSettings?.endTimeMilli.isNullOrEmpty()) {
                    dateString = eventSettings?.endTimeMilli ?: ""
                    endTime = java.lang.Long.valueOf(dateString) as Long
                }

                // Each link block follows one rule: a non-empty setting fills its field and shows
                // its frame. Otherwise the frame is hidden and the field keeps its previous value.
                if (!eventSettings?.fbUrl.isNullOrEmpty()) {
                    facebookUrl = eventSettings?.fbUrl ?: ""
                    binding.frameSecond.visibility = View.VISIBLE
                }
                else {
                    binding.frameSecond.visibility = View.GONE
                }

                if (!eventSettings?.websiteUrl.isNullOrEmpty()) {
                    websiteUrl = eventSettings?.websiteUrl ?: ""
                    binding.frameSixth.visibility = View.VISIBLE
                }
                else {
                    binding.frameSixth.visibility = View.GONE
                }

                if (!eventSettings?.twitterUrl.isNullOrEmpty()) {
                    twitterUrl = eventSettings?.twitterUrl ?: ""
                    binding.frameFifth.visibility = View.VISIBLE
                }
                else {
                    binding.frameFifth.visibility = View.GONE
                }

                if (!eventSettings?.linkedUrl.isNullOrEmpty()) {
                    linkedinUrl = eventSettings?.linkedUrl ?: ""
                    binding.frameFourth.visibility = View.VISIBLE
                }
                else {
                    binding.frameFourth.visibility = View.GONE
                }

                if (!eventSettings?.instagramUrl.isNullOrEmpty()) {
                    instagramUrl = eventSettings?.instagramUrl ?: ""
                    binding.frameThird.visibility = View.VISIBLE
                }
                else {
                    binding.frameThird.visibility = View.GONE
                }

                if (!eventSettings?.youtubeLink.isNullOrEmpty()) {
                    youtubeUrl = eventSettings?.youtubeLink ?: ""
                    binding.frameSeventh.visibility = View.VISIBLE
                }
                else {
                    binding.frameSeventh.visibility = View.GONE
                }

                // joinWithComma builds the address in the order address, city, province, country,
                // zip, skipping empty parts. For example, address 12 Main St and city Springfield
                // with the rest empty give 12 Main St, Springfield.
                var eventAddress = ""
                stateCallResponse?.eventAddress?.also {
                    if (!it.address.isNullOrEmpty()) {
                        eventAddress = joinWithComma(eventAddress, it.address)
                    }
                    if (!it.city.isNullOrEmpty()) {
                        eventAddress = joinWithComma(eventAddress, it.city)
                    }
                    if (!it.province.isNullOrEmpty()) {
                        eventAddress = joinWithComma(eventAddress, it.province)
                    }
                    if (!it.country.isNullOrEmpty()) {
                        eventAddress = joinWithComma(eventAddress, it.country)
                    }
                    if (!it.zip.isNullOrEmpty()) {
                        eventAddress = joinWithComma(eventAddress, it.zip)
                    }
                }

                // When no address part is non-empty, the label is hidden.
                if (eventAddress.isNotEmpty()) {
                    binding.labelThree.visibility = View.VISIBLE
                    binding.labelThree.text = eventAddress
                }
                else {
                    binding.labelThree.visibility = View.GONE
                }

                // Missing settings or a missing flag count as 1, so the date shows unless
                // isShowEventDate holds some other string. The text is still set when the label is
                // hidden.
                if ((eventSettings?.isShowEventDate ?: "1") == "1") {
                    binding.labelOne.visibility = View.VISIBLE
                } else {
                    binding.labelOne.visibility = View.GONE
                }
                // A missing start or end is passed as 0; how that renders is up to
                // AppUtils.formatDateRange.
                binding.labelOne.text =
                    AppUtils.formatDateRange(startTime, endTime, this@AboutEventActivity)

                //Set powered by
                val bottomSheetLogo = binding.headerBinding
                // Same lazy creation as above. It is needed here too because this code also runs
                // when no start time was set.
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.preferences = getSharedPreferences(
                        "TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
                        Context.MODE_PRIVATE
                    )
                }
                // Branding shows when the key is absent, since the default is true; only a stored
                // false hides it.
                if (SessionPrefs.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
                    bottomSheetLogo.container.visibility = View.VISIBLE
                    bottomSheetLogo.label.text =
                        "${getString(R.string.POWERED_BY)} ${getString(R.string.TORRITRA_BRANDING)} "
                } else {
                    bottomSheetLogo.container.visibility = View.GONE
                }

                // All seven frames share onClick, which picks the action by view id.
                binding.frameSecond.setOnClickListener(this)
                binding.frameSixth.setOnClickListener(this)
                binding.frameFifth.setOnClickListener(this)
                binding.frameThird.setOnClickListener(this)
                binding.frameFourth.setOnClickListener(this)
                binding.frameSeventh.setOnClickListener(this)
                binding.frameFirst.setOnClickListener(this)

            }
        }
    }

    /**
     * Appends a part after a comma and a space, or returns the part alone when nothing precedes
     * it. For example, ("", "A") gives A and ("A", "B") gives A, B.
     */
    fun joinWithComma(initialValue: String, stringToBeAdded: String): String {
        return if (initialValue.isEmpty()) {
            stringToBeAdded
        } else {
            "${initialValue}, $stringToBeAdded"
        }
    }

    override fun onClick(v: View?) {
        val http = "http://"
        when (v?.id) {
            /**
             * Button Click Action
             * */
            R.id.frmFacebook -> {
                if (facebookUrl.isEmpty()) return
                var shortenedUrl = facebookUrl
                if(!shortenedUrl.startsWith(http) && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI. The catch keeps such a click from crashing the screen.
                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            R.id.frmWebsite -> {
                if (websiteUrl.isEmpty()) return
                var shortenedUrl = websiteUrl
                if(!shortenedUrl.startsWith(http) && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            R.id.frmTwitter -> {
                if (twitterUrl.isEmpty()) return
                var shortenedUrl = twitterUrl
                if(!shortenedUrl.startsWith(http) && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            R.id.frmInstagram -> {
                if (instagramUrl.isEmpty()) return
                var shortenedUrl = instagramUrl
                if(!shortenedUrl.startsWith(http) && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            R.id.frmLinkedin -> {
                if (linkedinUrl.isEmpty()) return
                var shortenedUrl = linkedinUrl
                if(!shortenedUrl.startsWith(http)  && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            R.id.frmyoutube -> {
                if (youtubeUrl.isEmpty()) return
                var shortenedUrl = youtubeUrl
                if(!shortenedUrl.startsWith(http)  && !shortenedUrl.startsWith("https://")) {
                    shortenedUrl = "$http$shortenedUrl"
                }

                try {
                    val uri = Uri.parse(shortenedUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    // Ignore links that cannot be opened
                }
            }

            // The cancel frame only closes this screen.
            R.id.frmCancel -> {
                finish()
            }

        }
    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
