/*
 * Turns each value pushed to an androidx lifecycle Observer into updates on one host screen. Each
 * public constructor stores a host together with a fixed integer code. onChanged switches on that
 * code, casts the host back to its type, and casts the emitted value to what that host expects: an
 * Error, a CommonResponse wrapper, a settings model or a file model. Most branches either show an
 * error through AppUtils or write into the host's public fields and binding views, then call host
 * methods such as list setup or field builders. The observer keeps no state besides the code and
 * the host.
 */
package app.weldetec

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.adapters.MultiSelectAdapter
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.SocialLinksFragment
import app.profile.OnDeleteGroup
import app.util.SessionPrefs
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.ViewFactory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity.valueMatch.YES
import org.json.JSONArray
import org.json.JSONException
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Each instance is tied to one host for its whole life. The primary constructor is private, so the
 * code-to-type pairing is fixed by the secondary constructors below, and the cast in each
 * onChanged branch matches the stored host.
 */
class ResponseObserver private constructor(private val kind: Int, private val target: Any) : Observer<Any?> {
    /**
     * Codes do not follow declaration order; for example, WeldeTecEngagementFragment gets 1 and
     * WeldeTecProductAndServiceFragment gets 2. Codes 0 to 19 each have their own branch in
     * onChanged, and code 20 falls into its else branch.
     */
    constructor(b: WeldeTecEditProfileFragment) : this(0, b)
    constructor(b: WeldeTecProductAndServiceFragment) : this(2, b)
    constructor(b: WeldeTecProductVideosFragment) : this(3, b)
    constructor(b: WeldeTecEngagementFragment) : this(1, b)
    constructor(b: SocialLinksFragment) : this(4, b)
    constructor(b: app.hilt.MyScheduleMeetingsFragment) : this(5, b)
    constructor(b: app.hilt.CommunityPanel) : this(6, b)
    constructor(b: app.profile.BookmarksBoothTabFragment) : this(7, b)
    constructor(b: app.profile.PersonalInfoFragment) : this(13, b)
    constructor(b: app.profile.BookmarksTabFragment) : this(8, b)
    constructor(b: app.profile.GeneralSettingsFragment) : this(15, b)
    constructor(b: app.profile.FeedAdapter) : this(16, b)
    constructor(b: app.profile.SocialLinksFragment) : this(17, b)
    constructor(b: app.profile.TicketInvoicesFragment) : this(18, b)
    constructor(b: app.profile.InterestsFragment) : this(10, b)
    constructor(b: app.profile.LanguageTimezoneFragment) : this(11, b)
    constructor(b: app.profile.FileAndDocumentsFragment) : this(9, b)
    constructor(b: app.profile.NotesFragment) : this(12, b)
    constructor(b: app.profile.ProfileHomeFragment) : this(14, b)
    constructor(b: dorterex.DorteRexFragment) : this(19, b)
    constructor(b: dorterex.ExhibitorOverviewFragment) : this(20, b)

