/*
 * Reacts to observed updates for a profile bottom sheet, with the constructor's kind deciding how
 * each value is read. Kind 0, and a null value in kind 1, show the normal profile content and hide
 * the report option when the shown attendee is the logged-in user. A non-null value in kind 1
 * switches the sheet to its blocked-user panel. Any other kind fills a horizontal
 * recommended-members list from a response.
 */
package app.fragments

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MembersAdapter
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.dorteRex.MembersItem
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * kind must match what the observed source emits: 0 for a String, 1 for a nullable BlockedUsers,
 * anything else for a CommonResponse. A mismatch throws in onChanged before any view changes.
 */
class ProfileSheetObserver(val fragment: DelegateProfileBottomSheet, private val kind: Int)
    : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {

                // The cast only checks the type and the value itself is not used, so a null or
                // non-String value throws here.
                data as String


                fragment.setupViews()
                fragment.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.GONE
                fragment.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.VISIBLE
                val context: Context = fragment.requireActivity()
                // Lazily create the shared session preferences
                if (SessionPrefs.instance == null) {
                    // The instance is assigned before its preferences, so the preferences file
                    // name, built from the app name and Store.prefsSuffix, is resolved only on
                    // this first creation.
                    SessionPrefs.instance = SessionPrefs()
                    val prefs = SessionPrefs.instance
                    if (prefs != null) {
                        val appName = context.getString(R.string.app_name)
                        prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0)
                    }
                }
                // A missing stored id yields an empty string, which matches only an empty
                // attendeeId. On the user's own profile the report icon is hidden with INVISIBLE,
                // so it still keeps its space in the layout.
                if (fragment.attendeeId == SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")) {
                    fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
                } else
                    fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.VISIBLE
            }

            1 -> {
               // Null means the attendee is not blocked, so control falls through to the same view
               // setup as kind 0.
               data as BlockedUsers?

                if (data != null) {
                    // Both the container and the view-blocked-users text send their clicks to the
                    // fragment's own click handler.
                    fragment.layoutBottomSheetBinding.blockedUserLayout.blockedUserContainer.setOnClickListener(fragment)
                    fragment.layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers.setOnClickListener(fragment)
                    // Builds the container's rounded background from the theme's primary and
                    // accent colours.
                    fragment.layoutBottomSheetBinding.blockedUserLayout.blockedUserContainer.background = AppUtils.instance.createRoundedDrawable(ThemeColors.getPrimaryColor(fragment.requireContext()), ThemeColors.getAccentColor(fragment.requireContext(), 0), 2, fragment.resources.getDimension(com.torritra.ecnoviembre2022.R.dimen._500sdp), 0)
                    AppUtils.instance.setProgressButtonEnabled(fragment.requireActivity(), fragment.layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers, true)
                    // Expanded state
                    fragment.bottomSheetBehavior.state = 3
                    fragment.layoutBottomSheetBinding.tvBlockedMessage.text = fragment.getString(com.torritra.ecnoviembre2022.R.string.USER_BLOCKED)
                    // A blocked profile offers no report option, and the normal scroll content is
                    // swapped out for the blocked panel.
                    fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
                    fragment.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.VISIBLE
                    fragment.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.GONE
                } else {
                    // Repeats the kind 0 steps, so a null value that arrives after a non-null one
                    // restores the profile view.
                    fragment.setupViews()
                    fragment.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.GONE
                    fragment.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.VISIBLE
                    val context: Context = fragment.requireActivity()
                    // Lazily create the shared session preferences
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0)
                        }
                    }
                    if (fragment.attendeeId == SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")) {
                        fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
                    } else
                        fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.VISIBLE
                }
            }

            else -> {
                val response = data as CommonResponse<*>
                // Errors are ignored, and so are updates that arrive after the fragment is
                // detached, leaving the views as they were. The isAdded check also keeps
                // requireActivity and requireContext below from throwing.
                if (response.error == null && fragment.isAdded) {
                    // A null payload and an empty list are handled alike: the whole recommended
                    // block, including the no-data text, is hidden and no empty state is shown.
                    if ((response.success?.data as SimilarProfile?) == null || (response.success?.data as SimilarProfile?)?.recomendedList.isNullOrEmpty()) {
                        fragment.layoutBottomSheetBinding.tvNoData.visibility = View.GONE
                        fragment.layoutBottomSheetBinding.recommendedSection.visibility = View.GONE
                        fragment.layoutBottomSheetBinding.recommendedDivider.visibility = View.GONE
                    } else {
                        // The list is cast to ArrayList, so a payload list of another List type
                        // throws. The adapter is stored on the fragment and linked back to it
                        // through memberFragment.
                        fragment.adapter = MembersAdapter(
                            (response.success?.data as SimilarProfile?)?.recomendedList as ArrayList<MembersItem>, DelegateProfileBottomSheet::class.java.simpleName,
                            fragment.requireActivity(), fragment.requireContext(),
                            EmptyCallback()
                        ).apply {
                            memberFragment = fragment
                        }
                        fragment.layoutBottomSheetBinding.recommendedList.apply {
                            layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                        }
                        fragment.layoutBottomSheetBinding.recommendedList.adapter = fragment.adapter
                        fragment.layoutBottomSheetBinding.recommendedSection.visibility = View.VISIBLE
                        fragment.layoutBottomSheetBinding.recommendedDivider.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
