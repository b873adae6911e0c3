/*
 * Shows one person's profile in a bottom-sheet dialog. onCreateDialog inflates the layout and
 * reads the speaker_id, camefrom and position arguments. It then sizes the sheet, routes the icon
 * and button clicks to onClick, and reads the industry and interest feature names from the host
 * activity. Last, it asks SpeakerViewModel for the person's detail, which PeopleDetailObserver
 * receives. bindProfile fills the static views from a PeopleDetailResponse, adds rows and chip
 * lists for visible profile fields, and, for someone other than the logged-in user, starts
 * loadMeetingSlots. Bookmark, file and tag responses are observed with this sheet as lifecycle
 * owner, behind flags that register each observer once per instance, and EventBus events arrive
 * only between onResume and onPause.
 */
package app.fragments

import app.booth.actions.DeferredActionRunnable
import app.adapters.FileAttachmentAdapter
import app.adapters.InterestAdapter
import app.adapters.AgendaAdapter as PeopleProfileSessionSpeakersAdapter
import app.adapters.ProfileMeetingSlotsAdapter
import app.adapters.SpeakerAdapter
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import app.listeners.LanguageSelectionListener
import callbacks.MeetingCallback
import app.listener.DismissListener as OnDismissCallback
import app.fragments.NotesBottomSheetDialog as NotesBottomSheetFragment
import app.fragments.ScheduleMeetingSheet as BookMeetingBottomSheetFragment
import compat.ColorResolver
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.NoteType
import com.torritra.models.FileAttachment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.AgendasItem
import com.torritra.models.people.GroupValueData
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.UserProfileFieldsItem
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import app.util2.CommonUtils
import app.cover.AppEnvironmentConfig
import app.binding.BaseProfileBinding
import app.dispatch2.CallbackDispatcher
import app.model.UserInteractionEvent
import app.exhibitor.engage.DispatchClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import payload.PayloadBuilder
import io.reactivex.disposables.CompositeDisposable
import theme.ThemeColors
import app.analytics.AnalyticsTracker
import app.ui.BaseBindingActivity
import app.ui.ObserverSwitch
import app.util.AppUtils
import app.util.SessionPrefs
import views.getRecyclerViewWithMargins
import views.getTextViewWithMarginsStyle2
import java.util.Locale
import app.ui.ResponseObserver
import app.util.RoundedDrawableFactory

/**
 * The fragment is its own View.OnClickListener: onCreateDialog registers it on the social icons,
 * the note, bookmark and chat views and the book-other-time button, and onClick tells them apart
 * by view id. TAG is passed to the base class constructor.
 */
class PeopleProfileBottomSheetFragment : HiltBaseFragmentC(TAG), View.OnClickListener {
  /**
   * Assigned in onCreateDialog. bindProfile, onClick, loadMeetingSlots and onSessionRegisterEvent
   * all read it, so calling any of them before the dialog is created throws
   * UninitializedPropertyAccessException.
   */
  lateinit var layoutBottomSheetBinding: BaseProfileBinding
  /**
   * Taken in onCreateDialog from the parent of the inflated root, which exists only after
   * setContentView has placed the root inside the dialog's sheet container.
   */
  lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
  /**
   * Read from the "speaker_id" argument. It is the module id for bookmark requests, the type id
   * for file actions and social-link analytics, and the id passed to the notes sheet. A null value
   * turns into the text "null" wherever toString() is used.
   */
  var speakerId: String? = ""
  /**
   * Set by bindProfile only when the response carries a non-empty userIdOfSpeaker. The
   * book-other-time button does nothing while this is null or empty.
   */
  var speakerUserId: String? = ""
  /**
   * Read with getInt from the "position" argument, so it is 0 when the bundle has no such key.
   */
  @JvmField var position: Int? = null
  @JvmField
  var listener: ProfileListener? = null
  /**
   * Read by onClick for the social URLs, the bookmark state and the chat target, and by
   * updateHybridOnSite for the user's groups. While it is null, a bookmark tap does nothing.
   */
  @JvmField var peopleDetail: PeopleDetailResponse? = null

  /**
   * Filled by the loadMeetingSlots callback. The book-other-time button needs it non-null before
   * it opens the scheduling sheet.
   */
  var meetingResponse: UserMeetingResponse? = null

  /**
   * Computed by updateHybridOnSite and passed to both the slots adapter and the scheduling sheet.
   */
  var isHybridOnSite = false

  /**
   * Filled in onCreateDialog from an active feature whose type contains "industry". bindProfile
   * shows the industry chips only when this is non-empty.
   */
  var industryName: String = ""
  /**
   * Filled the same way from an active "interest" feature. It is the heading for the interest
   * chips, which appear only when this is non-empty.
   */
  var interestName: String = ""

  /**
   * Set on the first removal request so that the remove-bookmark response observer is registered
   * only once for this instance.
   */
  var bookmarkRequested = false

  /**
   * Replaced each time showAttachments runs.
   */
  @JvmField var attachmentAdapter: FileAttachmentAdapter? = null

  /**
   * Keeps the speakerDetail and speakerError observers to one registration, even if onCreateDialog
   * runs again on the same instance.
   */
  var isObserversAttached = false

  /**
   * Guards both the add-bookmark response observer and the eventSubject subscription, so neither
   * is attached twice when the user taps bookmark more than once.
   */
  var isAddBookmarkObserved = false

  /**
   * Read from the "camefrom" argument. "session" turns on view-profile tracking in bindProfile,
   * the SpeakerAdapter class name sets the bookmark analytics source to session, and the value is
   * passed on to the notes, slots and scheduling components.
   */
  var cameFrom = ""

  /**
   * Records whether response.quickSlots already holds a view-more entry, so loadMeetingSlots
   * appends at most one.
   */
  var hasViewMoreSlot = false
  /**
   * Copied from tvProfileName each time loadMeetingSlots runs. It is used for the meeting headings
   * and the scheduling sheet.
   */
  var profileName: String = ""
  /**
   * Set on the first file action so that the files response observer is registered once.
   */
  var isFilesObserving = false

  /** The context this sheet is attached to, kept from onAttach. */
  var mContext: Context? = null

  /**
   * Keeps the context because onCreateDialog builds its LayoutInflater from mContext and the chat
   * tap starts its activity through it.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  /**
   * The view models come from viewModels(), so they are scoped to this fragment and last as long
   * as this fragment instance.
   */
  private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
  val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
  val speakerViewModel: SpeakerViewModel by viewModels()
  /**
   * Holds the add-bookmark eventSubject subscription; onDismiss clears it.
   */
  val compositeDisposable = CompositeDisposable()
  val filesActionViewModel: FilesActionViewModel by viewModels()
  private val navigationCallViewModel: NavigationCallViewModel by viewModels()
  @JvmField var navigateResponse: NavigateCallResponse? = null

  /**
   * Listener for the outcome of a bookmark change. restrictAgendaUi reads and writes this same
   * field.
   */
  @JvmField var userMeetingCallback: LanguageSelectionListener? = null

  /** The same bookmark-outcome callback, under the name the bookmarks tab sets it by. */
  var restrictAgendaUi: LanguageSelectionListener?
    get() = userMeetingCallback
    set(value) {
      userMeetingCallback = value
    }
  @JvmField var lastPosition = -1

