/*
 * Handles LiveData emissions for the onboarding activity, picking a handler by caseIndex rather
 * than by the value's type, and writes the results straight into the activity's lists, adapters,
 * views and screen map. Case 0 rebuilds the interest list from the server list plus the interests
 * saved on the profile. Case 1 fills the looking-for and gender options. Case 2 takes the
 * profile-settings response: it numbers the onboarding screens, wires the cover-image,
 * looking-for, offering and industry pickers, resolves the saved country, loads the avatar, and
 * starts follow-up fetches whose results come back through observers registered there. Case 0
 * reads activity.profileSettingResponse, which case 2 assigns before it requests the industry
 * lists. Every other index logs the user out.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CoverImageAdapter
import app.adapters.MultiSelectAdapter
import app.cover.AppEnvironmentConfig
import app.responses.ResponseObserver
import app.socket.SocketManager
import app.util.AppUtils
import app.util.SessionPrefs
import com.google.android.flexbox.JustifyContent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity.FeatureTypes
import com.torritra.ui.activity.onboarding.OnBoardingActivity.ScreenNames
import java.util.TimeZone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * One instance is registered per LiveData, and caseIndex fixes which branch of onChanged handles
 * its value. The casts are unchecked, so the index must match the payload type of the LiveData it
 * observes.
 */
