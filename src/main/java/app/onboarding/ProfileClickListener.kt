/*
 * Routes a click on an upload or choice field to one of five behaviours. Each public constructor
 * fixes the type code, and the private constructor packs every caller's arguments into the same
 * untyped slots, which onClick casts back according to that type. Upload types copy views from
 * Ref.ObjectRef holders into the owning screen, record the current field and allowed MIME types,
 * then ask for storage access or open a picker. Choice types show an OptionsBottomSheet and attach
 * a listener that writes the chosen option back into the given views.
 */
package app.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.fragments.OptionsBottomSheet
import app.profile.PersonalInfoFragment
import app.profile.ProfileFieldListener
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import kotlin.jvm.internal.Ref

/**
 * Click handlers for profile and survey fields: [type] 0, 2 and 3 start a file upload,
 * 1 and 4 open an options bottom sheet.
 */
class ProfileClickListener private constructor(
    private val type: Int,
    private val owner: Any?,
    private val subject: Any?,
    private val firstView: Any?,
    private val secondView: Any?,
    private val thirdView: Any?,
    private val item: Any?,
    private val options: ArrayList<*>
) : View.OnClickListener {

    /**
     * Type 0, an onboarding upload field: the four holders fill subject, firstView, secondView and
     * thirdView in that order, and the MIME list goes to options.
     */
    constructor(
        activity: OnBoardingActivity,
        imgDelete: Ref.ObjectRef<*>,
        tvUploadedFileName: Ref.ObjectRef<*>,
        linFileName: Ref.ObjectRef<*>,
        linUploadLayout: Ref.ObjectRef<*>,
        field: UserProfileFieldsItem?,
        localMimeTypes: ArrayList<String>
    ) : this(0, activity, imgDelete, tvUploadedFileName, linFileName, linUploadLayout, field, localMimeTypes)

    /**
     * Type 2 has the same slot layout as type 0, but for a survey question on
     * SurveyQuestionActivity.
     */
    constructor(
        activity: SurveyQuestionActivity,
        imgDelete: Ref.ObjectRef<*>,
        tvUploadedFileName: Ref.ObjectRef<*>,
        linFileName: Ref.ObjectRef<*>,
        linUploadLayout: Ref.ObjectRef<*>,
        surveyQuestionsListItem: SurveyQuestionsListItem,
        localMimeTypes: ArrayList<String>
    ) : this(2, activity, imgDelete, tvUploadedFileName, linFileName, linUploadLayout, surveyQuestionsListItem, localMimeTypes)

    /**
     * Type 1, an onboarding choice field: the title goes to subject, the input, error and extra
     * input go to the three view slots, and genderOptions goes to options.
     */
    constructor(
        fieldNameLang: String,
        genderOptions: ArrayList<Gender>,
        field: UserProfileFieldsItem?,
        activity: OnBoardingActivity,
        inputView: EditText,
        errorView: TextView,
        otherInputView: EditText
    ) : this(1, activity, fieldNameLang, inputView, errorView, otherInputView, field, genderOptions)

    /**
     * Type 4 puts the title in owner and the fragment in subject, the reverse of type 1, and the
     * else branch reads them that way.
     */
    constructor(
        fieldNameLang: String,
        genderOptions: ArrayList<Gender>,
        field: UserProfileFieldsItem?,
        fragment: PersonalInfoFragment,
        inputView: EditText,
        errorView: TextView,
        otherInputView: EditText
    ) : this(4, fieldNameLang, fragment, inputView, errorView, otherInputView, field, genderOptions)

    /**
     * Type 3 has the same slot layout as type 0, with PersonalInfoFragment as owner.
     */
    constructor(
        fragment: PersonalInfoFragment,
        imgDelete: Ref.ObjectRef<*>,
        tvUploadedFileName: Ref.ObjectRef<*>,
        linFileName: Ref.ObjectRef<*>,
        linUploadLayout: Ref.ObjectRef<*>,
        field: UserProfileFieldsItem?,
        localMimeTypes: ArrayList<String>
    ) : this(3, fragment, imgDelete, tvUploadedFileName, linFileName, linUploadLayout, field, localMimeTypes)

    /**
     * The private constructor is reachable only through the public ones, so each branch finds
     * exactly the kinds of objects its constructor stored.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = owner as OnBoardingActivity
                // Holders are read now, at click time, so views put into them after this listener
                // was built are picked up. An empty holder yields null.
                activity.logoImage = (subject as Ref.ObjectRef<*>).element as ImageView?
                activity.statusText = (firstView as Ref.ObjectRef<*>).element as TextView?
                activity.containerLayout = (secondView as Ref.ObjectRef<*>).element as LinearLayout?
                activity.fieldsContainer = (thirdView as Ref.ObjectRef<*>).element as LinearLayout?
                val field = item as UserProfileFieldsItem?
                activity.currentField = field
                // Hides any earlier validation error before a new upload starts.
                field?.errorView?.visibility = View.GONE
                // The list is assigned by reference, so later changes to it show up through
                // activity.mimeTypes.
                activity.mimeTypes = options as ArrayList<String>
                // From API 23 the activity's permission check runs with the argument true. Earlier
                // versions grant permissions at install, so the picker opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    activity.checkStoragePermission(true)
                } else {
                    activity.openFilePicker()
                }
            }

            1 -> {
                val activity = owner as OnBoardingActivity
                val field = item as UserProfileFieldsItem?
                val sheet = OptionsBottomSheet.newInstance(subject as String, options as ArrayList<Gender>, field?.fieldValue ?: "")
                // The sheet starts with the field's current value, or an empty string. show
                // commits asynchronously, so the listener set next is in place before any user
                // choice can arrive.
                activity.supportFragmentManager.let { fm ->
                    sheet.show(fm, OptionsBottomSheet.TAG)
                }
                // firstView receives the text, secondView is the error text, and thirdView is the
                // extra input shown for the OTHER choice.
                sheet.onOptionSelectedListener = OtherOptionSelectionCallback(
                    firstView as EditText,
                    field,
                    secondView as TextView,
                    activity,
                    thirdView as EditText
                )
            }

            2 -> {
                // The survey variant stores the views on SurveyQuestionActivity under its own
                // names.
                val activity = owner as SurveyQuestionActivity
                activity.imageView = (subject as Ref.ObjectRef<*>).element as ImageView?
                activity.titleView = (firstView as Ref.ObjectRef<*>).element as TextView?
                activity.secondLayout = (secondView as Ref.ObjectRef<*>).element as LinearLayout?
                activity.firstLayout = (thirdView as Ref.ObjectRef<*>).element as LinearLayout?
                val surveyItem = item as SurveyQuestionsListItem
                activity.currentItem = surveyItem
                surveyItem.errorView?.visibility = View.GONE
                // The item's error flag is reset along with its view, whereas types 0 and 3 only
                // hide the view.
                surveyItem.error = false
                activity.mimeTypes = options as ArrayList<String>
                // The runtime READ_EXTERNAL_STORAGE request is made only from API 23 up to below
                // TIRAMISU. From API 33 that permission no longer covers media, and below 23 it is
                // granted at install, so both cases open the picker directly.
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            activity, Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // No picker opens on this path; the permission result arrives under
                        // activity.permissionRequestCode.
                        activity.requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            activity.permissionRequestCode
                        )
                    } else {
                        activity.openFilePicker()
                    }
                } else {
                    activity.openFilePicker()
                }
            }

            3 -> {
                // Mirrors type 0 but targets PersonalInfoFragment, calling the fragment's
                // permission-and-pick method or its document picker.
                val fragment = owner as PersonalInfoFragment
                fragment.imageView = (subject as Ref.ObjectRef<*>).element as ImageView?
                fragment.cityLabel = (firstView as Ref.ObjectRef<*>).element as TextView?
                fragment.aboutLayout = (secondView as Ref.ObjectRef<*>).element as LinearLayout?
                fragment.photoLayout = (thirdView as Ref.ObjectRef<*>).element as LinearLayout?
                val field = item as UserProfileFieldsItem?
                fragment.designationFieldItem = field
                field?.errorView?.visibility = View.GONE
                fragment.mimeTypes = options as ArrayList<String>
                if (Build.VERSION.SDK_INT >= 23) {
                    fragment.checkStoragePermissionAndPick(true)
                } else {
                    fragment.openDocumentPicker()
                }
            }

            else -> {
                // Reached only for type 4, since the constructors set no other code. The fragment
                // must be attached when clicked, because its activity is cast to FragmentActivity
                // to reach the fragment manager.
                val fragment = subject as PersonalInfoFragment
                val field = item as UserProfileFieldsItem?
                val sheet = OptionsBottomSheet.newInstance(owner as String, options as ArrayList<Gender>, field?.fieldValue ?: "")
                (fragment.activity as FragmentActivity).supportFragmentManager.let { fm ->
                    sheet.show(fm, OptionsBottomSheet.TAG)
                }
                // ProfileFieldListener gets the same view roles as the type 1 listener, with the
                // fragment in place of the activity.
                sheet.onOptionSelectedListener = ProfileFieldListener(
                    firstView as EditText,
                    field,
                    secondView as TextView,
                    fragment,
                    thirdView as EditText
                )
            }
        }
    }
}