  /**
   * Fills the sheet from a loaded profile. Fixed views get text, visibility and images, and the
   * profile fields add rows to llBusinessInfo and llEducation with addView, so those rows pile up
   * if this runs again without the containers being cleared. When isShowOffering or isShowChat is
   * 0, the schedule or chat action is hidden at the very end, which overrides anything set
   * earlier.
   */
  fun bindProfile(response: PeopleDetailResponse, isShowOffering: Int, isShowChat: Int) {

    // The view-profile event is sent only when the sheet was opened with cameFrom equal to
    // "session".
    if (cameFrom == "session") {
      trackViewProfile(response.id, response.name)
    }
    layoutBottomSheetBinding.tvProfileName.text = response.name
    layoutBottomSheetBinding.tvProfileName1.text = response.name
    // Formats SESSION_FOR with the name just written to tvProfileName1, so the agenda heading
    // always matches the displayed name.
    layoutBottomSheetBinding.tvPeopleAgenda.text = resources.getString(R.string.SESSION_FOR, layoutBottomSheetBinding.tvProfileName1.text.toString())

    // With a null or empty category the type chip is hidden rather than shown blank.
    if (!response.categoryName.isNullOrEmpty()) {
      layoutBottomSheetBinding.tvProfileType.text = response.categoryName
    } else {
      layoutBottomSheetBinding.tvProfileType.visibility = View.GONE
    }

    // Meeting slots are only relevant when the profile is linked to a user account, so an absent
    // or empty userIdOfSpeaker skips this whole block.
    response.userIdOfSpeaker?.let {
      if (it.isNotEmpty()) {
        speakerUserId = response.userIdOfSpeaker
        val context = requireContext()
        // create the shared preferences holder on first use
        if (SessionPrefs.instance == null) {
          SessionPrefs.instance = SessionPrefs()
          SessionPrefs.instance?.preferences = context.getSharedPreferences(
              "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix, 0
          )
        }
        // If the profile's user id equals the stored "LoggedInUSerMongoId", this is the viewer's
        // own profile, so the meeting section and the schedule action are hidden. Otherwise the
        // hybrid flag is computed first, because loadMeetingSlots later passes isHybridOnSite to
        // the slots adapter. updateHybridOnSite reads peopleDetail, not this response.
        when (response.userIdOfSpeaker) {
          SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "") -> {
            layoutBottomSheetBinding.clMeetingSection.visibility = View.GONE
            layoutBottomSheetBinding.tvScheduleMeeting.visibility = View.GONE
          }
          else -> {
            updateHybridOnSite()
            loadMeetingSlots(response.userIdOfSpeaker)
          }
        }
      }
    }
    layoutBottomSheetBinding.tvCompanyDesignation.text = response.shortDescription

    // isNullOrBlank().not() also treats whitespace-only text as missing, which hides the about
    // view.
    if (response.userInfo?.about.isNullOrBlank().not()) {
      layoutBottomSheetBinding.tvAboutPeople.visibility = View.VISIBLE
      // The about text goes through updateTextWithMention instead of a plain setText.
      AppUtils.updateTextWithMention(
          requireContext(), response.userInfo?.about, layoutBottomSheetBinding.tvAboutPeople
      )
    } else {
      layoutBottomSheetBinding.tvAboutPeople.visibility = View.GONE
    }
    // A missing IS_SHOW_LOOKING_FOR key counts as true, so the looking-for and offering block
    // shows unless the preference is explicitly false.
    if (SessionPrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_LOOKING_FOR", true) == true) {

      if (response.userInfo?.lookingfor.isNullOrEmpty().not()) {
        val adapter = InterestAdapter(
            requireActivity(), response.userInfo?.lookingfor as ArrayList<String>
        )
        // For the flexbox library, 0 is the row direction with start justification and start
        // alignment, so the chips wrap left to right from the leading edge. The same settings are
        // used for every chip list in this file.
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        flexboxLayoutManager.setAlignItems(0)
        layoutBottomSheetBinding.recyclerViewLookingFor.layoutManager = flexboxLayoutManager
        layoutBottomSheetBinding.recyclerViewLookingFor.adapter = adapter
      } else {
        // With no looking-for items, both the title and the divider below it are hidden.
        layoutBottomSheetBinding.tvPeopleLookingTitle.visibility = View.GONE
        layoutBottomSheetBinding.viewLookingForDivider.visibility = View.GONE
      }

      if (response.userInfo?.offering.isNullOrEmpty().not()) {
        // The divider between the two lists is shown only when looking-for also has items. For
        // example, lookingfor ["A"] and offering ["B"] show it, while an empty lookingfor with
        // offering ["B"] hides it.
        val visibility = !response.userInfo?.lookingfor.isNullOrEmpty()
            && (response.userInfo?.lookingfor?.size ?: 0) > 0
        layoutBottomSheetBinding.viewLookingForDivider.visibility = if (visibility) View.VISIBLE else View.GONE
        val adapter = InterestAdapter(requireActivity(), response.userInfo?.offering as ArrayList<String>)
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        flexboxLayoutManager.setAlignItems(0)
        layoutBottomSheetBinding.recyclerViewImHere.layoutManager = flexboxLayoutManager
        layoutBottomSheetBinding.recyclerViewImHere.adapter = adapter
      } else {
        layoutBottomSheetBinding.tvPeopleImHere.visibility = View.GONE
      }
      // The section container is shown whenever the preference allows it, even when both lists are
      // empty and their titles are hidden.
      layoutBottomSheetBinding.clPeopleLookingFor.visibility = View.VISIBLE
    } else {
      layoutBottomSheetBinding.clPeopleLookingFor.visibility = View.GONE
    }


    // The stored "speaker_id" marks the logged-in user's own speaker record. Comparing it with
    // this sheet's speakerId decides whether the action buttons appear.
    val loggedInSpeakerId = SessionPrefs.getInstance(requireContext())?.getString("speaker_id", "")
    if (speakerId != null) {
      // The viewer's own profile gets no chat, note or bookmark buttons.
      if (loggedInSpeakerId == speakerId) {
        layoutBottomSheetBinding.layoutSimilarButtons.visibility = View.GONE
      } else {
        // if the user opted out of chat or meetings, hide the related views
        if (response.userInfo?.isOptOutChat != null && response.userInfo?.isOptOutChat?.length ?: 0 > 0) {
          if (response.userInfo?.isOptOutChat == "YES") {
            layoutBottomSheetBinding.tvChat.visibility = View.GONE
          }
        } else if (response.userInfo?.isOptOutMeeting != null && response.userInfo?.isOptOutMeeting?.length ?: 0 > 0) {

          if (response.userInfo?.isOptOutMeeting == "YES") {
            layoutBottomSheetBinding.tvPeopleAgenda.visibility = View.GONE
            layoutBottomSheetBinding.recyclerViewAgenda.visibility = View.GONE
          }
        }
        layoutBottomSheetBinding.layoutSimilarButtons.visibility = View.VISIBLE
      }
    }

    // isBookmark is asserted non-null, so a response without it throws here.
    if (response.isBookmark!!) {
      layoutBottomSheetBinding.ivBookmark.setImageResource(R.drawable.ic_bookmark_selected)
    } else {
      layoutBottomSheetBinding.ivBookmark.setImageResource(R.drawable.ic_bookmark)
    }

