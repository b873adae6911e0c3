/*
 * Runs the account sign-up screen. onCreate reads the prefilled email, the consent list and the
 * edit flag from the intent extras, styles the five form fields and the status bar, and wires the
 * focus, text, click and touch listeners. Every text change, and focusing the confirm-password
 * field, runs validateInput, which checks the fields in a fixed order and enables the sign-up
 * button only when all of them pass. Tapping sign-up validates again, logs an analytics event,
 * shows loading and sends a UserRequest through UserViewModel, whose response and error LiveData
 * are observed from onCreate. onDestroy clears the Rx disposables.
 */
package com.torritra.ui.activity.signup

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.signup.InjectableBindingActivity
import app.signup.SignUpCloseListener
import ui.login.callbacks.PasswordToggleTouchListener
import app.chat.ClearOrToggleTouchListener
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.UserRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.user.UserViewModel
import common.ErrorResponseObserver
import app.ui.ResponseObserver
import app.cover.AppEnvironmentConfig
import app.binding.LayoutSignUpBinding
import extensions.hide
import extensions.show
import app.fragments.LanguageSheetFragment
import io.reactivex.disposables.CompositeDisposable
import app.util2.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.callbacks.StateCallListener
import theme.ThemeColors
import app.util.AppUtils
import app.util.SessionPrefs