    /**
     * The emitted value is untyped, so every branch casts it. A value of another type than the
     * branch expects throws ClassCastException. Branches that cast to a non-null type, such as
     * CommonResponse<*> without a question mark, also throw on a null emission.
     */
    override fun onChanged(p0: Any?) {
        when (kind) {
        0 -> {
        
                // Error-only host: a null emission means no error and nothing happens. Any
                // non-null value must be an Error or the cast throws.
                val it = target as WeldeTecEditProfileFragment
                
                if (p0!=null){
                    AppUtils.showError(it.requireActivity(), p0 as Error,"")
                }
            
        }
        1 -> {
        
                val it = target as WeldeTecEngagementFragment
                
                if (p0!=null){
                    AppUtils.showError(it.requireActivity(), p0 as Error,"")
                }
            
        }
        3 -> {
        
            // On success the fragment's response is replaced before any parsing, using the payload
            // or a fresh ExhibitorResponse when the payload is null. The fragment therefore holds
            // the latest response even when no video list is built.
            val it= target as WeldeTecProductVideosFragment
            val data = p0 as CommonResponse<*>
           
            if (data.error==null) {
                it.response=data.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                // The videos JSON is parsed only when it is non-empty and differs from the
                // fragment's emptyJson. Otherwise the previous videos list and its views are left
                // as they are.
                if (!it.response.productVideos .isNullOrEmpty() && it.response.productVideos != it.emptyJson) {
                    // Clearing before parsing keeps a repeated emission from appending duplicate
                    // videos to the same list.
                    it.videos.clear()
                    try {
                        val jsonArray = JSONArray(it.response.productVideos)
                        if (jsonArray.length() > 0) {
                            for (j in 0 until jsonArray.length()) {
                                val videoModel = ProductVideoModel()
                                // getJSONObject throws JSONException when an element is not an
                                // object. The catch below then ends parsing and keeps the items
                                // added so far, and neither the list setup nor the empty state
                                // runs.
                                val jsonObject = jsonArray.getJSONObject(j)
    
                                // Each key is copied only when present, so a missing key keeps
                                // whatever value a new ProductVideoModel starts with.
                                if (jsonObject.has("caption"))videoModel.caption = jsonObject.getString("caption")
                                if (jsonObject.has("link"))videoModel.link = jsonObject.getString("link")
                                
                                if (jsonObject.has("youtube_link"))videoModel.youtube_link = jsonObject.getString("youtube_link")
                                if (jsonObject.has("type"))videoModel.type = jsonObject.getString("type")
                                if (jsonObject.has("thumb"))videoModel.thumb = jsonObject.getString("thumb")
                                
                                it.videos.add(videoModel)
                            }
                        }
                        // A JSON array with zero elements ends up here with an empty list. The
                        // empty layout is then shown, the recycler is hidden and the empty-video
                        // image is set.
                        if (it.videos.isNotEmpty()) {
                            it.setupVideoList(it.requireActivity())
                        } else {
                            it.binding.linearLayout.visibility = View.VISIBLE
                            it.binding.recyclerView.visibility = View.GONE
                            it.binding.imageView.setImageDrawable(
                                it.resources.getDrawable(
                                    R.drawable.ic_empty_ec_video,
                                    it.activityToPass.theme
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // The else branch guarantees an error is present, so the !! on data.error holds
                // here. The error's message is passed as the third argument.
                AppUtils.showError(it.requireActivity(), data.error,data.error!!.message.toString())
            }
            
        }
        2 -> {
        
            // Same flow as code 3, but for product images. The branch stores the response and
            // parses productImages only when it is non-empty and not equal to emptyProductsJson.
            // It then rebuilds productImages and shows either the product list or the empty
            // product view.
            val it= target as WeldeTecProductAndServiceFragment
            val data = p0 as CommonResponse<*>
           
            if (data.error==null) {
                it.exhibitorResponse=data.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                if (!it.exhibitorResponse.productImages.isNullOrEmpty() && it.exhibitorResponse.productImages != it.emptyProductsJson) {
                    it.productImages.clear()
                    try {
                        val jsonArray = JSONArray(it.exhibitorResponse.productImages)
                        if (jsonArray.length() > 0) {
                            for (j in 0 until jsonArray.length()) {
                                val imageModel = ProductImagesModel()
                                val jsonObject = jsonArray.getJSONObject(j)
    
                                if (jsonObject.has("img_file_name"))imageModel.img_file_name = jsonObject.getString("img_file_name")
                                if (jsonObject.has("title"))imageModel.title = jsonObject.getString("title")
                                // id is read with getInt, so a value that cannot be read as a
                                // number throws JSONException and ends the whole parse in the
                                // catch below.
                                if (jsonObject.has("id"))imageModel.id = jsonObject.getInt("id")
                                
                                if (jsonObject.has("link"))imageModel.link = jsonObject.getString("link")
                                if (jsonObject.has("button_label"))imageModel.button_label = jsonObject.getString("button_label")
                                if (jsonObject.has("description"))imageModel.description = jsonObject.getString("description")
                                
                                it.productImages.add(imageModel)
                            }
                        }
                        if (it.productImages.isNotEmpty()) {
                            // showProductList is only reached with at least one parsed image. An
                            // array of zero elements shows the empty product view instead.
                            it.showProductList(it.requireActivity())
                        } else {
                            it.binding.emptyProductView.visibility = View.VISIBLE
                            it.binding.rvProducts.visibility = View.GONE
                            it.binding.ivEmptyProduct.setImageDrawable(
                                it.resources.getDrawable(
                                    R.drawable.ic_empty_ec_product,
                                    it.requireActivity().theme
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                AppUtils.showError(it.requireActivity(), data.error,data.error!!.message.toString())
            }
            
        }
        4 -> {
        
            // This host is the weldetec SocialLinksFragment imported at the top, not
            // app.profile.SocialLinksFragment, which is handled under code 17.
            val it= target as SocialLinksFragment
            val data = p0 as CommonResponse<*>
           
            
            // On success the code navigates to the EXHIBITOR_CENTRAL state with EC_NAVIGATION_PAGE
            // set to 1 in the bundle and false as the third argument. The host activity must be a
            // WeldeTecActivity or the cast throws. A null frameNavigator skips navigation without
            // any message.
            if (data.error==null) {
                val bundle = Bundle()
                bundle.putInt("EC_NAVIGATION_PAGE", 1)
                (it.requireActivity() as WeldeTecActivity).frameNavigator?.navigate(
                    AppFragmentState.EXHIBITOR_CENTRAL,
                    bundle,
                    false
                )
            } else {
                AppUtils.showError(it.requireActivity(), data.error,data.error!!.message.toString())
            }
            
        }
        5 -> {
        // For this host the error goes through showErrorAlert with false as the last argument, not
        // showError, and only for non-null values.
        val it= target as app.hilt.MyScheduleMeetingsFragment
        if (p0!=null){
        AppUtils.showErrorAlert(it.requireActivity(), p0 as Error,"",false)
        }
    
        }
        6 -> {
        // The progress indicator is dismissed on every emission, including null, but only when the
        // host activity is a BaseBindingActivity. The error, if any, is shown after the dismissal.
        val it= target as app.hilt.CommunityPanel
        val error = p0 as Error?
    
        if (it.requireActivity() is BaseBindingActivity<*>) {
            (it.requireActivity() as BaseBindingActivity<*>).dismissProgress()
        }
    
        if (error!=null){
        AppUtils.showError(it.requireActivity(), error,"")
        }
    
        }
        7 -> {
        
            val it= target as app.profile.BookmarksBoothTabFragment
            // The shimmer and pull-to-refresh are stopped before the null check, so a null
            // emission still ends the loading UI.
            val error = p0 as Error?
            it.getBinding().rvBookmarks.hideShimmerAdapter()
            it.getBinding().swipeRefresh.isRefreshing=false
            if (error!=null){
                AppUtils.showError(it.requireActivity(), error,"")
            }
        }
        8 -> {
        
            val it= target as app.profile.BookmarksTabFragment
            // Handles the result of removing a bookmark. The branch acts only when the response
            // has no error and has a success part. bookmarkType picks which list to search, and
            // any type other than the two strings below is ignored.
            val data = p0 as CommonResponse<*>?
    
            if (data?.error==null && data?.success!=null){
                when(it.bookmarkType){
                    "ATTENDEE"->{
                       // Linear search for the first attendee whose id equals the moduleId of the
                       // removal payload. pos stays at -1 when nothing matches, and then only the
                       // empty-state check runs.
                       var pos=-1
                        for ((index, item) in it.attendees.withIndex()) {
                            if (item?.id==(data.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                pos=index
                                break
                            }
                        }
                        if (pos>=0) {
                            it.attendees.removeAt(pos)
                            // The item is removed from the list before notifyItemRemoved is called
                            // with the same index, so adapter positions stay in step with the
                            // list.
                            it.binding.rvBookmarks?.adapter?.notifyItemRemoved(pos)
                        }
                        it.showAttendeesEmptyState()
                    }
                    "SPEAKER"->{
                        var pos=-1
                        for ((index, item) in it.speakers.withIndex()) {
                            // Speaker ids are converted with toString before the comparison, so a
                            // speakerId of 42 matches a moduleId of "42".
                            if (item?.speakerId.toString()==(data.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                                pos=index
                                break
                            }
                        }
                        if (pos>=0) {
                            it.speakers.removeAt(pos)
                            it.binding.rvBookmarks?.adapter?.notifyItemRemoved(pos)
                        }
                        // The empty-state check runs whether or not a speaker was removed. It
                        // reflects the list after any removal.
                        it.showSpeakersEmptyState()
                    }
    
                }
            }
    
        }
        9 -> {
        
            val it= target as app.profile.FileAndDocumentsFragment
            // Handles one page of briefcase files. The shimmer, the refresh spinner and isLoading
            // are reset first, so the screen leaves its loading state even when data is null.
            val data = p0 as BriefcaseFileResponse?
            it.binding.rvFiles.hideShimmerAdapter()
            it.binding.swipeRefresh.isRefreshing=false
            it.isLoading=false
            // A null response counts as zero pages. Because page is compared with
            // greater-or-equal, hasMore is then turned off for any page number from 0 up.
            val totalPages = data?.totalPages ?: 0
            // For example, page 2 with totalPages 2 means no further pages are requested.
            if (it.page >= totalPages){
                it.hasMore = false
            }
            // Page 0 means a fresh load, so earlier files are dropped before this page's items are
            // added. Later pages append to what is already there.
            if (it.page == 0){
                it.files.clear()
            }
            data?.list?.forEach {item ->
                val event=ProductFilesModel(item?.filename,"",item?.realFilename,item?.typeId,item?.briefcaseType,item?.isHidden,item?.isActive,item?.type,typeName = item?.typeName)
                it.files.add(event)
            }
            // A full refresh is used because one call can both clear and append items.
            it.binding.rvFiles.adapter?.notifyDataSetChanged()
            // The empty-screen image and texts are set on every emission, even when files exist,
            // so they are ready whenever the list becomes empty.
            val emptyScreenBinding = it.binding.emptyScreen
            val title: String = it.getString(R.string.EMPTY_FILES_TEXT)
            val description = ""
            emptyScreenBinding.ivEmpty.setImageResource(R.drawable.ic_no_files)
            emptyScreenBinding.tvEmptyTitle.text = title
            emptyScreenBinding.tvEmptyDescription.text = description
            // Example: page 0 with a null or empty list clears files, so the empty layout is shown
            // and the recycler is hidden.
            if (it.files.isEmpty()) {
                it.binding.layoutEmpty.visibility = View.VISIBLE
                it.binding.rvFiles.visibility = View.GONE
            } else {
                it.binding.layoutEmpty.visibility = View.GONE
                it.binding.rvFiles.visibility = View.VISIBLE
            }
        
        }
        10 -> {
        
            val it= target as app.profile.InterestsFragment
            // The main layout is made visible before the error check, so it also appears when the
            // error is shown.
            val resp = p0 as CommonResponse<*>
            it.getBinding().layoutMain.visibility= View.VISIBLE
            if (resp.error == null) {
                // A null payload on success leaves profileResponse null and skips all selection
                // work below.
                it.profileResponse=resp.success?.data as ProfileSettingResponse?
                if (it.profileResponse!=null) {

                    // isIntMul decides whether the adapter allows several selections. A null
                    // setting or a null response counts as single selection.
                    it.adapter?.selectable=it.profileResponse?.settings?.isIntMul?:false
                    if ((it.profileResponse?.intrests?.size ?: 0) > 0) {
                        val allInterests = it.industries
                        val newInterests = ArrayList<IndustryItem>()
                        // Saved interests missing from the catalogue are added as new items, so
                        // they can be shown as selected. allInterests is the same list as
                        // it.industries, so the loop below sees the added items.
                        it.profileResponse?.intrests?.forEach { interest ->
                            if (!allInterests.any { it1 -> it1?.name == interest }) {
                                newInterests.add(IndustryItem(name = interest))
                            }
                        }
                        allInterests.addAll(newInterests)
                    }
                    // Selection has two modes. In single selection an item is marked when the
                    // first saved interest contains its name as a substring, so a first interest
                    // "Cloud Computing" marks an item named "Cloud". In multi selection an item is
                    // marked only when its exact name is in the saved interests list.
                    for (item1 in it.industries) {
                        if (it.profileResponse?.settings?.isIntMul != true){
                            if ((it.profileResponse?.intrests?.size ?: 0) > 0) {
                                if (item1 != null) {
                                    val name = item1.name
                                    // When the item has no name or there is no first interest,
                                    // isSelected is set to null rather than false.
                                    val firstInterest = if (name != null) it.profileResponse?.intrests?.get(0) else null
                                    item1.isSelected = if (name != null && firstInterest != null) firstInterest.contains(name) else null
                                }
                                if (item1?.isSelected == true) {
                                    it.getBinding().rvInterests.adapter?.notifyItemChanged(it.industries.indexOf(item1))
                                    // The loop goes on to the next item, so every item is
                                    // re-evaluated and the notifyDataSetChanged below is reached.
                                    continue
                                }
                            }
                        } else {
                            if (item1 == null) continue
                            // contains on a null interests list yields null through the safe call,
                            // so isSelected becomes null when no interests were saved.
                            item1.isSelected = it.profileResponse?.intrests?.contains(item1.name)
                        }
                    }
                    // This full refresh covers every item whose selection changed in the loop, not
                    // only the items notified one at a time above.
                    it.getBinding().rvInterests.adapter?.notifyDataSetChanged()
    
                }

            } else
                AppUtils.showError(it.requireActivity(), resp.error, "")
        
        }
        11 -> {
        
            // Same pattern as codes 0 and 1: a non-null emission is treated as an Error and shown,
            // and a null emission does nothing.
            val it= target as app.profile.LanguageTimezoneFragment
            
            if (p0!=null){
                AppUtils.showError(it.requireActivity(), p0 as Error,"")
            }
            
        }
        12 -> {
        
            // On success the confirmation message, if any, is shown for 3000 ms. The option that
            // is currently checked is then passed back into selectRadioOption with true as the
            // second argument. An error response does nothing here.
            val it= target as app.profile.NotesFragment
            val data = p0 as CommonResponse<*>
    
    
            if (data.error==null) {
                // The lookup assumes one radio button is checked. With none checked the id is -1,
                // findViewById returns null, and assigning that to the non-null RadioButton
                // throws.
                val radioBtn: RadioButton = it.binding.radioGrpSelection.findViewById(it.binding.radioGrpSelection.checkedRadioButtonId)
                data.success?.message?.let { message ->
                    AppUtils.showSnackbar(it.requireActivity(), message, it.requireActivity().window.decorView as ViewGroup, 3000)
                }
                it.selectRadioOption(radioBtn.text.toString(), true)
            }
        
        }
        13 -> {
        
            // Builds the whole personal-info form from a profile settings response. The progress
            // indicator is dismissed first, so it closes on success and on error alike.
            val it= target as app.profile.PersonalInfoFragment
            val resp = p0 as CommonResponse<*>
            val hostActivity = it.activity
            if (hostActivity is BaseBindingActivity<*>) {
                hostActivity.dismissProgress()
            }
            if (resp.error == null) {
                it.binding.layoutMain.visibility= View.VISIBLE
                // Default values apply when nothing is stored: industries are shown, and the
                // required flag reads "YES".
                val isIndustryShow = SessionPrefs.getInstance(it.requireContext())?.getBoolean("IS_SHOW_INDUSTRIES", true)
                val industriesRequired = SessionPrefs.getInstance(it.requireContext())?.getString("IS_INDUSTRIES_REQUIRED", "YES")
    
                // The label, hint, required marker and error text are set only when the host
                // activity is a BaseBindingActivity. Otherwise the industry block is shown with
                // whatever texts it already has.
                if (isIndustryShow == true) {
                    it.binding.linIndustry.visibility = View.VISIBLE
                    val labelActivity = it.activity
                    if (labelActivity is BaseBindingActivity<*>) {
                        it.industryLabel = SessionPrefs.getInstance(labelActivity)?.getString("INDUSTRY_LABEL",it.getString(R.string.INDUSTRY)).toString()
                        it.binding.etIndustry.hint = it.industryLabel
    
                        // The comparison ignores case, so a stored "yes" also adds the "*" marker
                        // after the label.
                        if (industriesRequired != null && industriesRequired.equals("YES",true)) {
                            it.binding.tvIndustryTitle.text = it.industryLabel + "*"
                        } else
                            it.binding.tvIndustryTitle.text = it.industryLabel
    
                        it.binding.tvIndustryError.text = it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, it.industryLabel)
                    }
                } else {
                    it.binding.linIndustry.visibility = View.GONE
                }
                it.profileResponse=resp.success?.data as ProfileSettingResponse?
                if (it.profileResponse!=null) {

                    it.updateHeader()
                    it.loadCoverImage()
                    it.loadProfileImage(it.binding.imgProfile,it.profileResponse?.profilePictures?.thumb,it.profileResponse?.firstName?:"")
    
                    // When industry allows several values, it is shown as a bordered chip list: a
                    // MultiSelectAdapter over profileResponse.industry in a FlexboxLayoutManager
                    // laid out in a row without wrapping. industry must be non-null here or the !!
                    // throws.
                    if (it.profileResponse?.settings?.isIndMul != null && it.profileResponse?.settings?.isIndMul == true) {
                        it.binding.linIndustry.setBackgroundColorAndStrokeColor(
                            it.getString(R.string.MAIN_BACKGROUND_COLOR),
                            it.getString(R.string.PRIMARY_FONT_COLOR),
                            it.resources.getDimension(R.dimen._10sdp)
                        )
                        it.binding.linIndustry.setPadding(20, 20, 20, 20)

                        it.industryAdapter = MultiSelectAdapter(it.requireActivity(),it.profileResponse?.industry!!){}
                        val flexboxLayoutManager = FlexboxLayoutManager(it.requireActivity())
                        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
                        flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP)
                        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
                        it.binding.rvIndustry.layoutManager = flexboxLayoutManager
                        it.binding.rvIndustry.adapter = it.industryAdapter
    
    
                    } else if ((it.profileResponse?.industry?.size ?: 0) > 0) {
                        // When industry allows one value, the edit text gets its first entry. An
                        // empty list leaves the edit text untouched.
                        it.binding.etIndustry.setText((it.profileResponse?.industry?.get(0)) ?: "")
                    }
    
                    // The bundled country asset is read and parsed with Gson on every successful
                    // emission. use closes the reader once the text is read.
                    val jsonFileString: String = it.requireActivity().application.assets.open("country_state_name.json").bufferedReader().use { it1 -> it1.readText() }
                    val countryState = Gson().fromJson(jsonFileString, CountryState::class.java)
    
                    if (countryState != null && !countryState.countryState.isNullOrEmpty() && !it.profileResponse?.country.isNullOrEmpty()) {
                        // Country names are matched ignoring case, and entries with no name are
                        // skipped. selectedCountry is set only when exactly one entry matches and
                        // becomes null when none or several do. When the profile has no country,
                        // selectedCountry keeps its earlier value.
                        val filterList =countryState.countryState!!.filter {
                                it1 -> !it1.countryName.isNullOrEmpty() && it1.countryName.equals(it.profileResponse?.country,true)
                        }
                        it.selectedCountry = if (filterList.isNotEmpty() && filterList.size == 1) filterList[0] else null
                    }
    
                    val userProfileFields = it.profileResponse?.userProfileFields
                    if (!userProfileFields.isNullOrEmpty()) {
                        // the interests tag field decides whether the interests multi-select is shown
                        val interestsField = userProfileFields.singleOrNull { fieldsItem -> fieldsItem?.defaultFieldId == "9" }
                        // singleOrNull returns null both when no field and when more than one
                        // field has that id, so isShowTag is false in either case.
                        val isShowTag = interestsField != null && interestsField.isShow.equals(YES.toString(), true)
    
                        // Fields are built in the order they arrive, and only fields whose isShow
                        // matches YES ignoring case are rendered. isDefault picks the container
                        // for the builders that take parentView.
                        userProfileFields.forEach { usrIf ->
                            if (usrIf?.isShow.equals(YES.toString(),true) && usrIf!!.isShow.equals(YES.toString(),true)) {
                                val parentView = if (usrIf.isDefault.equals(YES.toString(),true)) it.binding.linDefaultFields else it.binding.linCustomFields
    
                                // fieldTypeId selects the builder. Values "1", "2" and "3" add
                                // text fields with different arguments, "6" and "5" add dropdowns
                                // that differ only in the last flag, and "4" adds a multi-select.
                                // "8" and "11" build their own views below. Any other type adds
                                // nothing in this chain.
                                if (usrIf.fieldTypeId == "1") {
    
                                    val drawableRes = when (usrIf.defaultFieldId) {
                                        "1" -> {
                                            R.drawable.ic_smily
                                        }
                                        "2" -> {
                                            R.drawable.ic_smily
                                        }
                                        "7" -> {
                                            R.drawable.ic_postcard
                                        }
                                        "8" -> {
                                            R.drawable.ic_organization
                                        }
                                        else -> {
                                            // defaultFieldId values outside the listed ones pass 0
                                            // as the drawable argument.
                                            0
                                        }
                                    }
                                    it.addTextField(usrIf, drawableRes, 0, 1, 1, true, true, parentView)
                                } else if (usrIf.fieldTypeId == "2") {
                                    it.addTextField(usrIf, 0, 0, 1, 1, true, false, parentView)
                                } else if (usrIf.fieldTypeId == "3") {
                                    it.addTextField(usrIf, 0, R.drawable.ic_calendar, 1, 4, false, true, parentView)
                                } else if (usrIf.fieldTypeId == "6") {
                                    it.addDropdownField(usrIf, parentView, true)
                                } else if (usrIf.fieldTypeId == "5") {
                                    it.addDropdownField(usrIf, parentView, false)
                                } else if (usrIf.fieldTypeId == "4") {
                                   val isDefault = usrIf.isDefault.equals(YES.toString(),true)
                                    // A multi-select with defaultFieldId "10" is added only when
                                    // isShowTag is true. Every other multi-select field is always
                                    // added.
                                    if (usrIf.defaultFieldId == "10") {
                                        if (isShowTag) {
                                            it.addMultiSelectField(usrIf,isDefault,parentView)
                                        }
                                    } else {
                                        it.addMultiSelectField(usrIf,isDefault,parentView)
                                    }
    
                                } else if (usrIf.fieldTypeId == "8") {
                                    // Builds a repeatable group of text rows, with lower and upper
                                    // row counts taken from properties.length. A missing or
                                    // non-numeric bound becomes 0. The whole block is skipped when
                                    // properties is null, and its views always go into
                                    // linCustomFields, not parentView.
                                    val title1 = it.getFieldLabel(usrIf)
                                    if (usrIf.properties!=null){
                                        val properties = usrIf.properties!!
                                        val min = properties.length?.min?.toIntOrNull()?:0
                                        val max = properties.length?.max?.toIntOrNull()?:0
    
                                        val addQuestions = ViewFactory.createTextView(it.requireContext(), title1, ThemeColors.getColor(it.requireContext(), it.getString(R.string.PRIMARY_FONT_COLOR)), 18F, 20F, R.font.circular_std_bold)
                                        val llAddQsnContainer = ViewFactory.createLinearLayout(it.requireContext(), verticalPadding = 10F)
    
                                        val selectedLanguage = AppUtils.getSelectedLanguage(it.requireContext())
                                        val buttonLabel = properties.buttonLabelLang?.get(selectedLanguage) ?: properties.buttonLabel ?: ""
    
                                        val layoutParamsMain = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParamsMain.gravity= Gravity.CENTER_HORIZONTAL
                                        val buttonContext = it.requireContext()
                                        ThemeColors.getColor(it.requireContext(), it.getString(R.string.ACCENT_COLOR))
                                        ThemeColors.getColor(it.requireContext(), it.getString(R.string.SECONDARY_FONT_COLOR))
                                        val buttonMargin = it.resources.getDimension(R.dimen._5sdp)
                                        // The background comes from a drawable resource and is
                                        // then coloured through AppUtils. A ShapeDrawable and a
                                        // GradientDrawable are each handled in their own way. Any
                                        // other drawable type keeps its resource colours.
                                        val addButton = Button(buttonContext).apply {
                                            val layoutParams1 = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParams1.topMargin = buttonMargin.toInt()
                                            layoutParams1.bottomMargin = buttonMargin.toInt()
                                            layoutParams = layoutParams1
                                            compoundDrawablePadding = 20
                                            setPadding(
                                                AppUtils.dpToPx(100F, buttonContext), 0,
                                                AppUtils.dpToPx(100F, buttonContext), 0
                                            )
                                            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                                            text = buttonLabel
                                            textSize = 12F
                                            typeface = ResourcesCompat.getFont(buttonContext, R.font.circular_std_book)
                                            setTextColor(ThemeColors.getColor(buttonContext, buttonContext.getString(R.string.ACCENT_COLOR)))
                                            setBackgroundResource(R.drawable.round_rect_border_blue_shape)
                                            when (background) {
                                                is ShapeDrawable -> AppUtils.setButtonShapeColor(
                                                    this,
                                                    ThemeColors.getColor(buttonContext, buttonContext.getString(R.string.PRIMARY_COLOR), defaultColor = "#FFFFFF")
                                                )
                                                is GradientDrawable -> AppUtils.setButtonGradientColors(
                                                    this,
                                                    ThemeColors.getColor(buttonContext, buttonContext.getString(R.string.MAIN_BACKGROUND_COLOR), defaultColor = "#FFFFFF"),
                                                    ThemeColors.getColor(buttonContext, buttonContext.getString(R.string.PRIMARY_FONT_COLOR), defaultColor = "#FFFFFF")
                                                )
                                            }
                                            // This assignment replaces layoutParams1, so the
                                            // button ends up wrap-content and centred
                                            // horizontally, without the top and bottom margins set
                                            // above.
                                            layoutParams = layoutParamsMain
                                        }
                                        // compoundDrawables[0] is the start drawable set by
                                        // setCompoundDrawablesWithIntrinsicBounds above. Wrapping
                                        // it and setting a tint colours the add icon with the
                                        // primary font colour.
                                        val mDrawable = DrawableCompat.wrap(addButton.compoundDrawables[0])
                                        mDrawable.setTint(ThemeColors.getColor(it.requireContext(), it.getString(R.string.PRIMARY_FONT_COLOR)))
                                        val errorQuestions = ViewFactory.createTextView(it.requireContext(), it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, title1), R.color.color_ef574c, 0F, isGone = true)
    
                                        // Views are added in this order: title, hidden error text,
                                        // rows container, add button.
                                        it.binding.linCustomFields.addView(addQuestions)
                                        it.binding.linCustomFields.addView(errorQuestions)
                                        it.binding.linCustomFields.addView(llAddQsnContainer)
                                        it.binding.linCustomFields.addView(addButton)
    
                                        errorQuestions.visibility = View.GONE
                                        // Storing the error view on the field object lets code
                                        // that only holds the field show or hide this field's
                                        // error.
                                        usrIf.errorView=errorQuestions
    
    
                                        // Among the saved group values, the entry with the highest
                                        // team number decides how many saved rows exist. A null
                                        // team counts as 0.
                                        val groupItem = usrIf.groupValueArray?.maxByOrNull { it1 -> it1?.team?:0 }
                                        if (usrIf.groupValueArray != null && usrIf.groupValueArray!!.size > 0 && groupItem != null) {
                                            if ((groupItem.team ?: 0) > 0) {
                                                // The row count is the larger of that team number
                                                // and min. Example: team 3 with min 2 builds rows 1
                                                // to 3, and only row 3 passes true for i > min. Team
                                                // 1 with min 2 builds rows 1 and 2, both with false.
                                                for (i in 1..if (groupItem.team!!>min) groupItem.team!! else min) {
    
                                                    val textFieldRow  = it.addTextFieldRowGroup(usrIf, i,usrIf.groupValueArray, i > min,OnDeleteGroup{group1,rowView,idx->
                                                        group1.removeViews(rowView,idx)
                                                        if (llAddQsnContainer.childCount >= min) {
                                                            addButton.visibility= View.VISIBLE
                                                        }
                                                    })
                                                    llAddQsnContainer.addView(textFieldRow)
                                                }
                                            } else {
                                                // Saved values exist, but none has a positive team,
                                                // so min empty rows are built. With min 0 the range
                                                // 1..0 is empty and no row is built.
                                                for (i in 1..min) {
    
                                                    val textFieldRow  = it.addTextFieldRowGroup(usrIf, i,ArrayList(), false,OnDeleteGroup{group1,rowView,idx->
                                                        group1.removeViews(rowView,idx)
                                                        if (llAddQsnContainer.childCount >= min) {
                                                            addButton.visibility= View.VISIBLE
                                                        }
                                                    })
                                                    llAddQsnContainer.addView(textFieldRow)
    
                                                }
                                            }
                                        } else {
                                            // With no saved values, min empty rows are built the
                                            // same way, each passing false and an empty list.
                                            for (i in 1..min) {
                                                val textFieldRow  = it.addTextFieldRowGroup(usrIf, i,ArrayList(), false,OnDeleteGroup{group1,rowView,idx->
                                                    group1.removeViews(rowView,idx)
                                                    if (llAddQsnContainer.childCount >= min) {
                                                        addButton.visibility= View.VISIBLE
                                                    }
                                                })
                                                llAddQsnContainer.addView(textFieldRow)
    
                                            }
                                        }
                                        // A click hides the error, then numbers the new row one
                                        // past the tag of the last row. When the last child is a
                                        // LinearLayout its tag must be a String or the cast
                                        // throws. With no rows, numbering starts at 1.
                                        addButton.setOnClickListener { _ ->
                                            errorQuestions.visibility = View.GONE
                                            var mCounter =
                                                if (llAddQsnContainer.getChildAt(llAddQsnContainer.childCount - 1) is LinearLayout) (llAddQsnContainer.getChildAt(llAddQsnContainer.childCount - 1) as LinearLayout).tag as String else "0"
                                            // Example: max 5 with three rows, the last tagged "3",
                                            // adds row 4 and the button stays visible. The click
                                            // that brings the count to 5 hides the button. With
                                            // max 0 no row is ever added.
                                            if (llAddQsnContainer.childCount < max) {
                                                mCounter = "${(mCounter.toIntOrNull() ?: 0) + 1}"
                                                val textFieldRow =
                                                    it.addTextFieldRowGroup(usrIf, mCounter.toIntOrNull() ?: 0, ArrayList(), true, OnDeleteGroup{ group,rowView,idx->
                                                        group.removeViews(rowView,idx)
                                                        // Rows added by this button re-show it when the
                                                        // count drops below max, while the initial rows
                                                        // compare the count with min.
                                                        if (group.childCount<max) {
                                                            addButton.visibility= View.VISIBLE
                                                        }
                                                    })
                                                llAddQsnContainer.addView(textFieldRow)
                                            }
    
                                            if (llAddQsnContainer.childCount == max) {
                                                addButton.visibility = View.GONE
                                            }

                                        }
    
                                    }
    
    
                                } else if (usrIf.fieldTypeId == "11") {
    
                                    // File upload field: a title, the upload box, two hint lines
                                    // and an error line, all added to linCustomFields regardless
                                    // of parentView.
                                    val title = it.getFieldLabel(usrIf)
                                    val addQuestions = ViewFactory.createTextView(it.requireContext(), title, ThemeColors.getColor(it.requireContext(), it.getString(R.string.ACCENT_COLOR)), it.resources.getDimension(R.dimen._16sdp))
                                    var linearLayout: LinearLayout? = null
                                    var relativeLayout: LinearLayout? = null
    
                                    var imageBrowse: ImageView? = null
                                    var tvFileName: TextView? = null
                                    // createFileUploadView hands its inner views back through
                                    // these callbacks, which is how the local variables are
                                    // filled. A variable stays null if its callback is not called,
                                    // so every later use goes through a safe call.
                                    val ttlContainer  = ViewFactory.createFileUploadView(
                                        it.requireContext(),
                                        { view -> tvFileName = view },
                                        { view -> relativeLayout = view },
                                        { view -> linearLayout = view },
                                        { view -> imageBrowse = view }
                                    )
    
                                    val errorQuestions = ViewFactory.createTextView(it.requireContext(), it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, usrIf.fieldName),R.color.color_ef574c, 0F)
                                    val suggestionFileSize = ViewFactory.createTextView(it.requireContext(), title,ThemeColors.getColor(it.requireContext(), it.getString(R.string.ACCENT_COLOR), 50), 0F, verticalMarginTop = 2, bottomMargin = 0)
                                    val suggestionFiles = ViewFactory.createTextView(it.requireContext(), title,ThemeColors.getColor(it.requireContext(), it.getString(R.string.ACCENT_COLOR), 50), 0F, verticalMarginTop = 2, bottomMargin = 10)
    
                                    it.binding.linCustomFields.addView(addQuestions)
                                    it.binding.linCustomFields.addView(ttlContainer)
                                    it.binding.linCustomFields.addView(suggestionFileSize)
                                    it.binding.linCustomFields.addView(suggestionFiles)
                                    it.binding.linCustomFields.addView(errorQuestions)
    
                                    errorQuestions.visibility= View.GONE
    
                                    usrIf.errorView=errorQuestions
    
                                    // An existing value shows the uploaded-file row. An empty or
                                    // null value shows the picker box instead.
                                    if (usrIf.fieldValue.isNullOrEmpty()) {
                                        linearLayout?.visibility = View.VISIBLE
                                        relativeLayout?.visibility = View.GONE
                                    }
                                    else{
                                        linearLayout?.visibility = View.GONE
                                        relativeLayout?.visibility = View.VISIBLE
                                    }
    
                                    // The clear action drops both fieldValue and fileArray and
                                    // switches back to the picker, so the field reads as empty
                                    // until a new file is picked.
                                    imageBrowse?.setOnClickListener { _ ->
                                        usrIf.fieldValue=""
                                        usrIf.fileArray=null
                                        linearLayout?.visibility = View.VISIBLE
                                        relativeLayout?.visibility = View.GONE
                                    }
    
                                    relativeLayout?.setOnClickListener { _ ->
                                        it.previewUploadedFile(usrIf)
                                    }
    
                                    tvFileName?.text = usrIf.fieldValue
    
                                    AppUtils.setViewTouchEffect(it.requireContext(), ttlContainer, 1)
                                    // The MIME list starts empty and is captured by the picker
                                    // click listener as the same list object. The fileTypes loop
                                    // below fills it afterwards, so every later pick sees the
                                    // complete list.
                                    val selectedMimeTypes = ArrayList<String>()
                                    linearLayout?.setOnClickListener { _ ->
                                        it.pickFile(usrIf, selectedMimeTypes, imageBrowse, tvFileName, relativeLayout, linearLayout)
                                    }
    
                                    if (usrIf.properties != null) {
                                        usrIf.properties?.length
                                        if (usrIf.properties?.fileTypes != null) {
                                            val filterTypeList = ArrayList<String>()
                                            for (item in usrIf.properties!!.fileTypes!!){
                                                if (item?.value==true){
                                                    when(item.name){
                                                        "DOC"->{
                                                            filterTypeList.add(".doc")
                                                            filterTypeList.add(".docx")
                                                            selectedMimeTypes.add("application/msword")
                                                            selectedMimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                                                        }
                                                        "EXCEL"->{
                                                            filterTypeList.add(".xls")
                                                            filterTypeList.add(".csv")
                                                            selectedMimeTypes.add("application/vnd.ms-excel")
                                                            selectedMimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                                                        }
                                                        "PDF"->{
                                                            selectedMimeTypes.add("application/pdf")
                                                            filterTypeList.add(".pdf")
                                                        }
                                                        "IMAGE"->{
                                                            selectedMimeTypes.add("image/*")
                                                            filterTypeList.add(".png")
                                                            filterTypeList.add(".jpg")
                                                            filterTypeList.add(".jpeg")
                                                        }
                                                        "PPT"->{
                                                            filterTypeList.add(".ppt")
                                                            filterTypeList.add(".pptx")
                                                            selectedMimeTypes.add("application/vnd.ms-powerpoint")
                                                            selectedMimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation")
                                                        }
    
                                                    }
                                                }
                                            }
    
                                            // The hint texts are replaced only when fileTypes is
                                            // present. Otherwise both hint lines keep the title
                                            // text they were created with.
                                            suggestionFiles.text = it.getString(R.string.SUPPORTED_FILE_TYPES, filterTypeList.joinToString(", "))
                                            suggestionFileSize.text = it.getString(R.string.MAX_FILE_SIZE_INFO, AppUtils.formatFileSize(50))
                                        }
                                    }
    
                                }
    
                                // This check runs after the type-specific chain, so any shown
                                // field with defaultFieldId "4" also wires the fixed phone views
                                // of the layout, whatever its fieldTypeId.
                                if (usrIf.defaultFieldId == "4") {
                                    if (usrIf.isShow.equals(YES.toString(),true)) {
                                        it.binding.tvPhoneTitle.visibility = View.VISIBLE
                                        it.binding.linPhone.visibility = View.VISIBLE
                                        // The fragment itself is passed as the click listener for
                                        // the phone code view.
                                        it.binding.tvPhoneCode.setOnClickListener(it)
                                    } else {
                                        it.binding.linPhone.visibility = View.GONE
                                        it.binding.tvPhoneTitle.visibility = View.GONE
                                    }
    
                                    // The label feeds the error text. The title view then shows
                                    // usrIf.fieldName, which replaces the label just set.
                                    val label = it.getFieldLabel(usrIf)
                                    it.binding.tvPhoneTitle.text=label
                                    usrIf.errorView = it.binding.tvPhoneError
                                    usrIf.errorView?.text = it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label)
                                    it.binding.tvPhoneTitle.text = usrIf.fieldName
                                    // The phone code comes from the profile response, while the
                                    // number comes from the field's own value.
                                    it.binding.tvPhoneCode.text=it.profileResponse?.phoneCode
                                    it.binding.etPhone.setText(usrIf.fieldValue)
                                    // Each edit writes the text back into fieldValue, so the field
                                    // object always holds the current input. Clearing the box
                                    // stores an empty string.
                                    it.binding.etPhone.addTextChangedListener(object : TextWatcher{
                                        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                                        }
    
                                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                                        }
    
                                        override fun afterTextChanged(p0: Editable?) {
                                            if (p0?.isNotEmpty()==true){
                                                usrIf.fieldValue=p0.toString()
                                                // Typing hides the error only for required fields,
                                                // and the comparison with "YES" is case-sensitive
                                                // here.
                                                if (usrIf.isRequired=="YES"){
                                                    usrIf.errorView?.visibility= View.GONE
                                                }
                                            }else{
                                                usrIf.fieldValue=""
                                            }
                                        }
    
                                    })
    
                                    // Length checks are attached only when length bounds exist.
                                    // desc holds the unit word: the DIGITS string when isNumber is
                                    // "1", otherwise the CHARACTERS string.
                                    if (usrIf.properties != null && usrIf.properties?.length != null) {
                                        val desc = arrayOf("")
                                        desc[0] =
                                            if (usrIf.properties?.isNumber == "1") {
                                                it.getString(R.string.DIGITS)
                                            } else {
                                                it.getString(R.string.CHARACTERS)
                                            }
    
                                        it.binding.etPhone.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                                                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                                                    // The error is hidden on every focus change and is
                                                    // checked again only when focus leaves the field.
                                                    // The bounds are re-read from properties on each
                                                    // change.
                                                    usrIf.errorView?.visibility = View.GONE
                                                    val min = usrIf.properties?.length?.min?.toIntOrNull() ?: 0
                                                    val max = usrIf.properties?.length?.max?.toIntOrNull() ?: 0
                                                    if (!hasFocus) {
                                                        val enteredText = (v as? EditText)?.text
                                                        if (enteredText != null && enteredText.isNotEmpty()) {
                                                            // max 0 means no upper limit. Example: min 6, max 10
                                                            // and numeric input: 4 digits give the "must be
                                                            // between 6 and 10" message with the digits word,
                                                            // and 8 digits hide the error.
                                                            if (enteredText.length >= min && (max == 0 || enteredText.length <= max)) {
                                                                usrIf.errorView?.visibility = View.GONE
                                                            }
                                                            else {
                                                                val fieldOptionValue = it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, label)
                                                                usrIf.errorView?.text = if (min > 0 && max > 0) "$fieldOptionValue must be between $min and $max ${desc[0]}"
                                                                else if (min > 0) "You must enter at least $min ${desc[0]} in $fieldOptionValue"
                                                                else if (max > 0) "$fieldOptionValue cannot have more then $max ${desc[0]}"
                                                                else fieldOptionValue
                                                                usrIf.errorView?.visibility= View.VISIBLE
                                                            }
                                                        }
                                                        else {
                                                            // Empty input on focus loss always shows an error.
                                                            // When both bounds are 0, the message says the label
                                                            // is compulsory.
                                                            usrIf.errorView?.text = if (min > 0 && max > 0) "$label must be between $min and $max ${desc[0]}"
                                                            else if (min > 0) "You must enter at least $min ${desc[0]} in $label"
                                                            else if (max > 0) "$label cannot have more then $max ${desc[0]}"
                                                            else "$label is compulsory"
                                                            usrIf.errorView?.visibility= View.VISIBLE
                                                        }
                                                    }
                                                }
    
                                            })
                                    }
                                }
                            }
                        }
                    }

                }
            } else
                AppUtils.showError(it.requireActivity(), resp.error, "")
        
        }
        14 -> {
        
            val it= target as app.profile.ProfileHomeFragment
    
            // The success snackbar is shown for 3000 ms on every emission. The emitted value is
            // not read.
            AppUtils.showSnackbar(it.requireActivity(), it.getString(R.string.UPDATED_SUCCESSFULY_MSG), it.requireActivity().window.decorView as ViewGroup, 3000)
        
        }
        15 -> {
        
            val it= target as app.profile.GeneralSettingsFragment
            // With no GDPR settings, the opt-out and legal headers and dividers are hidden and the
            // settings layout is shown.
            val webSetting= p0 as WebSettings?
            val gdpr = webSetting?.gdpr
    
            if (gdpr==null){
                it.binding.tvOptOutHeader.visibility= View.GONE
                it.binding.dividerOptOut.visibility= View.GONE
                it.binding.tvLegalHeader.visibility= View.GONE
                it.binding.dividerLegal.visibility= View.GONE
                it.binding.layoutSettings.visibility= View.VISIBLE
    
            }else{
    
    
                // The legal header and its divider show only when isShowLegal equals the
                // fragment's sourceType.
                if (gdpr.isShowLegal!=null && gdpr.isShowLegal == it.sourceType){
                    it.binding.tvLegalHeader.visibility= View.VISIBLE
                    it.binding.dividerLegal.visibility= View.VISIBLE
                }else{
                    it.binding.tvLegalHeader.visibility= View.GONE
                    it.binding.dividerLegal.visibility= View.GONE
                }
    
                it.binding.layoutSettings.visibility= View.VISIBLE
    
                // Each opt-out switch shows only when its GDPR flag is 1, and the meeting and
                // attendee dividers follow their switches. A null flag or any other value hides
                // them.
                it.binding.switchOptOutChat.visibility = if (gdpr.isOptOutChat!=null && gdpr.isOptOutChat == 1){
                    View.VISIBLE
                }else
                    View.GONE
    
                it.binding.switchOptOutMeeting.visibility = if (gdpr.isOptOutMeeting!=null && gdpr.isOptOutMeeting == 1){
                    View.VISIBLE
                }else
                    View.GONE
                it.binding.dividerMeeting.visibility = if (gdpr.isOptOutMeeting!=null && gdpr.isOptOutMeeting == 1){
                    View.VISIBLE
                }else
                    View.GONE
    
                it.binding.switchOptOutAttendee.visibility = if (gdpr.isOptOutAttendee!=null && gdpr.isOptOutAttendee == 1){
                    View.VISIBLE
                }
                else
                    View.GONE
    
                it.binding.dividerAttendee.visibility = if (gdpr.isOptOutAttendee!=null && gdpr.isOptOutAttendee == 1){
                    View.VISIBLE
                }else
                    View.GONE
    
    
                // The opt-out header follows the three switches and is hidden only when all of
                // them are hidden.
                if (it.binding.switchOptOutChat.visibility==View.GONE && it.binding.switchOptOutMeeting.visibility==View.GONE && it.binding.switchOptOutAttendee.visibility==View.GONE){
                    it.binding.tvOptOutHeader.visibility= View.GONE
                    it.binding.dividerOptOut.visibility= View.GONE
                }else{
    
                    it.binding.tvOptOutHeader.visibility= View.VISIBLE
                    it.binding.dividerOptOut.visibility= View.VISIBLE
                }
    
    
            }
    
            // This runs for both GDPR branches. A missing link is stored as an empty string.
            it.privacyUrl = webSetting?.gdpr?.privacyPolicy?.link ?: ""
            it.blockedUsersSource = webSetting?.gdpr?.termsAndConditions?.link ?: ""
            // Each missing link hides its own text and the shared divider. When both are missing
            // the legal header is hidden too, overriding the isShowLegal choice made above.
            if (it.blockedUsersSource.isEmpty()){
                it.binding.dividerTermsPrivacy.visibility= View.GONE
                it.binding.tvTermsConditions.visibility= View.GONE
            }
            if (it.privacyUrl.isEmpty()){
                it.binding.dividerTermsPrivacy.visibility= View.GONE
                it.binding.tvPrivacyPolicy.visibility= View.GONE
            }
            if (it.blockedUsersSource.isEmpty() && it.privacyUrl.isEmpty()){
                it.binding.dividerLegal.visibility= View.GONE
                it.binding.tvLegalHeader.visibility= View.GONE
            }
            // Switch states come from the top-level settings, not from gdpr, and a switch is on
            // only for exactly "YES". A null webSetting turns all three off.
            it.binding.switchOptOutAttendee.isChecked =  webSetting?.isOptOutAttendee == "YES"
            it.binding.switchOptOutChat.isChecked =  webSetting?.isOptOutChat == "YES"
            it.binding.switchOptOutMeeting.isChecked = webSetting?.isOptOutMeeting == "YES"
        }
        
            
        16 -> {
    
            val it = target as app.profile.FeedAdapter
            // A null response, or one without data, leaves progressButton null.
            // updateProgressButton is still called with false on every emission.
            val resp = p0 as CommonResponse<*>?
            var progressButton:ProgressButton?=null
            if (resp!=null && resp.success!=null && resp.success?.data!=null){
                progressButton = (resp.success?.data as WebSettings?)?.progressButton
            }
            it.updateProgressButton(progressButton, false)
    
            // The snackbar shows the success message, or an empty text when there is none.
            AppUtils.showSnackbar(it.requireActivity(), resp?.success?.message?:"", it.requireActivity().window.decorView as ViewGroup, 3000)
            
        }
        17 -> {
            val it= target as app.profile.SocialLinksFragment
            val resp = p0 as CommonResponse<*>
            it.binding.layoutMain.visibility= View.VISIBLE
            if (resp.error == null) {
                // Only shown fields of type "7" are rendered as editable link rows in
                // linSocialLinks.
                it.profileResponse=resp.success?.data as ProfileSettingResponse?
                if (it.profileResponse!=null) {

                    it.profileResponse?.userProfileFields?.forEach { usrIf ->
                        if (usrIf?.isShow.equals(YES.toString(),true) && usrIf!!.isShow.equals(YES.toString(),true) &&
                            usrIf.fieldTypeId == "7"
                        ) {
                            // The icon is chosen by defaultFieldId with a case-insensitive
                            // comparison. Any id outside the five listed gets the generic web
                            // icon.
                            @DrawableRes val drawableResource: Int = when {
                                usrIf.defaultFieldId.equals("13", true) -> {
                                    R.drawable.ic_vb_facebook
                                }
                                usrIf.defaultFieldId.equals("14", true) -> {
                                    R.drawable.ic_vb_linkdin
                                }
                                usrIf.defaultFieldId.equals("15", true) -> {
                                    R.drawable.ic_vb_twitter
                                }
                                usrIf.defaultFieldId.equals("16", true) -> {
                                    R.drawable.ic_vb_instagram
                                }
                                usrIf.defaultFieldId.equals("17", true) -> {
                                    R.drawable.ic_social_youtube
                                }
                                else -> {
                                    R.drawable.ic_web_social
                                }
                            }
    
                            val selectedLanguage = AppUtils.getSelectedLanguage(it.requireContext())
    
                            // The localized name for the selected language comes from
                            // fieldNameLang, falling back to fieldName and then to an empty
                            // string.
                            val fieldName = if (selectedLanguage.isNotEmpty()) {
                                usrIf.fieldNameLang?.get(selectedLanguage) ?: usrIf.fieldName ?: ""
                            } else {
                                usrIf.fieldName ?: ""
                            }
    
                            // The initial text passed to createEditText is replaced by the setText
                            // call below.
                            val et = ViewFactory.createEditText(it.requireContext(), drawableResource, 0, 0, usrIf.fieldValue.toString(), fieldName, 1, true, true, 10F, 100F)
                            val errorQuestions = ViewFactory.createTextView(it.requireContext(), it.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, usrIf.fieldName),R.color.color_ef574c, 0F)
    
                            // For default fields the value comes from the matching profile URL,
                            // chosen by a word in the lowercased fieldName, and is also written
                            // back into fieldValue. Example: a fieldName of "LinkedIn Profile"
                            // takes linkdinUrl. The first word that matches wins.
                            val fieldText = if (usrIf.isDefault=="YES"){
                                when {
                                    usrIf.fieldName?.lowercase()?.contains("facebook") == true -> {
                                        usrIf.fieldValue=it.profileResponse?.facebookUrl
                                        it.profileResponse?.facebookUrl ?: ""
                                    }
                                    usrIf.fieldName?.lowercase()?.contains("linkedin") == true -> {
                                        usrIf.fieldValue=it.profileResponse?.linkdinUrl
                                        it.profileResponse?.linkdinUrl ?: ""
                                    }
                                    usrIf.fieldName?.lowercase()?.contains("twitter") == true -> {
                                        usrIf.fieldValue=it.profileResponse?.twitterUrl
                                        it.profileResponse?.twitterUrl ?: ""
                                    }
                                    usrIf.fieldName?.lowercase()?.contains("instagram") == true -> {
                                        usrIf.fieldValue=it.profileResponse?.instagramLink
                                        it.profileResponse?.instagramLink ?: ""
                                    }
                                    usrIf.fieldName?.lowercase()?.contains("website") == true -> {
                                        usrIf.fieldValue=it.profileResponse?.website
                                        it.profileResponse?.website ?: ""
                                    }
                                    else -> {
                                        usrIf.fieldValue ?: ""
                                    }
                                }
                            }else{
                                usrIf.fieldValue ?: ""
                            }
    
                            et.setText(fieldText)
    
                            it.binding.linSocialLinks.addView(et)
                            it.binding.linSocialLinks.addView(errorQuestions)
                            errorQuestions.visibility= View.GONE
                            usrIf.errorView=errorQuestions
    
                            et.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                                }
    
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                }
    
                                override fun afterTextChanged(s: Editable?) {
                                    // Every edit is stored in fieldValue. The error is hidden only
                                    // for fields whose isRequired is exactly "YES".
                                    usrIf.fieldValue = s.toString()
                                    if (usrIf.isRequired=="YES"){
                                        usrIf.errorView?.visibility= View.GONE
                                    }
                                }
    
                            })
    
                            if (usrIf.properties != null && usrIf.properties?.length != null) {
                                et.setOnFocusChangeListener { _, hasFocus ->
                                    if (!hasFocus) {
                                        val min = usrIf.properties?.length?.min?.toIntOrNull() ?: 0
                                        val max = usrIf.properties?.length?.max?.toIntOrNull() ?: 0
                                        val length = et.text.length
                                        // Example: min 5 and max 20. A length of 3 shows the
                                        // error, 0 hides it and 25 shows it. Empty input is never
                                        // flagged by this check.
                                        errorQuestions.visibility = if (length in 1 until min || (max > 0 && length > max)) View.VISIBLE else View.GONE
                                    }
                                }
                            }
                        }
                    }

                }
            } else
                AppUtils.showError(it.requireActivity(), resp.error, "")
            
        }
        18 -> {
        
            val it= target as app.profile.TicketInvoicesFragment
            // Starts a download when the response carries a file. A null response or a null file
            // does nothing.
            val data = p0 as BriefcaseFileDownloadResponse?
    
            data?.file?.let { file ->
                AppUtils.downloadFile(it.requireActivity(), file)
            }
        }
        19 -> {
        // Errors are shown only while the view lifecycle is RESUMED and are dropped otherwise. The
        // view lifecycle's lifecycle must be a LifecycleRegistry for the cast to pass. The error
        // is passed on even when it is null.
        val it= target as dorterex.DorteRexFragment
        val error = p0 as Error?
        if ((it.viewLifecycleOwner.lifecycle as LifecycleRegistry).currentState == Lifecycle.State.RESUMED) {
            AppUtils.showError(it.requireActivity(), error, "")
        }
         
        }
        else -> {
    
            // Only ExhibitorOverviewFragment reaches this branch. A null emission throws at the
            // !!, and an error must carry a non-null message, which is shown as a snackbar for
            // 3000 ms.
            val it= target as dorterex.ExhibitorOverviewFragment
            val data = p0 as CommonResponse<*>?
    
            if (data!!.error!=null){
                AppUtils.showSnackbar(it.requireActivity(),data.error!!.message!!,it.requireActivity().window.decorView as ViewGroup, 3000)
            }
        }
        }
    }
}