    // When exhibitorDetails is present, the linked exhibitor card is shown. The image comes from
    // the CDN at size 300 for this app id, or the default exhibitor image when profileImg is
    // empty. The run block runs only when exhibitorDetails is null, because the let block always
    // ends with a non-null Glide target.
    response.exhibitorDetails?.let {
      layoutBottomSheetBinding.clExhibitorInfo.visibility = View.VISIBLE
      layoutBottomSheetBinding.textMember.text = it.name
      if (it.profileImg!!.length > 0) {
        Glide.with(requireContext())
          .load(Store.cdnBaseUrl + "exhibitor/" + AppEnvironmentConfig.getAppIdValue() + "/300/" + it.profileImg)
          .into(layoutBottomSheetBinding.ivMemberImage)
      } else {
        Glide.with(requireContext())
          .load(Store.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
          .into(layoutBottomSheetBinding.ivMemberImage)
      }
    } ?: run {
      layoutBottomSheetBinding.clExhibitorInfo.visibility = View.GONE
    }
    // The click listener is set even when the exhibitor card is hidden.
    layoutBottomSheetBinding.clExhibitorInfo.setOnClickListener(DispatchClickListener(response, this))

    // This runs for every response, with a safe cast and an empty-list fallback. It replaces
    // whatever adapters the preference-gated block above set on the same two recycler views.
    val interestAdapter = InterestAdapter(requireActivity(), response.userInfo?.lookingfor as? ArrayList<String> ?: arrayListOf())
    val flexboxLayoutManager = FlexboxLayoutManager(activity)
    flexboxLayoutManager.setFlexDirection(0)
    flexboxLayoutManager.setJustifyContent(0)
    flexboxLayoutManager.setAlignItems(0)
    layoutBottomSheetBinding.recyclerViewLookingFor.layoutManager = flexboxLayoutManager
    layoutBottomSheetBinding.recyclerViewLookingFor.adapter = interestAdapter

    val interestAdapter1 = InterestAdapter(requireActivity(), response.userInfo?.offering as? ArrayList<String> ?: arrayListOf())
    val flexboxLayoutManager1 = FlexboxLayoutManager(activity)
    flexboxLayoutManager1.setFlexDirection(0)
    flexboxLayoutManager1.setJustifyContent(0)
    flexboxLayoutManager1.setAlignItems(0)
    layoutBottomSheetBinding.recyclerViewImHere.layoutManager = flexboxLayoutManager1
    layoutBottomSheetBinding.recyclerViewImHere.adapter = interestAdapter1

    // Sessions are listed only when agendas has at least one item. showSessions installs the
    // adapter that onSessionRegisterEvent later updates.
    if (!response.agendas.isNullOrEmpty()) {
      layoutBottomSheetBinding.tvPeopleAgenda.visibility = View.VISIBLE
      layoutBottomSheetBinding.recyclerViewAgenda.visibility = View.VISIBLE
      showSessions(response.agendas!!)
    } else {
      layoutBottomSheetBinding.tvPeopleAgenda.visibility = View.GONE
      layoutBottomSheetBinding.recyclerViewAgenda.visibility = View.GONE
    }
    // multipleFile holds a JSON array as a string. Each element is converted back to text and
    // mapped by Gson to a FileAttachment, so "[{...},{...}]" yields two attachments in the same
    // order.
    if (response.multipleFile.isNullOrEmpty().not()) {
      val parser = JsonParser()
      val data = parser.parse(response.multipleFile).asJsonArray
      val fileAttachments: ArrayList<FileAttachment> = arrayListOf()
      for (i in 0 until data.size()) {
        val fileAttachment: FileAttachment = Gson().fromJson(data[i].toString(), FileAttachment::class.java)
        fileAttachments.add(fileAttachment)
      }
      showAttachments(fileAttachments)
    } else {
      layoutBottomSheetBinding.recyclerViewAttachments.visibility = View.GONE
    }
    // Walks the profile fields in order. Default fields with ids 12 to 16 turn the matching social
    // icons on, default ids 9 to 11 add label and value rows, and custom fields add rows, chip
    // lists or grouped cards depending on fieldTypeId.
    response.userInfo?.let {
      if (it.userProfileFields?.isEmpty() == false) {
        for (i in 0 until it.userProfileFields!!.size) {
          val profileField: UserProfileFieldsItem? = response.userInfo?.userProfileFields?.get(i)

          // The share check is a case-sensitive comparison with the YES_CAPS string resource. The
          // icons below are only ever made visible here, so any icon not switched on keeps the
          // visibility it has in the layout.
          if (profileField?.isShowToOthers.equals(getString(R.string.YES_CAPS), ignoreCase = false)) {
            if (profileField?.defaultFieldId.equals("12", ignoreCase = false)) { // web site
              if (it.website?.isNullOrEmpty() == false) {
                layoutBottomSheetBinding.imgWebsite.visibility = View.VISIBLE
              }
            }
            if (profileField?.defaultFieldId.equals("13", ignoreCase = false)) { // facebook
              if (!it.facebookLink.isNullOrEmpty()) {
                layoutBottomSheetBinding.imgFacebook.visibility = View.VISIBLE
              }
            }
            if (profileField?.defaultFieldId.equals("16", ignoreCase = false)) { // Instagram
              if (!it.instagramLink.isNullOrEmpty()) {
                layoutBottomSheetBinding.imgInstagram.visibility = View.VISIBLE
              }
            }
            if (profileField?.defaultFieldId.equals("15", ignoreCase = false)) { // Twitter
              if (!it.twitterLink.isNullOrEmpty()) {
                layoutBottomSheetBinding.imgTwitter.visibility = View.VISIBLE
              }
            }
            if (profileField?.defaultFieldId.equals("14", ignoreCase = false)) { // LinkedIn
              if (!it.linkedinLink.isNullOrEmpty()) {
                layoutBottomSheetBinding.imgLinkedIn.visibility = View.VISIBLE
              }
            }
          }

          // Default fields 9, 10 and 11 with a non-empty value add two text views to
          // llBusinessInfo: the field name in bold at 16, then the value at 14.
          if (profileField?.isShowToOthers.equals(getString(R.string.YES_CAPS), ignoreCase = false) && (profileField?.defaultFieldId
                .equals("9", ignoreCase = false) || profileField?.defaultFieldId.equals("10", ignoreCase = false) || profileField?.defaultFieldId.equals(
                "11", ignoreCase = false
              ))
          ) {
            if (profileField?.fieldValue.isNullOrEmpty().not()) {
              layoutBottomSheetBinding.llBusinessInfo.addView(
                  getTextViewWithMarginsStyle2(
                      requireContext(),
                      profileField?.fieldName.toString(),
                      ThemeColors.getColor(requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)),
                      0F, 0F, 16F, true, "fonts/circular_std_bold.ttf"
                  )
              )

              layoutBottomSheetBinding.llBusinessInfo.addView(
                  getTextViewWithMarginsStyle2(
                      requireContext(),
                      profileField?.fieldValue.toString(),
                      ThemeColors.getColor(requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)),
                      0F, 150F, 14F, false, "fonts/circular_std_book.ttf"
                  )
              )
            }
          }
          // Custom fields need isShow and isShowToOthers to be "YES" and isDefault to be "NO", all
          // compared case-insensitively. That differs from the case-sensitive YES_CAPS check
          // above.
          if (profileField?.isShow.equals("YES", ignoreCase = true) && profileField?.isShowToOthers.equals(
                  "YES", ignoreCase = true
              ) && profileField?.isDefault.equals("NO", ignoreCase = true)
          ) {
            // These type ids are shown as plain text. Type 11 uses the UPLOADED_FILE label instead
            // of the field name, type 5 becomes a chip list and type 8 becomes grouped cards. Any
            // other type id adds nothing.
            if (profileField?.fieldTypeId.equals(
                    "1", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("2", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "10", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("9", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "3", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("6", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "4", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("7", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "11", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("12", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "13", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("14", ignoreCase = false) || profileField?.fieldTypeId.equals(
                    "15", ignoreCase = false
                ) || profileField?.fieldTypeId.equals("16", ignoreCase = false)
            ) {
              // A field with an empty value adds no row.
              if (profileField?.fieldValue?.isNotEmpty()!!) {
                if (profileField!!.fieldTypeId.equals("11", ignoreCase = false)) {
                  layoutBottomSheetBinding.llBusinessInfo.addView(
                      getTextViewWithMarginsStyle2(
                          requireContext(),
                          resources.getString(R.string.UPLOADED_FILE),
                          ThemeColors.getColor(
                              requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                          ),
                          0F, 0F, 16F, true, "fonts/circular_std_bold.ttf"
                      )
                  )

                  layoutBottomSheetBinding.llBusinessInfo.addView(
                      getTextViewWithMarginsStyle2(
                          requireContext(),
                          profileField.fieldValue.toString(),
                          ThemeColors.getColor(
                              requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                          ),
                          0F, 150F, 14.0F, false, "fonts/circular_std_book.ttf"
                      )
                  )
                } else {
                  layoutBottomSheetBinding.llBusinessInfo.addView(
                      getTextViewWithMarginsStyle2(
                          requireContext(),
                          profileField.fieldName.toString(),
                          ThemeColors.getColor(
                              requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                          ),
                          0F, 0F, 16F, true, "fonts/circular_std_bold.ttf"
                      )
                  )
                  layoutBottomSheetBinding.llBusinessInfo.addView(
                      getTextViewWithMarginsStyle2(
                          requireContext(),
                          profileField.fieldValue.toString(),
                          ThemeColors.getColor(
                              requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                          ),
                          0F, 150F, 14f, false, "fonts/circular_std_book.ttf"
                      )
                  )
                }
              }
            } else if (profileField?.fieldTypeId.equals("5", ignoreCase = false)) {
              // A type 5 field is drawn only when its first array element is a non-empty string.
              // The whole array then becomes chips in a recycler view appended to llBusinessInfo.
              if (!profileField?.fieldValueArray?.isEmpty()!! && profileField!!.fieldValueArray!!.isNotEmpty()) {
                if (profileField.fieldValueArray!![0] != null) {
                  val firstValue = profileField.fieldValueArray!![0] as String
                  if (firstValue.isNotEmpty()) {
                    val recyclerView = getRecyclerViewWithMargins(
                        requireContext(),
                        0F,
                        100F,
                        0F,
                        0F
                    )
                    layoutBottomSheetBinding.llBusinessInfo.addView(recyclerView)
                    val adapter = InterestAdapter(
                        requireActivity(), profileField.fieldValueArray as ArrayList<String>
                    )
                    val flexboxLayoutManager2 = FlexboxLayoutManager(activity)
                    flexboxLayoutManager2.setFlexDirection(0)
                    flexboxLayoutManager2.setJustifyContent(0)
                    flexboxLayoutManager2.setAlignItems(0)
                    recyclerView.layoutManager = flexboxLayoutManager2
                    recyclerView.adapter = adapter
                  }
                }
              }
            } else if (profileField?.fieldTypeId.equals("8", ignoreCase = false)) {
              // Group fields need options, a name and at least one group value. The name heading
              // and the cards go into llEducation, not llBusinessInfo.
              if (!profileField?.groupOptions.isNullOrEmpty() && profileField?.fieldName?.isNotEmpty() == true && !profileField!!.groupValueArray.isNullOrEmpty()) {
                layoutBottomSheetBinding.llEducation.addView(
                    getTextViewWithMarginsStyle2(
                        requireContext(),
                        profileField.fieldName.toString(),
                        ThemeColors.getColor(
                            requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                        ),
                        150F, 150F, 16F, false, "fonts/circular_std_bold.ttf"
                    )
                )

                val option: ArrayList<LinearLayout> = arrayListOf()
                // Copies option names onto the group values by id before they are shown as labels.
                val groupValue = linkGroupValues(profileField)
                if (!groupValue.isNullOrEmpty()) {
                  // The number of cards is the team of the last group value, parsed as an integer,
                  // with 0 for anything non-numeric. For example, teams "1", "1", "2" give two
                  // cards. This works only when the last entry carries the highest team number.
                  val countData = groupValue[groupValue.size - 1]
                  val count = countData?.team?.toIntOrNull() ?: 0

                  var textViewCount: Int
                  if (count > 0) {
                    textViewCount = 0
                    // The loop is entered only with count > 0, so the do-while creates exactly
                    // count cards.
                    do {
                      textViewCount++
                      val layout = LinearLayout(context)
                      val params = LinearLayout.LayoutParams(
                          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                      )
                      // setMargins takes pixels, so cards are 80 px apart.
                      params.setMargins(0, 0, 0, 80)
                      layout.layoutParams = params

                      layout.orientation = LinearLayout.VERTICAL
                      val fillColor = ColorResolver.obtainColor(requireContext(), R.color.color_transparent)
                      val borderColor = ColorResolver.obtainColor(requireContext(), R.color.color_e0e0e0)
                      // Each card gets a rounded background built from a transparent fill, a _5sdp
                      // radius and the color_e0e0e0 border colour.
                      layout.background = RoundedDrawableFactory.createRoundedDrawable(
                          fillColor, requireContext().resources.getDimension(R.dimen._5sdp), 2, borderColor, 0
                      )

                      option.add(layout)
                      layoutBottomSheetBinding.llEducation.addView(layout)
                    } while (textViewCount < count)
                  }
                }
                // A value whose team is "k" goes into card k-1. The first value placed in an empty
                // card adds the heading "<fieldTypeName> k" first. For example, team "2" lands in
                // option[1] under the heading "... 2". A value with a team above the card count,
                // or a non-numeric team, matches no card and is dropped.
                for (indexA in groupValue!!.indices) {
                  val lld = groupValue[indexA]
                  for (i in option.indices) {
                    val indexG = i + 1
                    if (lld?.team == indexG.toString()) {
                      if (option[i].childCount == 0) {
                        val tvHeading = getTextViewWithMarginsStyle2(
                            requireContext(), "${profileField.properties?.fieldTypeName} $indexG",
                            ColorResolver.obtainColor(requireContext(), R.color.appColor),
                            80F, 80F, 16F, true, "fonts/circular_std_bold.ttf"
                        )

                        option[i].addView(
                            tvHeading
                        )
                      }
                      val tvLabel = getTextViewWithMarginsStyle2(
                          requireContext(),
                          lld!!.fieldName.toString(),
                          ThemeColors.getColor(
                              requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                          ),
                          80F, 0F, 14f, true, "fonts/circular_std_bold.ttf"
                      )
                      option[i].addView(
                          tvLabel
                      )
                      val tvValue = getTextViewWithMarginsStyle2(
                          requireContext(), lld.fieldValue.toString(), ThemeColors.getColor(
                          requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                      ), 0F, 100F, 12f, true, "fonts/circular_std_book.ttf"
                      )
                      option[i].addView(
                          tvValue
                      )

                    }
                  }
                }
              }
            }
          }

        }
        // Interests are shown only when the first interest is non-empty and an interest feature
        // name was found. If interests exist but either check fails, the recycler keeps its layout
        // visibility. It is hidden only when the list is null or empty.
        if (!response.userInfo?.intrests.isNullOrEmpty() && response.userInfo!!.intrests!!.isNotEmpty()) {
          if (response.userInfo!!.intrests!![0]!!.length > 0 && interestName.length > 0) {

            layoutBottomSheetBinding.llBusinessInfo.addView(
                getTextViewWithMarginsStyle2(
                    requireContext(),
                    interestName,
                    ThemeColors.getColor(requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)),
                    0F, 0F, 14F, false, "fonts/circular_std_bold.ttf"
                )
            )

            val interestAdapter1 = InterestAdapter(
                requireActivity(), response.userInfo?.intrests as ArrayList<String>
            )
            val flexboxLayoutManager21 = FlexboxLayoutManager(activity)
            flexboxLayoutManager21.setFlexDirection(0)
            flexboxLayoutManager21.setJustifyContent(0)
            flexboxLayoutManager21.setAlignItems(0)
            layoutBottomSheetBinding.recyclerViewInterest.layoutManager = flexboxLayoutManager21
            layoutBottomSheetBinding.recyclerViewInterest.adapter = interestAdapter1
          }
        } else {
          layoutBottomSheetBinding.recyclerViewInterest.visibility = View.GONE
        }
      }
    }

    // Masking with 0xFFFFFF drops the alpha byte and %06X pads the result to six hex digits. For
    // example, 0xFF1A2B3C becomes "#1A2B3C" and 0xFF00000A becomes "#00000A".
    val colorCode = "#" + String.format(
        "%06X",
        0xFFFFFF and ThemeColors.getColor(requireContext(), requireContext().getString(R.string.ACCENT_COLOR))
    )
    // Loads the speaker image at size 150 from the CDN, with the first two initials of the name
    // passed alongside it.
    AppUtils.loadImageWithInitials(
            requireContext(), layoutBottomSheetBinding.imgProfile, null,
            Store.cdnBaseUrl + "speaker/" + AppEnvironmentConfig.getAppIdValue() + "/150/" + response.profileImg,
            AppUtils.getFirstTwoInitials(response.name.toString())
    )


    // The placeholder background must be a GradientDrawable, or this cast throws. The tint is the
    // accent colour worked out above.
    val gd2 = layoutBottomSheetBinding.ivProfilePlaceHolder.background as GradientDrawable
    if (colorCode.isNullOrEmpty().not()) {
      gd2.setTint(Color.parseColor(colorCode))
    } else {
      // fall back to a colour picked from the first letter of the name
      val initial = (response.name.toString().trim { it <= ' ' }[0] + "").uppercase(Locale.getDefault())
      gd2.setTint(
          ColorResolver.obtainColor(
              requireContext(), AppUtils.getColorBasedOnFirstInitial(initial)
          )
      )
    }


    // The defaults are appColor for the chip fill and white for its second colour. Multiskin hosts
    // swap in the accent and secondary font colours before the type chip background is built.
    var buttonColor = ColorResolver.obtainColor(requireContext(), R.color.appColor)
    var textColor = ColorResolver.obtainColor(requireContext(), R.color.white)
    ColorResolver.obtainColor(requireContext(), R.color.color_e0e0e0)

    if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
      buttonColor = ThemeColors.getAccentColor(requireContext())
      textColor = ThemeColors.getSecondaryFontColor(requireContext())
      ThemeColors.getPrimaryFontColor(requireContext())
    }

    layoutBottomSheetBinding.tvProfileType.background = RoundedDrawableFactory.createRoundedDrawable(
        buttonColor, requireContext().resources.getDimension(R.dimen._6sdp), 0, textColor, 0
    )

    // Industry chips need both industry values and a name for the active industry feature. That
    // name becomes the section title.
    if (response.userInfo?.industry.isNullOrEmpty()
            .not() && industryName.isNotEmpty()
    ) {
      layoutBottomSheetBinding.tvIndustry.visibility = View.VISIBLE
      val adapter = InterestAdapter(
          requireActivity(), response.userInfo?.industry as ArrayList<String>
      )
      val flexboxLayoutManager3 = FlexboxLayoutManager(activity)
      flexboxLayoutManager3.setFlexDirection(0)
      flexboxLayoutManager3.setJustifyContent(0)
      flexboxLayoutManager3.setAlignItems(0)
      layoutBottomSheetBinding.recyclerViewIndustry.layoutManager = flexboxLayoutManager3
      layoutBottomSheetBinding.recyclerViewIndustry.adapter = adapter

      layoutBottomSheetBinding.tvIndustry.text = industryName
    } else {
      layoutBottomSheetBinding.tvIndustry.visibility = View.GONE
    }

    // Both flags are applied last, so a 0 hides the action even if an earlier step made it
    // visible.
    if (isShowOffering == 0) {
      layoutBottomSheetBinding.tvScheduleMeeting.visibility = View.GONE
    }
    if (isShowChat == 0) {
      layoutBottomSheetBinding.tvChat.visibility = View.GONE
    }

  }

  /**
   * Sends the Amplitude "view people profile" event. The same id is sent as both recipient and
   * attendee id, the source is fixed to "tag" and cameFrom becomes the tag source. The extra
   * bundle is empty.
   */
  fun trackViewProfile(speakerId: String?, speakerName: String?) {
    val extraBundle = Bundle()
    val loggedInUserEventProperty = JSONObject()
    loggedInUserEventProperty.put("recipient attendee id", speakerId)
    loggedInUserEventProperty.put("attendee id", speakerId)
    loggedInUserEventProperty.put("attendee name", speakerName)
    loggedInUserEventProperty.put("source", "tag")
    loggedInUserEventProperty.put("tag source", cameFrom)

    AnalyticsTracker(11).trackEvent(
        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
        "view people profile",
        PeopleProfileBottomSheetFragment::class.java.simpleName, extraBundle, loggedInUserEventProperty
    )
  }


  /**
   * Builds the attachment list. Each file action sends a BriefcaseActionRequest of type FILE for
   * an EXHIBITOR with typeId speakerId. When fileName is empty, the display name is used for both
   * the filename and the real filename. The response observer is attached on the first action
   * only.
   */
  fun showAttachments(flist: ArrayList<FileAttachment>) {
    attachmentAdapter = FileAttachmentAdapter(
        requireContext(),
        flist,
        requireActivity(),
        speakerId.toString(),
        object : FileAttachmentAdapter.FileActionListener {
          override fun onFileAction(action: String, fileName: String, fileDisPlayName: String, position: Int) {
              val briefcaseActionRequest = BriefcaseActionRequest()
              briefcaseActionRequest.action = action
              briefcaseActionRequest.briefcaseType = "FILE"
              briefcaseActionRequest.filename = if (fileName.isNotEmpty()) fileName else fileDisPlayName
              briefcaseActionRequest.realFilename = fileDisPlayName
              briefcaseActionRequest.type = "EXHIBITOR"
              briefcaseActionRequest.typeId = speakerId.toString()

              val payload = Payload(briefcaseActionRequest)
              val request = Request(payload)
              filesActionViewModel.performFileAction(request)

              if (!isFilesObserving) {
                isFilesObserving = true
                filesActionViewModel.response.observe(
                  this@PeopleProfileBottomSheetFragment,
                  ProfileResponseObserver(this@PeopleProfileBottomSheetFragment, 1)
                )
              }

          }
        })
    layoutBottomSheetBinding.recyclerViewAttachments.layoutManager =
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    layoutBottomSheetBinding.recyclerViewAttachments.adapter = attachmentAdapter
  }

  /**
   * Same effect as assigning listener directly.
   */
  fun setListener(listener: ProfileListener?) {
    this.listener = listener
  }

  /**
   * Builds the sheet. The order matters: the content view must be set before
   * BottomSheetBehavior.from can find the root's parent, and the observers are registered after
   * the detail request has been issued.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // Inflated with a null parent, because the dialog supplies the container in setContentView.
    layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_people_profile,
            null,
            false
    )
    bottomSheetDialog.setContentView(layoutBottomSheetBinding.root)

    // These keys match the ones newInstance writes. Missing strings fall back to "".
    arguments?.let {
      speakerId = it.getString("speaker_id", "")
      cameFrom = it.getString("camefrom", "")
      position = it.getInt("position")
    }
    // Requests tags and observes the result with a ResponseObserver in mode 0, with this sheet as
    // lifecycle owner.
    navigationCallViewModel.fetchTags()
    navigationCallViewModel.response.observe(this, ResponseObserver(this, 0))

    bottomSheetBehavior = BottomSheetBehavior.from(
        layoutBottomSheetBinding.root.parent as View
    )
    // The notch strip is fixed to the _10dp dimension. The same value is handed to
    // ProfileSheetCallback.
    val dp10 = resources.getDimension(R.dimen._10dp).toInt()
    val relNotch = layoutBottomSheetBinding.relNotch
    val lp = relNotch.layoutParams as ViewGroup.LayoutParams
    lp.height = dp10
    relNotch.layoutParams = lp
    // the sheet peeks at two thirds of the screen height
    val peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
    bottomSheetBehavior.setPeekHeight(peekHeight)
    layoutBottomSheetBinding.root.minimumHeight = peekHeight
    // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at the peek height.
    bottomSheetBehavior.setState(4)
    val behavior = bottomSheetBehavior
    val sheetCallback = ProfileSheetCallback(bottomSheetDialog, this, dp10)
    behavior.addBottomSheetCallback(sheetCallback)

    layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }

    // The name shows the LOADING text until bindProfile replaces it.
    layoutBottomSheetBinding.tvProfileName.text = resources.getString(R.string.LOADING)

    requireContext()
    // The shimmer colour is applied according to the drawable's type. Other drawable types, or a
    // null background, keep their own colour.
    val shimmerView = layoutBottomSheetBinding.layoutShimmerBaseProfile.shimmer
    val shimmerColor = ColorResolver.obtainColor(requireContext(), R.color.shimmer_without_transparent)
    val shimmerBackground = shimmerView?.background
    when (shimmerBackground) {
      is ShapeDrawable -> shimmerBackground.paint.color = shimmerColor
      is GradientDrawable -> shimmerBackground.setColor(shimmerColor)
      is ColorDrawable -> shimmerBackground.color = shimmerColor
    }

    // Each of these views goes to onClick, which tells them apart by view id.
    layoutBottomSheetBinding.imgFacebook.setOnClickListener(this)
    layoutBottomSheetBinding.imgInstagram.setOnClickListener(this)
    layoutBottomSheetBinding.imgLinkedIn.setOnClickListener(this)
    layoutBottomSheetBinding.imgTwitter.setOnClickListener(this)
    layoutBottomSheetBinding.imgWebsite.setOnClickListener(this)
    layoutBottomSheetBinding.tvAddNote.setOnClickListener(this)
    layoutBottomSheetBinding.layoutBookmark.setOnClickListener(this)
    layoutBottomSheetBinding.tvChat.setOnClickListener(this)
    layoutBottomSheetBinding.btnBookFromOtherTime.setOnClickListener(this)

    // Feature names are read only when the host is MainActivity or SearchActivity. A feature whose
    // type contains "industry" is matched before "interest", and when several active features
    // match, the later one wins.
    val stateCallResponse = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
    if (stateCallResponse != null && requireActivity() is MainActivity) {
      val featuresSize = stateCallResponse.features?.size!!
      if (featuresSize > 0) {
        for (i in 0 until featuresSize) {
          if (stateCallResponse.features!![i]?.type?.contains(
                  "industry", ignoreCase = true
              )!! && stateCallResponse.features!![i]?.isActive.equals("YES", ignoreCase = true)
          ) {
            industryName = stateCallResponse.features!![i]?.name.toString()
          } else if (stateCallResponse.features!![i]?.type?.contains(
                  "interest", ignoreCase = true
              )!! && stateCallResponse.features!![i]?.isActive.equals("YES", ignoreCase = true)
          ) {
            interestName = stateCallResponse.features!![i]?.name.toString()
          }
        }

      }
    } else if (stateCallResponse != null && requireActivity() is SearchActivity) {
      val featuresSize = stateCallResponse.features?.size!!
      if (featuresSize > 0) {
        for (i in 0 until featuresSize) {
          if (stateCallResponse.features!![i]?.type?.contains(
                  "industry", ignoreCase = true
              )!! && stateCallResponse.features!![i]?.isActive.equals("YES", ignoreCase = true)
          ) {
            industryName = stateCallResponse.features!![i]?.name.toString()
          } else if (stateCallResponse.features!![i]?.type?.contains(
                  "interest", ignoreCase = true
              )!! && stateCallResponse.features!![i]?.isActive.equals("YES", ignoreCase = true)
          ) {
            interestName = stateCallResponse.features!![i]?.name.toString()
          }
        }
      }
    }

    // call api
    speakerViewModel.loadSpeakerDetail(
        speakerId.toString(), Payload(
        PeopleDetailResponse()
    ), false
    )

    // These observers take the sheet as lifecycle owner. The flag keeps them to one
    // registration per sheet instance.
    if (!isObserversAttached) {
      isObserversAttached = true

      // Success goes to PeopleDetailObserver in mode 0. Errors go to the shared
      // ObserverSwitch.exhibitorObserver.
      speakerViewModel.speakerDetail.observe(
          this, PeopleDetailObserver(this, 0)
      )
      speakerViewModel.speakerError.observe(
          this, ObserverSwitch.exhibitorObserver
      )
    }

    return bottomSheetDialog
  }

  /**
   * clear() disposes of pending subscriptions but leaves the containers usable, so a sheet shown
   * again can add new ones.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    speakerViewModel.disposables.clear()
    addBookmarkViewModel.disposables.clear()
    compositeDisposable.clear()
  }

  /**
   * Checking isRegistered first avoids EventBus errors from unregistering twice or registering an
   * instance that is already registered. Events are received only while the sheet is resumed.
   */
  override fun onPause() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this)
    }
    super.onPause()
  }

  override fun onResume() {
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    super.onResume()
  }

  /**
   * Runs on the main thread. It finds the agenda row whose id matches the event's agendaId and
   * copies registered and registrationStatus onto it. singleOrNull returns null when no row or
   * more than one row matches, so duplicate ids leave the list untouched. The row is redrawn only
   * when it is still within itemCount.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onSessionRegisterEvent(event: UserInteractionEvent?) {

    if (layoutBottomSheetBinding.recyclerViewAgenda.adapter != null) {

      var position = -1
      // The cast assumes showSessions installed the adapter; any other adapter type throws here.
      val agendaAdapter: PeopleProfileSessionSpeakersAdapter =
          layoutBottomSheetBinding.recyclerViewAgenda.adapter as PeopleProfileSessionSpeakersAdapter
      val agendas = agendaAdapter.agendaItems
      println("Agenda is -1- = ${event?.agendaId}")
      if (agendas.isNullOrEmpty().not()) {
        position = agendas.indexOf(agendas.singleOrNull { (it.id ?: "") == event?.agendaId.toString() })
        println("position to update = $position")
        if (position > -1) {
          val sessionToUpdate = agendas[position]
          sessionToUpdate.registered = event?.registered
          sessionToUpdate.registrationStatus = event?.registrationStatus
        }
      }
      if (event != null && position > -1 && agendaAdapter.itemCount > position) {
        agendaAdapter.notifyItemChanged(position)
      }
    }

  }

  /**
   * Dispatches by view id. A null view matches no branch.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      // The icon's visibility comes from the userInfo link fields in bindProfile, while the link
      // opened here is peopleDetail's fbUrl. A null URL becomes the text "null" through
      // toString().
      layoutBottomSheetBinding.imgFacebook.id -> {
        trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.FACEBOOK.toString())
        AppUtils.actionViewAtLink(
          requireActivity(), peopleDetail?.fbUrl.toString()
        )
      }
      layoutBottomSheetBinding.imgTwitter.id -> {
        trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.TWITTER.toString())
        AppUtils.actionViewAtLink(
          requireActivity(), peopleDetail?.twitterUrl.toString()
        )
      }
      layoutBottomSheetBinding.imgLinkedIn.id -> {
        trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.LINKEDIN.toString())
        AppUtils.actionViewAtLink(
          requireActivity(), peopleDetail?.linkedinUrl.toString()
        )
      }
      layoutBottomSheetBinding.imgInstagram.id -> {
        trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.INSTAGRAM.toString())
        AppUtils.actionViewAtLink(
          requireActivity(), peopleDetail?.instagramUrl.toString()
        )
      }
      // Unlike the other social links, the website opens from userInfo.website, the same field
      // bindProfile checks.
      layoutBottomSheetBinding.imgWebsite.id -> {
        trackSocialLink(AnalyticsEnum.TorritraSocialAccountsEnum.WEBSITE.toString())
        AppUtils.actionViewAtLink(
          requireActivity(), peopleDetail?.userInfo?.website.toString()
        )
      }
      // The note is tied to this speakerId with NoteType.SPEAKER, and cameFrom is passed along.
      layoutBottomSheetBinding.tvAddNote.id -> {
        val notesSheet = NotesBottomSheetFragment.newInstance(speakerId, NoteType.SPEAKER.toString(), cameFrom)
        notesSheet.show((activity as FragmentActivity).supportFragmentManager, NotesBottomSheetFragment.TAG)
      }
      // Toggles on the current isBookmark. A saved bookmark is removed with no analytics;
      // otherwise the bookmark is added and an Amplitude "bookmark people" event is sent. Both
      // requests carry speakerId as moduleId and the current network state.
      layoutBottomSheetBinding.layoutBookmark.id -> {
        if (peopleDetail != null) {
          if (peopleDetail?.isBookmark!!) {
            val requestRemoveBookmark = ExhibitorListRequest()
            requestRemoveBookmark.moduleId = speakerId
            val bookmarkPayload = PayloadBuilder.build(NoteType.SPEAKER, requestRemoveBookmark, requestRemoveBookmark)

            val bookMarkRequest = Request(bookmarkPayload)

            removeBookmarkViewModel.fetch(
              CommonUtils.isNetworkConnected(requireContext()), bookMarkRequest
            )

            // Observes the remove response with this sheet as lifecycle owner, once per instance.
            if (!bookmarkRequested) {
              bookmarkRequested = true
              removeBookmarkViewModel.response.observe(
                  this, app.responses.ResponseObserver(this)
              )
            }
          } else {
            // Falls back to an empty name so the analytics property is never the text "null".
            var recipientAttendeeName = ""
            if (peopleDetail?.name != null) {
              recipientAttendeeName = peopleDetail?.name.toString()
            }

            //Track Bookmarking People
            val extraBundle = Bundle()
            val loggedInUserEventProperty = JSONObject()
            loggedInUserEventProperty.put(
                "recipient attendee id", speakerId
            )
            loggedInUserEventProperty.put("attendee id", speakerId)
            loggedInUserEventProperty.put(
                "recipient attendee name", recipientAttendeeName
            )
            loggedInUserEventProperty.put("type", "speaker")
            // Source is "session" only when the sheet was opened from SpeakerAdapter, and "people"
            // otherwise.
            if (cameFrom == SpeakerAdapter::class.java.simpleName) {
              loggedInUserEventProperty.put(
                  "source", "session"
              )
            } else {
              loggedInUserEventProperty.put(
                  "source", "people"
              )
            }

            AnalyticsTracker(11).trackEvent(
                requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people",
                PeopleProfileBottomSheetFragment::class.java.simpleName, extraBundle, loggedInUserEventProperty
            )

            val requestAddBookmark = ExhibitorListRequest()
            requestAddBookmark.moduleId = speakerId
            val bookmarkPayload = PayloadBuilder.build(NoteType.SPEAKER, requestAddBookmark, requestAddBookmark)

            val bookMarkRequest = Request(bookmarkPayload)

            addBookmarkViewModel.fetch(
              CommonUtils.isNetworkConnected(requireContext()), bookMarkRequest
            )


            // Both the add response observer and the eventSubject subscription go through this one
            // flag. The subscription lives in compositeDisposable until onDismiss clears it.
            if (!isAddBookmarkObserved) {

              isAddBookmarkObserved = true

              addBookmarkViewModel.response.observe(
                  this, ResponseObserver(this, 1)
              )
              compositeDisposable.add(
                  addBookmarkViewModel.eventSubject.toObservable().subscribe(CallbackDispatcher(this))
              )
            }
          }
        }
      }
      // Opens a new chat targeted at the profile's user id, with an empty chat id. Null name parts
      // show up as text: for example, firstName "Ana" with a null lastName gives "Ana null".
      layoutBottomSheetBinding.tvChat.id -> {
        val intent = Intent(mContext, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("TARGET_ID", peopleDetail?.userIdOfSpeaker)
        val firstName = peopleDetail?.userInfo?.firstName
        val lastName = peopleDetail?.userInfo?.lastName
        intent.putExtra("CHAT_NAME", "$firstName $lastName".trim())
        mContext?.startActivity(intent)
      }
      // Opens the scheduling sheet only after slots have loaded and a user id is known. Its
      // dismiss callback reloads the slots, so the list reflects any booking just made. The button
      // is disabled until DeferredActionRunnable runs after 200 ms.
      layoutBottomSheetBinding.btnBookFromOtherTime.id -> {
        if (meetingResponse != null && !speakerUserId.isNullOrEmpty()) {
          val dismissCallback = object : OnDismissCallback {
            override fun onDismiss() {
              println("OnDismiss - people profile")
              loadMeetingSlots(speakerUserId)
            }
          }
          val meetingSheet = BookMeetingBottomSheetFragment.newInstance(
              meetingResponse!!, null, profileName, speakerUserId!!, isHybridOnSite, cameFrom, dismissCallback
          )
          meetingSheet.show((activity as FragmentActivity).supportFragmentManager, BookMeetingBottomSheetFragment.TAG)
          layoutBottomSheetBinding.btnBookFromOtherTime.isEnabled = false
          // re-enable the button shortly afterwards to block double taps
          Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this), 200L)
        }
      }
    }
  }

  /**
   * Sends a TORRITRA-mode event with an empty event name and an empty JSON object. The details
   * travel in the bundle: action SOCIAL_LINK, type SPEAKER, the speaker id and the network name.
   */
  fun trackSocialLink(social: String) {
    val bundle = Bundle()
    bundle.putString(
      "ACTION",
      AnalyticsEnum.TorritraAnalyticsActionEnum.SOCIAL_LINK.toString()
    )
    bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString())
    bundle.putString("TYPE_ID", speakerId.toString())
    bundle.putString("SOCIAL_ACCOUNT", social)
    val loggedInUserEventProperty = JSONObject()
    AnalyticsTracker(11).trackEvent(
        requireActivity(),
        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", PeopleProfileBottomSheetFragment::class.java.simpleName, bundle,
        loggedInUserEventProperty
    )
  }

  /**
   * Asks the host activity for this user's meeting details, then fills the timezone line and
   * either the quick-slot list or the set-up-a-meeting state. It does nothing unless the host is a
   * BaseBindingActivity and the fragment is added.
   */
  fun loadMeetingSlots(speakerUserId: String?) {

    val activity = requireActivity()
    // profileName is captured before the asynchronous call, so the headings use the name shown at
    // request time.
    profileName = layoutBottomSheetBinding.tvProfileName.text.toString()
    if (activity is BaseBindingActivity<*> && isAdded) {
      activity.fetchMeetingDetails(speakerUserId ?: "", object : MeetingCallback {

        override fun onMeetingResponse(response: UserMeetingResponse) {

          // The response can arrive after the sheet has been detached. Without this check,
          // requireContext and requireActivity would throw.
          if (isAdded) {
            meetingResponse = response

            val context = requireContext()
            // create the shared preferences holder on first use
            if (SessionPrefs.instance == null) {
              SessionPrefs.instance = SessionPrefs()
              SessionPrefs.instance?.preferences = context.getSharedPreferences(
                  "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix, 0
              )
            }
            val prefs = SessionPrefs.instance
            var lastWord = ""
            val timezoneDesc = if (prefs == null) {
              ""
            } else {
              prefs.getString("TimeZoneDesc_" + AppEnvironmentConfig.getAppIdValue(), "")
            }
            // The offset is the text between the first "(" and the first ")", with "UTC" and
            // brackets removed. For example, "Zone (UTC+02:00)" gives "+02:00". A missing bracket
            // makes substring throw, which leaves the offset empty.
            var timeZoneHours: String
            if (timezoneDesc.isNotEmpty()) {
              try {
                val finalTimezoneDesc =
                  timezoneDesc.substring(timezoneDesc.indexOf("("), timezoneDesc.indexOf(")"))
                timeZoneHours = finalTimezoneDesc.replace("UTC", "", ignoreCase = true).replace("(", "")
                  .replace(")", "").trim()
              } catch (e: Exception) {
                timeZoneHours = ""
              }
            } else {
              timeZoneHours = ""
            }

            // lastWord takes everything after the last "(", with ")" removed. For "Zone
            // (UTC+02:00)" that is "UTC+02:00", and with no "(" at all it is the whole
            // description.
            if (timezoneDesc.isNotEmpty()) {
              try {
                lastWord = timezoneDesc.substring(timezoneDesc.lastIndexOf("(") + 1, timezoneDesc.length)
                    .replace(")", "").replace(")", "").trim()
              } catch (e: Exception) {
              }
            }

            val slotTitle = profileName
            // Only this exact description gets the fixed "+00:00 UTC" text. Every other
            // description is rebuilt from the parsed offset and lastWord.
            layoutBottomSheetBinding.tvTimeZone.text = if (timezoneDesc == "(UTC +00:00) UTC") {
              resources.getString(R.string.TIMEZONE_GMT, "+00:00 UTC").trim()
            } else {
              resources.getString(
                  R.string.TIMEZONE_GMT, "$timeZoneHours $lastWord"
              ).trim()
            }

            // A null or empty end time counts as 0, which is always in the past and leads to the
            // no-slots branch.
            val endMillis = if (response.endTimeMilli.isNullOrEmpty().not()) response.endTimeMilli!!.toLong() else 0L

            // with no upcoming slots only the meeting setup option is offered
            if (endMillis > System.currentTimeMillis()) {
              if (response.quickSlots.isNullOrEmpty().not()) {
                val slotsSize = response.quickSlots!!.size
                hasViewMoreSlot = false
                // Scans for an existing view-more entry before adding one. The entry is appended
                // to response.quickSlots itself, so reloading the same response does not add a
                // second one.
                if (slotsSize > 0) {
                  for (position in 0 until slotsSize) {
                    val quickSlotsItem = response.quickSlots!![position]
                    if (quickSlotsItem?.isViewMoreSlotItem == true) {
                      hasViewMoreSlot = true
                    }
                  }
                }
                if (!hasViewMoreSlot) {
                  val quickSlotsItem = QuickSlotsItem()
                  quickSlotsItem.isViewMoreSlotItem = true
                  response.quickSlots!!.add(quickSlotsItem)
                  hasViewMoreSlot = true
                }

                layoutBottomSheetBinding.tvMeetingHeading.text = requireActivity().resources.getString(R.string.EARLIEST_SLOTS_TO_MEET, slotTitle)
                // The slot listener and the adapter both get speakerUserId. A null id reaches the
                // adapter as "".
                val slotListener = ProfileSlotListener(this@PeopleProfileBottomSheetFragment, speakerUserId)
                layoutBottomSheetBinding.profileSlots.adapter = ProfileMeetingSlotsAdapter(
                    requireActivity(), requireContext(), response, profileName, speakerUserId ?: "", isHybridOnSite, cameFrom, slotListener
                )
                layoutBottomSheetBinding.profileSlots.visibility = View.VISIBLE
                layoutBottomSheetBinding.btnBookFromOtherTime.visibility = View.GONE
              } else {
                layoutBottomSheetBinding.tvMeetingHeading.text = requireActivity().resources.getString(R.string.SETUP_MEETING_WITH, slotTitle)
                layoutBottomSheetBinding.profileSlots.visibility = View.GONE
                layoutBottomSheetBinding.btnBookFromOtherTime.visibility = View.VISIBLE
              }
            } else {
              // Past the end time, the slot list and the schedule action are hidden. The
              // other-time button keeps its current visibility.
              layoutBottomSheetBinding.tvMeetingHeading.text = requireActivity().resources.getString(R.string.SETUP_MEETING_WITH, slotTitle)
              layoutBottomSheetBinding.profileSlots.visibility = View.GONE
              layoutBottomSheetBinding.tvScheduleMeeting.visibility = View.GONE
            }
          }

        }
      })
    }
  }

  /**
   * For each group value, copies fieldName from the option with the same id. The list is changed
   * in place and the same list is returned, or null when groupValueArray is null. For example, a
   * value with id "a" and an option {id "a", fieldName "Degree"} leaves that value named "Degree".
   * A value with no matching option keeps its own name.
   */
  fun linkGroupValues(field: UserProfileFieldsItem): MutableList<GroupValueData?>? {
    val size = field.groupValueArray?.size ?: 0
    if (size > 0) {
      for (i in 0 until size) {
        val groupSize = field.groupOptions?.size ?: 0
        if (groupSize > 0) {
          for (j in 0 until groupSize) {
            if (field.groupOptions?.get(j)?.id == field.groupValueArray?.get(i)?.id) {
              field.groupValueArray?.get(i)?.fieldName = field.groupOptions?.get(j)?.fieldName
            }
          }
        }
      }
    }
    return field.groupValueArray
  }

  /**
   * As a fun interface, a lambda can be passed to setListener.
   */
  fun interface ProfileListener {
    fun onChange(position: Int, isSelected: Boolean)
  }

  companion object {
    val TAG: String = PeopleProfileBottomSheetFragment::class.java.simpleName

    /**
     * Writes the three keys that onCreateDialog reads back. A null speakerId is stored as is and
     * read back as null.
     */
    fun newInstance(
        speakerId: String?, cameFrom: String, position: Int
    ): PeopleProfileBottomSheetFragment {
      val fragment = PeopleProfileBottomSheetFragment()
      val bundle = Bundle()
      bundle.putString("speaker_id", speakerId)
      bundle.putString("camefrom", cameFrom)
      bundle.putInt("position", position)
      fragment.arguments = bundle
      return fragment
    }
  }


  /**
   * isHybridOnSite is true only when the IS_HYBRID and IS_ON_SITE preferences are both true and
   * AppUtils.isUserInGroups accepts the groups of peopleDetail. Otherwise it is reset to false.
   */
  fun updateHybridOnSite() {
    var hybridOnSite = false
    if (SessionPrefs.getInstance(requireContext())?.getBoolean("IS_HYBRID", false) ?: false) {
      val isOnSite = SessionPrefs.getInstance(requireContext())?.getBoolean("IS_ON_SITE", false) ?: false
      val isInGroup = AppUtils.isUserInGroups(
          requireContext(), peopleDetail?.userInfo?.groups
      )
      if (isOnSite && isInGroup) {
        hybridOnSite = true
      }
    }
    isHybridOnSite = hybridOnSite
  }


  /**
   * Casts the list to ArrayList, installs a new adapter for every call, and gives the recycler a
   * vertical LinearLayoutManager. onSessionRegisterEvent depends on this adapter type.
   */
  fun showSessions(flist: List<AgendasItem>) {
    val agendaAdapter = PeopleProfileSessionSpeakersAdapter(flist as ArrayList<AgendasItem>, requireActivity(), requireContext())
    layoutBottomSheetBinding.recyclerViewAgenda.layoutManager = LinearLayoutManager(requireContext())
    layoutBottomSheetBinding.recyclerViewAgenda.adapter = agendaAdapter
  }
}