class OnBoardingObserver(val activity: OnBoardingActivity, val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                // The nullable cast lets a null emission through. The list is then cleared and
                // left empty, because the elvis falls back to emptyList.
                val industryResponse = t as CommonResponse<IndustryListResponse>?
                activity.industryItems.clear()
                activity.industryItems.addAll(industryResponse?.success?.data?.interests ?: emptyList())
                // This first notify shows the server list alone. The adapter is refreshed again at
                // the end of this branch with the merged, marked list.
                activity.adapter.notifyDataSetChanged()
                // Counts the interests saved on the profile. Zero or a null list skips the merge
                // below.
                val existingItems = activity.profileSettingResponse?.intrests?.size ?: 0


                if (existingItems > 0) {
                    val existingSet = activity.industryItems
                    val list = activity.profileSettingResponse?.intrests
                    // Interests saved on the profile but missing from the event list are appended
                    val l1 = list?.mapNotNull { intrestsItem ->
                        val existingNames = existingSet.map {
                            it?.name
                        }
                        // Matching is exact and case-sensitive on name. For example, server [A, B]
                        // with saved [B, C] appends only C, giving [A, B, C].
                        if (!existingNames.contains(intrestsItem)) {

                            IndustryItem(name = intrestsItem)

                        } else null
                    }
                    if (l1 != null) {
                        activity.industryItems.addAll(l1)
                    }
                }


                // Marks each item by whether its name is in the saved interests. With the example
                // above, A is false and B and C are true. If the profile has no interest list,
                // selected becomes null instead of false.
                activity.industryItems.onEach { industryItem ->
                    industryItem?.selected =
                        activity.profileSettingResponse?.intrests?.contains(industryItem?.name)
                }
                val interestAdapter = activity.adapter
                // The adapter keeps its own items list, so it is replaced wholesale with the
                // merged list rather than shared with industryItems.
                interestAdapter.items.clear()
                interestAdapter.items.addAll(activity.industryItems)
                interestAdapter.notifyDataSetChanged()
            }

            1 -> {
                // Both option lists are cleared first, so each emission replaces them instead of
                // adding duplicates.
                val industryResponse = t as CommonResponse<IndustryListResponse>?
                activity.lookingForOptions.clear()
                activity.genderOptions.clear()
                // Only the name of each lookingFor entry is copied. The same names feed both the
                // looking-for and the gender options.
                industryResponse?.success?.data?.lookingFor?.forEach { gender ->
                    activity.lookingForOptions.add(Gender(gender?.name))
                    activity.genderOptions.add(Gender(gender?.name))
                }
            }

            2 -> {
                val profileSettingResponse = t as CommonResponse<ProfileSettingResponse>
                // A response with an error goes to the snackbar branch below. A success with null
                // data only dismisses the progress indicator and changes nothing else.
                if (profileSettingResponse.error == null) {
                    activity.dismissProgress()
                    val data = profileSettingResponse.success?.data
                    if (data != null) {
                        activity.profileSettingResponse =
                            profileSettingResponse.success?.data

                        with(activity.binding) {

                            // The screen keys follow the form "Screen" plus a counter, and they
                            // are only numbered while fields are incomplete. With
                            // currentScreenIndex2 at 1, BasicProfile takes Screen1, an active
                            // looking_for feature takes Screen2, and an active interest feature
                            // takes Screen3.
                            if (activity.hasIncompleteFields) {

                                activity.screenMap.put(
                                    "Screen${activity.currentScreenIndex2}",
                                    ScreenNames.BasicProfile.name
                                )
                                // In this first pass over the features, industry is checked before
                                // looking_for. A feature whose type contains industry and is
                                // active never reaches the looking_for test.
                                if (!activity.stateCallResponse?.features.isNullOrEmpty()) {
                                    activity.stateCallResponse?.features?.size?.let {
                                        for (i in 0 until it) {
                                            // Type matching is a case-insensitive substring test,
                                            // and isActive must equal YES ignoring case. Any other
                                            // isActive value, or a null one, is treated as
                                            // inactive.
                                            when {
                                                activity.stateCallResponse?.features?.get(i)
                                                    ?.type?.let { type ->
                                                        type.contains(FeatureTypes.industry.name, true)
                                                    } == true && activity.stateCallResponse?.features?.get(
                                                    i
                                                )?.isActive.equals("YES", true) -> {
                                                    // An active industry feature reveals the
                                                    // contact-detail views and makes the industry field
                                                    // clickable. It also records the feature name as
                                                    // lastScreenName, but it adds no screen of its own.
                                                    activity.binding.linContactDetails.visibility =
                                                        View.VISIBLE
                                                    activity.binding.edtbizszip.visibility =
                                                        View.VISIBLE
                                                    activity.binding.txtbusinesswebsite.visibility =
                                                        View.VISIBLE
                                                    activity.lastScreenName =
                                                        activity.stateCallResponse?.features?.get(
                                                            i
                                                        )?.name.toString()
                                                    activity.binding.edtbizszip.setOnClickListener(
                                                        activity
                                                    )
                                                }

                                                else -> {
                                                    when {
                                                        activity.stateCallResponse?.features?.get(
                                                            i
                                                        )?.type?.let { type ->
                                                            type.contains(FeatureTypes.looking_for.name, true)
                                                        }!! -> {
                                                            if (activity.stateCallResponse?.features?.get(
                                                                    i
                                                                )?.isActive.equals("YES", true)
                                                            ) {
                                                                // The counter is incremented before the put, so each
                                                                // new screen takes the next free key after
                                                                // BasicProfile.
                                                                activity.currentScreenIndex2++
                                                                activity.hasOfferingSelection =
                                                                    true
                                                                activity.fieldValues["Looking"] =
                                                                    activity.stateCallResponse?.features!![i]?.onboardingTitle.toString()
                                                                activity.screenMap.put(
                                                                    "Screen${activity.currentScreenIndex2}",
                                                                    ScreenNames.LookingForOffering.name
                                                                )
                                                                // The asterisk marks both labels as required when
                                                                // isFieldEnabled is true. Otherwise the labels keep
                                                                // their existing text.
                                                                if (activity.isFieldEnabled()) {
                                                                    activity.binding.txtCategory.text =
                                                                        "${activity.getString(R.string.I_AM_LOOKING_FOR)}*"
                                                                    activity.binding.txtInstagram.text =
                                                                        "${activity.getString(R.string.I_AM_OFFERING)}*"
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }


                                // Interest features are handled in a second pass, so the Interest
                                // screen always takes a key after any LookingForOffering screen,
                                // whatever order the features come in.
                                if (activity.stateCallResponse?.features != null && activity.stateCallResponse?.features!!.isNotEmpty()) {
                                    activity.stateCallResponse?.features!!.size.let { it ->
                                        for (i in 0 until it) {
                                            when {
                                                activity.stateCallResponse?.features?.get(i)
                                                    ?.type?.let { type ->
                                                        type.contains(FeatureTypes.interest.name, true)
                                                    } == true -> {
                                                    if (activity.stateCallResponse?.features?.get(
                                                            i
                                                        )?.isActive.equals("YES", true)
                                                    ) {
                                                        activity.currentScreenIndex2++
                                                        activity.hasInterestSelection = true
                                                        // The feature name becomes both the stored
                                                        // interestsTitle and the visible label. The
                                                        // onboarding title is kept separately under the
                                                        // Interest key in fieldValues.
                                                        activity.interestsTitle =
                                                            activity.stateCallResponse?.features!![i]?.name.toString()
                                                        activity.binding.txtFacebook.text =
                                                            activity.interestsTitle
                                                        activity.fieldValues["Interest"] =
                                                            activity.stateCallResponse?.features!![i]?.onboardingTitle.toString()
                                                        activity.screenMap.put(
                                                            "Screen${activity.currentScreenIndex2}",
                                                            ScreenNames.Interest.name
                                                        )

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            txtbizCountry.setOnClickListener(activity)
                            txtPostcode.setOnClickListener(activity)
                            // Compares the event's timezone ID with the device default. A null
                            // event timezone makes timezoneNeeded false, because the let receives
                            // null and the test starts with a null check.
                            val deviceTimeZone = TimeZone.getDefault().id
                            val timezoneNeeded =
                                activity.stateCallResponse?.eventSettings?.timezone?.name.let {
                                    it != null && it != deviceTimeZone
                                }
                            // The language choice is offered only when the event supports more
                            // than one language. One language, none or a null list disables it.
                            val enableLanguage = if ((activity.stateCallResponse?.supportedLanguages?.size
                                    ?: 0) > 1
                            ) true else false

                            // When fields are complete, the feature passes above were skipped, so
                            // TimeZone takes the current key without incrementing. When fields are
                            // incomplete, TimeZone is appended after the last feature screen, for
                            // example Screen4 in the example above.
                            if (enableLanguage || timezoneNeeded) {
                                if (activity.hasIncompleteFields)
                                    activity.currentScreenIndex2++
                                activity.screenMap.put(
                                    "Screen${activity.currentScreenIndex2}",
                                    ScreenNames.TimeZone.name
                                )
                            }

                            // The first screen shown uses currentScreenIndex3, which is separate
                            // from the currentScreenIndex2 counter used for the keys above.
                            if (activity.hasIncompleteFields)
                                activity.showBasicProfileScreen(activity.currentScreenIndex3)
                            else
                                activity.showTimezoneScreen(activity.currentScreenIndex3)



                            // The cover-image grid has two columns. The adapter is given the
                            // activity's coverImages list, and the cover-image fetch is requested
                            // only after that.
                            standShimmerLayout.layoutManager =
                                GridLayoutManager(activity, 2)
                            val data: ArrayList<CoverImage> =
                                activity.coverImages
                            val adapter =
                                CoverImageAdapter(
                                    data,
                                    activity,
                                    activity,
                                    CoverImageSelectedAction(activity),
                                    PhotoPickCallback(activity)
                                )
                            standShimmerLayout.adapter =
                                adapter
                            // Sets the cover item's delete icon and makes its container visible
                            // whenever profile settings load.
                            activity.coverItem().deleteButton.setImageResource(R.drawable.ic_delete)
                            activity.coverItem().deleteContainer.visibility =
                                View.VISIBLE
                            activity.getProfileSettingViewModel()
                                .fetchCoverImages(Request())
                            // Both list fetches use the same call and the current event ID, and
                            // differ only in the list-type string. LOOKING_FOR_LIST is requested
                            // first and INDUSTRY_LIST after the sections are set up.
                            activity.getProfileSettingViewModel()
                                .fetchIndustries(
                                    Request(Payload()),
                                    AppEnvironmentConfig.instance.getEventId()
                                        .toString(), "LOOKING_FOR_LIST"
                                )

                            activity.binding.productRecyclerview.layoutManager =
                                GridLayoutManager(
                                    activity,
                                    2
                                )
                            activity.setupSections(activity)
                            activity.getProfileSettingViewModel()
                                .fetchIndustries(
                                    Request(
                                        Payload()
                                    ),
                                    AppEnvironmentConfig.instance
                                        .getEventId()
                                        .toString(),
                                    "INDUSTRY_LIST"
                                )



                            // These observers are registered each time this branch runs with data,
                            // and they are bound to the activity's lifecycle. sectionResponse uses
                            // index 3, which falls to the else branch at the end of onChanged.
                            activity.getProfileSettingViewModel().industryListFirst.observe(
                                activity,
                                OnboardingObserver(activity, 1)
                            )
                            activity.getProfileSettingViewModel().error.observe(
                                activity,
                                ResponseObserver(activity)
                            )
                            activity.profileSectionsViewModel.sectionResponse.observe(
                                activity,
                                OnBoardingObserver(activity, 3)
                            )

                            activity.getProfileSettingViewModel().genericResponse.observe(
                                activity,
                                OnboardingObserver(activity, 2)
                            )

                            // Multi-select pickers are built only when isLknMul is present and
                            // true. When it is null or false, the single-value text set further
                            // down is used instead.
                            if (activity.profileSettingResponse?.settings?.isLknMul != null) {
                                val isLknMul =
                                    activity.profileSettingResponse?.settings?.isLknMul == true
                                if (isLknMul) {
                                    activity.binding.linSocialDetails.setPadding(20, 20, 20, 20)
                                    activity.binding.linCategoryDetails.setPadding(20, 20, 20, 20)
                                    // The adapter is filled from the profile's lookingfor list and
                                    // stored in galleryLauncherUnused. SetLookingForTextAction
                                    // receives changes to the selection.
                                    activity.galleryLauncherUnused = MultiSelectAdapter(
                                        activity,
                                        activity.profileSettingResponse?.lookingfor as ArrayList<String>,
                                        SetLookingForTextAction(activity)
                                    )
                                    // The flexbox lays chips out in one row with no wrapping,
                                    // aligned to the start.
                                    val m =
                                        FlexboxLayoutManager(activity)
                                    m.setFlexDirection(FlexDirection.ROW)
                                    m.setFlexWrap(FlexWrap.NOWRAP)
                                    m.setJustifyContent(JustifyContent.FLEX_START)
                                    activity.binding.speakerRecyclerview.layoutManager = m
                                    activity.binding.speakerRecyclerview.adapter = activity.galleryLauncherUnused
                                    // The field shows the adapter's item count. For example, two
                                    // items give "2 selected", and none give the
                                    // SELECT_LOOKING_FOR prompt.
                                    if ((activity.galleryLauncherUnused?.itemCount ?: 0) > 0)
                                        activity.binding.edtbusinessph.setText(
                                            "${activity.galleryLauncherUnused?.itemCount} selected"
                                        )
                                    else
                                        activity.binding.edtbusinessph.setText(
                                            activity.getString(R.string.SELECT_LOOKING_FOR)
                                        )



                                    activity.offeringAdapter =
                                        MultiSelectAdapter(
                                            activity,
                                            activity.profileSettingResponse?.offering as ArrayList<String>,
                                            SetOfferingTextAction(activity)
                                        )
                                    val c =
                                        FlexboxLayoutManager(activity)
                                    c.setFlexDirection(FlexDirection.ROW)
                                    c.setFlexWrap(FlexWrap.NOWRAP)
                                    c.setJustifyContent(JustifyContent.FLEX_START)
                                    activity.binding.shimmerRecyclerView.layoutManager = c
                                    activity.binding.shimmerRecyclerView.adapter =
                                        activity.offeringAdapter
                                    // This mirrors the looking-for logic: the offering field shows
                                    // the count or the SELECT_OFFERING prompt.
                                    if ((activity.offeringAdapter?.itemCount ?: 0) > 0)
                                        activity.binding.edtbusinesswebsite.setText(
                                            "${activity.offeringAdapter?.itemCount} selected"
                                        )
                                    else
                                        activity.binding.edtbusinesswebsite.setText(
                                            activity.getString(R.string.SELECT_OFFERING)
                                        )


                                }
                            }

                            val lookingFor = activity.profileSettingResponse?.lookingfor
                            val offering = activity.profileSettingResponse?.offering
                            val isLknMul =
                                activity.profileSettingResponse?.settings?.isLknMul == true
                            // Single-select mode, which includes a null isLknMul, shows only the
                            // first saved value in each field. Empty or null lists leave the field
                            // text unchanged.
                            if (!isLknMul) {
                                lookingFor?.apply {
                                    if (this.size > 0)
                                        activity.binding.edtbusinessph.setText(
                                            this.get(
                                                0
                                            )
                                        )
                                }
                                offering?.apply {
                                    if (this.size > 0)
                                        activity.binding.edtbusinesswebsite.setText(
                                            this.get(
                                                0
                                            )
                                        )
                                }
                            }
                            if (activity.profileSettingResponse?.settings?.isIndMul != null) {

                                // This local reuses the name isLknMul but holds the isIndMul
                                // setting.
                                val isLknMul =
                                    activity.profileSettingResponse?.settings?.isIndMul == true
                                if (isLknMul) {

                                    // The industry multi-select adapter is stored in photoDialog
                                    // and shown in rvSubCategory. The count or the INDUSTRY label
                                    // goes into edtbizszip.
                                    activity.photoDialog = MultiSelectAdapter(
                                        activity,
                                        activity.profileSettingResponse?.industry as ArrayList<String>,
                                        SetIndustryTextAction(activity)
                                    )
                                    val m =
                                        FlexboxLayoutManager(activity)
                                    m.setFlexDirection(FlexDirection.ROW)
                                    m.setFlexWrap(FlexWrap.NOWRAP)
                                    m.setJustifyContent(JustifyContent.FLEX_START)
                                    activity.binding.rvSubCategory.layoutManager = m
                                    activity.binding.rvSubCategory.adapter = activity.photoDialog
                                    if ((activity.photoDialog?.itemCount
                                            ?: 0) > 0
                                    ) {
                                        activity.binding.edtbizszip.setText("${activity.photoDialog?.itemCount} selected")
                                    } else {
                                        activity.binding.edtbizszip.setText("${activity.getString(R.string.INDUSTRY)}")
                                    }

                                }
                            }

                            val industry = activity.profileSettingResponse?.industry

                            // In single-select mode edtbizszip shows the first saved industry.
                            // orEmpty turns a null first entry into empty text.
                            if (industry != null && industry.isNotEmpty()) {
                                val isIndMul =
                                    activity.profileSettingResponse?.settings?.isIndMul == true
                                if (!isIndMul) {
                                    activity.binding.edtbizszip.setText(activity.profileSettingResponse?.industry?.get(
                                        0
                                    ).orEmpty()
                                    )
                                }
                            }

                            // Selection on the interest adapter is allowed only when isIntMul is
                            // true. A missing setting counts as false.
                            val isIntMul =
                                activity.profileSettingResponse?.settings?.isIntMul ?: false
                            activity.adapter.selectable = isIntMul
                            val countryName = activity.profileSettingResponse?.country
                            // The bundled country_state_name.json asset is read and parsed only
                            // when the profile has a country. Otherwise selectedCountry keeps
                            // whatever value it already had.
                            if (!countryName.isNullOrEmpty()) {
                                val countryStateJson =
                                    activity.application.assets.open("country_state_name.json")
                                        .bufferedReader().use { it.readText() }
                                val gson = Gson()
                                val countryStateResponse =
                                    gson.fromJson(
                                        countryStateJson,
                                        CountryState::class.java
                                    )

                                countryStateResponse?.countryState?.let { states ->
                                    if (states.isNotEmpty()) {
                                        // Country names are compared ignoring case, and entries
                                        // with a null or empty name are skipped. Two matching
                                        // entries leave selectedCountry null.
                                        val countryList =
                                            states.filter {
                                                !it.countryName.isNullOrEmpty() && it.countryName
                                                    .equals(
                                                        activity.profileSettingResponse?.country,
                                                        true
                                                    )
                                            }
                                        // Only an unambiguous match is kept
                                        activity.selectedCountry =
                                            if (countryList.size == 1) countryList[0] else null
                                    }
                                }
                            }

                            // Builds the dynamic profile fields from the response. This runs after
                            // the pickers above are set up.
                            activity.renderFields(
                                activity.profileSettingResponse?.userProfileFields
                            )
                            // The name and thumbnail come from the stored login session, not from
                            // this response. A missing first or last name is written into the
                            // placeholder text as null by the string template.
                            val firstName =
                                SessionPrefs.getInstance(activity)?.getString(
                                    "LoggedInUserFirstName",
                                    ""
                                )
                            val lastName =
                                SessionPrefs.getInstance(activity)?.getString(
                                    "LoggedInUserLastName",
                                    ""
                                )
                            val thumbnail =
                                SessionPrefs.getInstance(activity)?.getString(
                                    "LoggedInUserProfileThumb",
                                    ""
                                ) ?: ""
                            val initialsPlaceholderUrl =
                                AppUtils.instance.getInitialsPlaceholderUrl(
                                    "${firstName} $lastName"
                                )
                            // The avatar URL is the CDN base followed by profile/ and the stored
                            // thumbnail name. With no thumbnail it ends at profile/ and the error
                            // fallback is shown.
                            val profilePictureURL =
                                "${Store.cdnBaseUrl}profile/${thumbnail}"

                            // The same avatar is loaded into two views. If a load fails, Glide
                            // shows the initials placeholder URL instead, and
                            // DiskCacheStrategy.ALL caches both the original and the decoded
                            // image.
                            Glide.with(activity).asBitmap().load(profilePictureURL)
                                .error(
                                    initialsPlaceholderUrl
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(activity.binding.imgLogo)

                            Glide.with(activity).asBitmap().load(profilePictureURL)
                                .error(
                                    initialsPlaceholderUrl
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(activity.binding.imgProfile)


                            // Both avatar views are drawn through hardware layers.
                            activity.binding.imgLogo.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                            activity.binding.imgProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        }
                    }
                } else {
                    // Error path: the progress indicator is dismissed and the server message is
                    // shown in a snackbar on the window's decor view for 3000 ms, before the
                    // connection state is updated.
                    activity.dismissProgress()
                    AppUtils.instance.showSnackbar(
                        activity,
                        profileSettingResponse.error?.message!!,
                        activity.window.decorView as ViewGroup,
                        3000,
                        true
                    )
                    activity.updateConnectionState("")
                }
            }

            else -> {
                // Any caseIndex other than 0, 1 or 2 ends here, including the 3 registered for
                // sectionResponse. The user is logged out: the socket is disconnected through the
                // activity and through the socket view model, the login data is cleared, and the
                // shared SocketManager.socket reference is reset to null.
                activity.dismissProgress()

                activity.disconnectSocket()
                activity.clearLoginData()
                activity.socketViewModel.getSocket().disconnect()

                SocketManager.socket = null

                // Finishes every activity in this task before starting LoginActivity. The
                // IS_FROM_LOGOUT extra tells the login screen that it was reached through a
                // logout.
                activity.finishAffinity()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("IS_FROM_LOGOUT", true)
                activity.startActivity(intent)
            }
        }

    }
}