class SignUpActivity : InjectableBindingActivity(SignUpActivity::class.java.simpleName),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned by DataBindingUtil in onCreate before any listener is attached, so listener
     * callbacks can use it. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutSignUpBinding

    /** The sign-up form's binding, for the password field's touch listener. */
    fun getBinding10(): LayoutSignUpBinding = binding

    /**
     * Email passed in the "EmailData" extra. It stays empty when the extra is missing.
     */
    private var emailData: String = ""
    /**
     * Set from the "AllowEmailToEdit" extra. When true, the email field is enabled and is not
     * prefilled.
     */
    private var allowEmailToEdit = false
    private var event: EventListItem? = null
    @JvmField var pageIndex = DEFAULT_VALUE

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes. onDestroy clears its disposables.
     */
    private val viewModel: UserViewModel by viewModels()
    private val disposables = CompositeDisposable()
    /**
     * Kept so the selection callback can dismiss the sheet that opened it.
     */
    private var languageSheet: LanguageSheetFragment? = null

    /**
     * Consent maps from the "UserConsentData" extra. They are copied into the request only when
     * the list is non-empty.
     */
    private var userConsents = arrayListOf<HashMap<String, String>>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getStatusBarColor(this)
        // Luminance runs from 0 (black) to 1 (white). A black bar gives 0, which is below .5, so
        // it counts as dark.
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < .5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar gets light icons, light status bar gets dark icons
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag only exists from API 23 (M). Clearing it gives light icons
            // on a dark bar, and setting it gives dark icons on a light bar. Older versions keep
            // the flags unchanged.
            if (isDarkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }

        binding = DataBindingUtil.setContentView<LayoutSignUpBinding>(
            this@SignUpActivity,
            R.layout.layout_sign_up
        )

        if (intent.extras != null) {
            emailData = intent.extras?.getString("EmailData") ?: ""

            // The !! only applies after the intent.extras != null check above, so the extras
            // bundle is already known to be present.
            if (intent.extras?.containsKey("UserConsentData")!!) {
                userConsents =
                    intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            }

            if (intent.extras?.containsKey("AllowEmailToEdit")!!)
                allowEmailToEdit = intent.extras?.getBoolean("AllowEmailToEdit")!!

            if (intent.extras?.containsKey("event") == true) {
                event = intent.getParcelableExtra("event")
            }
        }

        // When the email is editable, the passed email is not written into the field. Otherwise a
        // non-empty email is shown in the field as given.
        if (allowEmailToEdit) {
            binding.edtEmail.isEnabled = true
            binding.edtEmail.isFocusableInTouchMode = true
        } else {
            if (emailData.isNotEmpty())
                binding.edtEmail.setText(emailData)
        }

        binding.relPoweredBy.ivPoweredBy.setColorFilter(
            ThemeColors.getIconColor(
                this@SignUpActivity,
                DEFAULT_VALUE
            )
        )
        binding.ivBack.setImageResource(R.drawable.ic_back_toolbar)

        // Creates the shared preferences holder on first use. The file name combines the app name
        // and Store.eventType, and mode 0 is MODE_PRIVATE. onClick repeats this check because it
        // reads DeviceToken from the same holder.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.eventType}",
                0
            )
        }

        // The "powered by" row shows unless the IS_TORRITRA_BRANDING_ON preference is stored as
        // false. A missing key defaults to true.
        if (SessionPrefs.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.relPoweredBy.relPoweredBy.show()
        } else {
            binding.relPoweredBy.relPoweredBy.hide()
        }

        binding.relPoweredBy.txtPoweredBy.text =
            getString(R.string.POWERED_BY) + " Eventora"

        // Every field starts with the FIELD_NORMAL background and gets its own leading icon. Only
        // the two password fields also get a trailing eye icon.
        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtEmail, FIELD_NORMAL)
        AppUtils.applyEditTextIcons(
            this@SignUpActivity,
            binding.edtEmail,
            R.drawable.ic_user,
            0,
            false,
            null
        )

        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtFirstName, FIELD_NORMAL)
        AppUtils.applyEditTextIcons(
            this@SignUpActivity,
            binding.edtFirstName,
            R.drawable.ic_smile_dizzy,
            0,
            false,
            null
        )

        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtLastName, FIELD_NORMAL)
        AppUtils.applyEditTextIcons(
            this@SignUpActivity,
            binding.edtLastName,
            R.drawable.ic_smile_dizzy,
            0,
            false,
            null
        )

        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtPassword, FIELD_NORMAL)
        AppUtils.applyEditTextIcons(
            this@SignUpActivity,
            binding.edtPassword,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )

        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtConfirmPassword, FIELD_NORMAL)
        AppUtils.applyEditTextIcons(
            this@SignUpActivity,
            binding.edtConfirmPassword,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )

        // One listener handles all five fields. onFocusChange tells them apart by view id.
        binding.edtEmail.setOnFocusChangeListener(this)
        binding.edtFirstName.setOnFocusChangeListener(this)
        binding.edtLastName.setOnFocusChangeListener(this)
        binding.edtPassword.setOnFocusChangeListener(this)
        binding.edtConfirmPassword.setOnFocusChangeListener(this)

        // Turning off long-click on both password fields stops a long press from opening the text
        // selection actions.
        binding.edtPassword.isLongClickable = false
        binding.edtConfirmPassword.isLongClickable = false

        // The button starts disabled. Only a full pass of validateInput enables it.
        AppUtils.setProgressButtonEnabled(this@SignUpActivity, binding.txtSignUp, false)
        // Builds HTML of the form "<have-account text> <a>LOGIN</a> <now>". The LOGIN string is
        // used as both the href and the link text.
        val haveAccount = "${getString(R.string.HAVE_TORRITRA_ACCOUNT)} <a href='${
            getString(
                R.string.LOGIN
            )
        }'>${getString(R.string.LOGIN)}</a> ${getString(R.string.NOW_LOWERCASE)}"

        AppUtils.setClickableHtml(
            binding.txtLogin,
            haveAccount,
            SignUpCloseListener(this),
            this
        )

        val appColor = ContextCompat.getColor(this@SignUpActivity, R.color.appColor)
        // Multiskin themes take the primary color from ThemeColors. Otherwise the fixed appColor
        // resource is used.
        val mainColor = if (isMultiskinSupported())
            ThemeColors.getPrimaryColor(this)
        else
            appColor

        // The first state set that matches decides the color. An unchecked box matches
        // -state_checked and gets grey color_e0e0e0, and a checked box gets mainColor.
        val colorStates = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(
                    this@SignUpActivity,
                    R.color.color_e0e0e0
                ), mainColor
            )
        )
        binding.cbTerms.buttonTintList = colorStates

        fetchStateCall(
            this,
            eventId = AppEnvironmentConfig.getEventId(),
            cameFrom = "SignUpActivity",
            listener = object : StateCallListener {
                // The language row is shown only when more than one language is supported. For
                // example, a list of 1 hides it, and a null or empty list also hides it.
                override fun onStateCallResponse(response: StateCallResponse?) {
                    if (response?.supportedLanguages.isNullOrEmpty()) {
                        binding.includeLanguage.layoutLanguage.visibility = View.GONE
                    } else {
                        val languageCount: Int = response?.supportedLanguages?.size ?: 0
                        if (languageCount > 1) {
                            binding.includeLanguage.layoutLanguage.visibility = View.VISIBLE
                        } else {
                            binding.includeLanguage.layoutLanguage.visibility = View.GONE
                        }
                    }
                }

                // On any failed state call, the language row stays hidden.
                override fun onError(error: Error?) {
                    binding.includeLanguage.layoutLanguage.visibility = View.GONE
                }
            }
        )

        // initialize listeners
        binding.edtEmail.addTextWatcher()
        // Each field revalidates the whole form on every keystroke, passing itself as the target.
        binding.edtPassword.addTextWatcher()
        binding.edtFirstName.addTextWatcher()
        binding.edtLastName.addTextWatcher()
        binding.edtConfirmPassword.addTextWatcher()
        binding.btnBack.setOnClickListener(this)
        binding.txtSignUp.setOnClickListener(this)
        binding.includeLanguage.layoutLanguage.setOnClickListener(this)

        // Both observers are bound to this activity's lifecycle, so the results of
        // viewModel.signUp arrive here only while the activity is active.
        viewModel.signUpResponse.observe(this, ResponseObserver(this))
        viewModel.signUpError.observe(this, ErrorResponseObserver(this))

        binding.includeAccountNotFound.txtAccountNotFound.text =
            getString(R.string.ACCOUNT_NOT_FOUND_TEXT)
        // Card border drawable built from a transparent color, the grey color_e0e0e0, and the
        // _1sdp and _100sdp dimensions. The _1sdp value is truncated to whole pixels.
        binding.layoutCard.background = AppUtils.createRoundedDrawable(
            Color.TRANSPARENT,
            ContextCompat.getColor(
                applicationContext,
                R.color.color_e0e0e0
            ),
            resources.getDimension(R.dimen._1sdp).toInt(),
            resources.getDimension(R.dimen._100sdp),
            Color.TRANSPARENT
        )

        // The two password fields get different touch listeners. Each takes this activity, and
        // getBinding10 exposes the binding for that use.
        binding.edtPassword.setOnTouchListener(
            ClearOrToggleTouchListener(this)
        )
        binding.edtConfirmPassword.setOnTouchListener(
            PasswordToggleTouchListener(this)
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only the five form fields register this listener, so v is non-null and its id matches
        // one of the branches.
        when (v!!.id) {
            // The email field goes back to FIELD_NORMAL on blur. The other fields switch to
            // FIELD_VALIDATED instead.
            R.id.edtEmail -> if (hasFocus) AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtEmail,
                FIELD_FOCUSED
            ) else AppUtils.applyViewBackground(this@SignUpActivity, binding.edtEmail, FIELD_NORMAL)

            R.id.edtFirstName -> if (hasFocus) AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtFirstName,
                FIELD_FOCUSED
            ) else AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtFirstName,
                FIELD_VALIDATED
            )

            R.id.edtLastName -> if (hasFocus) AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtLastName,
                FIELD_FOCUSED
            ) else AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtLastName,
                FIELD_VALIDATED
            )

            R.id.edtPassword -> if (hasFocus) AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtPassword,
                FIELD_FOCUSED
            ) else AppUtils.applyViewBackground(
                this@SignUpActivity,
                binding.edtPassword,
                FIELD_VALIDATED
            )

            // Focusing the confirm field validates with it as the target, so a mismatch or empty
            // value shows its error as soon as the user arrives there. The focused background is
            // then applied over whatever validation set.
            R.id.edtConfirmPassword -> if (hasFocus) {
                validateInput(true, v as EditText)
                AppUtils.applyViewBackground(
                    this@SignUpActivity,
                    binding.edtConfirmPassword,
                    FIELD_FOCUSED
                )
            } else
                AppUtils.applyViewBackground(
                    this@SignUpActivity,
                    binding.edtConfirmPassword,
                    FIELD_VALIDATED
                )
        }
    }

    /**
     * Re-enables the view first so setLoading can act on it. The progress button is then enabled
     * only when not loading.
     */
    private fun setSignUpLoading(isLoading: Boolean) {
        binding.txtSignUp.isEnabled = true
        binding.txtSignUp.setLoading(isLoading)
        AppUtils.setProgressButtonEnabled(this@SignUpActivity, binding.txtSignUp, !isLoading)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Leaving the screen just finishes it. Nothing entered is kept.
            binding.btnBack.id -> {
                finish()
            }

            binding.txtSignUp.id -> {
                // Validation targets the email field, so only an email error becomes visible here.
                // A failure in a later field only keeps the button disabled.
                if (validateInput(true, binding.edtEmail)) {
                    // A new tracker is created and initialized on every tap before the event is
                    // sent with an empty Bundle and JSONObject.
                    AnalyticsTracker().initialize(
                        this@SignUpActivity, this@SignUpActivity.application
                    )

                    val bundle = Bundle()
                    val properties = JSONObject()

                    AnalyticsTracker().trackEvent(
                        this@SignUpActivity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "click on signup",
                        "SignUpActivity",
                        bundle, properties
                    )

                    // Loading starts before the request is built, so the button state changes even
                    // while prefs are being set up.
                    setSignUpLoading(true)

                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.prefs = applicationContext.getSharedPreferences(
                            "TORRITRA_APP_${applicationContext.getString(R.string.app_name)}_${Store.eventType}",
                            0
                        )
                    }

                    // All four text values are trimmed, matching the trimmed comparison in
                    // validateInput. For example, a password of "abc " is sent as "abc".
                    val signUpOptions = UserRequest().apply {
                        email = binding.edtEmail.text.toString().trim()
                        firstName = binding.edtFirstName.text.toString().trim()
                        lastName = binding.edtLastName.text.toString().trim()
                        password = binding.edtPassword.text.toString().trim()
                        // Falls back to an empty string when no DeviceToken has been stored.
                        deviceToken = SessionPrefs.instance?.getString("DeviceToken", "")

                        appLanguage = 54

                        // Replaces the request's own consent list only when consents arrived via
                        // the intent.
                        if (!this@SignUpActivity.userConsents.isNullOrEmpty())
                            userConsents = this@SignUpActivity.userConsents
                    }

                    // The request is wrapped twice, as Payload and then Request, before it reaches
                    // the ViewModel.
                    val payload = Payload(signUpOptions)
                    val signUp = Request(payload)
                    viewModel.signUp(signUp)
                }
            }

            binding.includeLanguage.layoutLanguage.id -> {
                // The label and the saved language always update to the picked item. The EventBus
                // post and the state refetch happen only when the new nativeName differs from the
                // label's current text.
                languageSheet = showLanguageSheet("LoginActivity") { item ->
                    languageSheet?.dismiss()
                    val isSameLanguage =
                        binding.includeLanguage.txtLanguage.text.toString() == item?.nativeName
                    binding.includeLanguage.txtLanguage.text = item?.nativeName
                    AppUtils.saveSelectedLanguage(this@SignUpActivity, item)

                    if (!isSameLanguage) {
                        EventBus.getDefault().post(item)
                        fetchStateCall(
                            this@SignUpActivity,
                            CommonUtils.isNetworkConnected(applicationContext),
                            AppEnvironmentConfig.getEventId(),
                            true,
                            "SignUpActivity"
                        )
                    }
                }
            }
        }
    }

    /**
     * Extension scoped to this activity so the watcher can call validateInput with the EditText it
     * is attached to.
     */
    private fun EditText.addTextWatcher() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // onTextChanged fires on each edit, including setText in onCreate, so a prefilled
                // email is validated right away.
                validateInput(true, this@addTextWatcher)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Checks the fields in order: email, first name, last name, password, then confirm. It stops
     * at the first failure and sets only that field's error text. The text becomes visible only
     * when toShowDialog is true and editText is the failing field. For example, typing a valid
     * email while the first name is empty leaves the first-name error hidden and the button
     * disabled. Returns true only when every check passes, which also enables the button.
     */
    private fun validateInput(toShowDialog: Boolean, editText: EditText): Boolean {
        var email: String
        var password: String
        var confirmPassword: String
        var firstName: String
        var lastName: String
        var errorMessage: String? = null
        var isValidate = true

        // Resets every error label and background first, and disables the button, so only the
        // outcome of this pass remains.
        hideErrorMessages()
        AppUtils.setProgressButtonEnabled(this@SignUpActivity, binding.txtSignUp, false)

        email = binding.edtEmail.text.toString()

        // trim { it <= ' ' } strips spaces and control characters, so input made only of
        // whitespace counts as empty.
        if (email.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            errorMessage = resources.getString(R.string.INVALID_EMAIL)
            binding.txtEmailError.text = errorMessage
            if (toShowDialog && editText.id == R.id.edtEmail) binding.txtEmailError.visibility =
                View.VISIBLE
            isValidate = false
        } else if (!(!TextUtils.isEmpty(email.trim { it <= ' ' }) &&
                    Patterns.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' }).matches())
        ) {
            errorMessage = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
            binding.txtEmailError.text = errorMessage
            if (toShowDialog && editText.id == R.id.edtEmail) {
                binding.txtEmailError.visibility = View.VISIBLE
                AppUtils.applyViewBackground(this@SignUpActivity, binding.edtEmail, FIELD_ERROR)
            }
            isValidate = false
        } else {
            firstName = binding.edtFirstName.text.toString().trim { it <= ' ' }
            if (firstName.equals("", ignoreCase = true)) {
                errorMessage = resources.getString(R.string.FIRST_NAME_ERROR)
                binding.txtFirstNameError.text = errorMessage
                if (toShowDialog && editText.id == R.id.edtFirstName) {
                    binding.txtFirstNameError.visibility = View.VISIBLE
                    AppUtils.applyViewBackground(this@SignUpActivity, binding.edtFirstName, FIELD_ERROR)
                }
                isValidate = false
            } else {
                lastName = binding.edtLastName.text.toString().trim { it <= ' ' }
                if (lastName.equals("", ignoreCase = true)) {
                    errorMessage = resources.getString(R.string.LAST_NAME_ERROR)
                    binding.txtLastNameError.text = errorMessage
                    if (toShowDialog && editText.id == R.id.edtLastName) {
                        binding.txtLastNameError.visibility = View.VISIBLE
                        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtLastName, FIELD_ERROR)
                    }
                    isValidate = false
                } else {
                    // Both passwords are trimmed before comparing. For example, "abc" and "abc "
                    // count as matching.
                    password = binding.edtPassword.text.toString().trim()

                    when {
                        password.equals("", ignoreCase = true) -> {
                            errorMessage = resources.getString(R.string.PASSWORD_REQUIRED)
                            binding.txtPasswordError.text = errorMessage
                            if (toShowDialog && editText.id == R.id.edtPassword) {
                                binding.txtPasswordError.visibility = View.VISIBLE
                                AppUtils.applyViewBackground(
                                    this@SignUpActivity,
                                    binding.edtPassword,
                                    FIELD_ERROR
                                )
                            }
                            isValidate = false
                        }

                        else -> {
                            confirmPassword = binding.edtConfirmPassword.text.toString().trim()

                            when {
                                confirmPassword.equals("", ignoreCase = true) -> {
                                    errorMessage =
                                        resources.getString(R.string.CONFIRM_PASSWORD_REQUIRED)
                                    binding.txtConfirmPasswordError.text = errorMessage
                                    if (toShowDialog && editText.id == R.id.edtConfirmPassword) {
                                        binding.txtConfirmPasswordError.visibility = View.VISIBLE
                                        AppUtils.applyViewBackground(
                                            this@SignUpActivity,
                                            binding.edtConfirmPassword,
                                            FIELD_ERROR
                                        )
                                    }
                                    isValidate = false
                                }

                                // The comparison is case-sensitive, so "Abc" against "abc" shows
                                // PASSWORD_DOESNT_MATCH.
                                password != confirmPassword -> {
                                    errorMessage =
                                        resources.getString(R.string.PASSWORD_DOESNT_MATCH)
                                    binding.txtConfirmPasswordError.text = errorMessage
                                    if (toShowDialog && editText.id == R.id.edtConfirmPassword) {
                                        binding.txtConfirmPasswordError.visibility = View.VISIBLE
                                        AppUtils.applyViewBackground(
                                            this@SignUpActivity,
                                            binding.edtConfirmPassword,
                                            FIELD_ERROR
                                        )
                                    }
                                    isValidate = false
                                }

                                else -> {
                                    // On full success the labels are cleared again and the sign-up
                                    // button is enabled.
                                    hideErrorMessages()
                                    AppUtils.setProgressButtonEnabled(
                                        this@SignUpActivity,
                                        binding.txtSignUp,
                                        true
                                    )
                                    isValidate = true
                                }
                            }
                        }
                    }
                }
            }
        }

        return isValidate
    }

    /**
     * Hides all five error labels and sets every field to the FIELD_FOCUSED background. It runs at
     * the start of each validation and again on success.
     */
    private fun hideErrorMessages() {
        binding.txtEmailError.visibility = View.GONE
        binding.txtFirstNameError.visibility = View.GONE
        binding.txtLastNameError.visibility = View.GONE
        binding.txtPasswordError.visibility = View.GONE
        binding.txtConfirmPasswordError.visibility = View.GONE

        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtFirstName, FIELD_FOCUSED)
        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtLastName, FIELD_FOCUSED)
        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtEmail, FIELD_FOCUSED)
        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtPassword, FIELD_FOCUSED)
        AppUtils.applyViewBackground(this@SignUpActivity, binding.edtConfirmPassword, FIELD_FOCUSED)
    }

    /**
     * clear() disposes both the activity's subscriptions and the ViewModel's, while leaving the
     * containers usable.
     */
    private fun releaseResources() {
        disposables.clear()
        viewModel.disposables.clear()
    }

    override fun onDestroy() {
        // Resources are released before super.onDestroy so the subscriptions stop while the views
        // still exist.
        releaseResources()
        super.onDestroy()
    }

    companion object {
        /**
         * Also passed to ThemeColors.getIconColor for the "powered by" icon tint.
         */
        const val DEFAULT_VALUE = 0

        // Background states passed to AppUtils.applyViewBackground
        private const val FIELD_NORMAL = 0
        /**
         * Used when a field other than email loses focus.
         */
        private const val FIELD_VALIDATED = 1
        /**
         * Applied only to the field that is both failing and the current validation target.
         */
        private const val FIELD_ERROR = 2
        /**
         * Applied on focus, and to every field by hideErrorMessages.
         */
        private const val FIELD_FOCUSED = 3
    }
}
