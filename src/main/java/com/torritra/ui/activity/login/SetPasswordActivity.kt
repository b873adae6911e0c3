/*
 * Runs a screen where the user types a new password twice and submits it. Focus changes and submit
 * clicks go through validatePasswords, which needs both trimmed fields to be non-blank and equal
 * before it turns the submit button on and returns true. A valid submit puts the button into its
 * loading state and sends both values through userViewModel2.verifyUser, whose LiveData streams
 * have observers attached in onCreate. The sourceScreen value read from the "camefrom" extra
 * decides whether back simply closes the screen or asks to log out, and whether errorText can be
 * clicked to mark the session logged in and open MainActivity.
 */
package com.torritra.ui.activity.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.cover.AppEnvironmentConfig
import app.chat.ClearOrToggleTouchListener
import app.password.FieldTouchListener
import app.responses.ResponseObserver
import app.ui.ResponseObserver2
import app.util.AppUtils
import app.util.SessionPrefs
import graphics.ColorTools
import chat.conversation.ConfirmDialogFragment
import chat.conversation.ConfirmDialogArgs
import chat.conversation.ConfirmDialogFactory
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserViewModel
import app.binding.LoginFormBinding
import io.reactivex.disposables.CompositeDisposable
import theme.ThemeColors
import ui.login.callbacks.PasswordInputWatcher
import ui.login.callbacks.SetPasswordActivityBase
import ui.login.callbacks.SetPasswordObserver
import ui.login.callbacks.SetPasswordStepCallback

/**
 * Implements the focus and click listeners itself, so onCreate registers this same instance on
 * both password fields and on the three clickable views.
 */
class SetPasswordActivity :
    SetPasswordActivityBase("SetPasswordActivity"), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate by DataBindingUtil; any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginFormBinding
    /**
     * Lazily created and scoped to this activity; it takes the verify request and exposes the
     * login response and error streams observed in onCreate.
     */
    val userViewModel2 by viewModels<UserViewModel>()

    /**
     * Cleared in onPause; clear disposes whatever was added but leaves the container usable for
     * later additions.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Public JVM fields, so Java code can read and write them directly; both start at 1, while
     * INITIAL_STATE is 0.
     */
    @JvmField var passwordState = 1
    @JvmField var confirmState = 1
    /**
     * Stays empty unless the launching intent carries a "camefrom" string; only the value
     * "ChangePasswordActivity" changes behaviour.
     */
    var sourceScreen = ""
    val profileViewModel by viewModels<ProfileSectionsViewModel>()

    /**
     * Always sets isEnabled to true before the loading call, then passes the inverse of loading to
     * setProgressButtonEnabled: loading true gives false, and loading false gives true.
     */
    fun setVerifyLoading(loading: Boolean) {
        binding.submitButton.isEnabled = true
        binding.submitButton.setLoading(loading)
        if (loading) {
            AppUtils.setProgressButtonEnabled(this, binding.submitButton, false)
        } else {
            AppUtils.setProgressButtonEnabled(this, binding.submitButton, true)
        }
    }

    /**
     * Returns true only when both fields are non-blank and equal after trimming; every other case
     * passes false to setProgressButtonEnabled and returns false. isFromSubmit and the id of
     * editText together decide whether an error label becomes visible, so different callers can
     * show different labels.
     */
    fun validatePasswords(isFromSubmit: Boolean, editText: EditText): Boolean {
        binding.apply {
            // Both labels are hidden on every call, so a label is visible afterwards only if this
            // call shows it again.
            subtitleText.visibility = View.GONE
            titleText.visibility = View.GONE

            // Blank means nothing is left after trimming characters up to the space code; ignoring
            // case has no effect when comparing with an empty string.
            if (!firstEditText.text.toString().trim { it <= ' ' }.equals("", true)
                && !secondEditText.text.toString().trim { it <= ' ' }.equals("", true)
            ) {
                // Case-sensitive comparison of the trimmed text: "abc " and "abc" match, while
                // "Abc" and "abc" do not.
                if (firstEditText.text.toString().trim().equals(
                        secondEditText.text.toString().trim(), false
                    )
                ) {
                    AppUtils.applyViewBackground(this@SetPasswordActivity, firstEditText, 1)
                    AppUtils.applyViewBackground(this@SetPasswordActivity, secondEditText, 1)
                    AppUtils.setProgressButtonEnabled(this@SetPasswordActivity, submitButton, true)
                    return true
                } else {
                    // On a mismatch the message is set on every call but shown only for a
                    // submit-style call on the etConfirmPassword field.
                    val errorText = resources.getString(R.string.PASSWORD_DOESNT_MATCH)

                    if (isFromSubmit && editText.id == R.id.etConfirmPassword) {
                        titleText.visibility = View.VISIBLE
                    }

                    titleText.text = errorText
                    AppUtils.setProgressButtonEnabled(this@SetPasswordActivity, submitButton, false)
                }
            } else if (firstEditText.text.toString().trim { it <= ' ' }.equals("", true)) {
                // The first field is empty; subtitleText is shown only for a submit-style call on
                // the edtPassword field, whatever the second field holds.
                if (isFromSubmit && editText.id == R.id.edtPassword) {
                    subtitleText.visibility = View.VISIBLE
                }
                AppUtils.setProgressButtonEnabled(this@SetPasswordActivity, submitButton, false)
            } else {
                // Here the first field has text and the second is blank; titleText is made visible
                // without new text, so it shows whatever it was last given.
                if (isFromSubmit && editText.id == R.id.etConfirmPassword) {
                    titleText.visibility = View.VISIBLE
                }
                AppUtils.setProgressButtonEnabled(this@SetPasswordActivity, submitButton, false)
            }
        }
        return false
    }

    /**
     * When opened from ChangePasswordActivity, back behaves normally; any other source gets a
     * logout confirmation instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (sourceScreen == "ChangePasswordActivity") {
            super.onBackPressed()
        } else {
            val dialogTitle = getString(R.string.LOGOUT_CONFIRMATION_TITLE)
            val dialogContent = getString(R.string.LOGOUT_CONFIRMATION_MSG)
            val positiveText = getString(R.string.LOGOUT)
            val negativeText = getString(R.string.CANCEL)

            // Receives the dialog's result; it is assigned right after show, in the same
            // main-thread turn.
            val optionsListener = SetPasswordStepCallback(this)
            // Pairs the four strings with their keys; the same bundle goes to the factory and is
            // also assigned as the fragment's arguments below.
            val bundle: Bundle = ConfirmDialogArgs.bundle(
                dialogTitle, "title",
                dialogContent, "message",
                positiveText, "positiveText",
                negativeText, "negativeText",
                "dialog_title", dialogTitle,
                "dialog_message", dialogContent
            )
            val dialogIdentifier: ConfirmDialogFragment = ConfirmDialogFactory.create(
                bundle,
                "dialog_positive_button_text", positiveText,
                "dialog_negative_button_text", negativeText
            )
            dialogIdentifier.arguments = bundle

            dialogIdentifier.show(supportFragmentManager, ConfirmDialogFragment.TAG)
            dialogIdentifier.onDialogResultListener = optionsListener

        }
    }

    override fun onClick(button: View?) {
        when {
            // Validation runs with firstEditText as the field, so which error label can appear
            // depends on that field's id.
            button?.id == binding.submitButton.id -> {
                if (validatePasswords(true, binding.firstEditText)) {
                    // Reached only after validation succeeded; both passwords are trimmed with
                    // trim(), the same way the equality check compared them.
                    setVerifyLoading(true)
                    val userRequest = UserRequest()
                    userRequest.password = binding.firstEditText.text.toString().trim()
                    userRequest.confirmPassword = binding.secondEditText.text.toString().trim()
                    // The request is wrapped as Request(Payload(userRequest)) before it is handed
                    // to the view model.
                    userViewModel2.verifyUser(Request(Payload(userRequest)))
                }
            }
            // Reuses onBackPressed, so this click shows the same logout dialog or closes the
            // screen.
            button?.id == binding.frameLayout.id -> {
                onBackPressed()
            }
            // Returns RESULT_OK with the launching intent, marks the session logged in and
            // replaces this screen with MainActivity; onCreate hides this view when the screen was
            // opened from ChangePasswordActivity.
            button?.id == binding.errorText.id -> {
                setResult(RESULT_OK, intent)
                // Creates the shared session preferences on first use
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    val sessionPrefs = SessionPrefs.instance
                    if (sessionPrefs != null) {
                        // The preferences file name combines the app name with
                        // Store.preferencesSuffix.
                        sessionPrefs.preferences = getSharedPreferences(
                            "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.preferencesSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                }
                // Cannot be null here, because the block above creates the instance when it is
                // missing.
                SessionPrefs.instance!!.putBoolean("IsLoggedIn", true)
                startActivity(Intent(applicationContext, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Colours the status bar with the theme's primary colour, then picks the icon style from
        // that colour's luminance.
        window.statusBarColor=(ThemeColors.getPrimaryColor(this))
        // Below 0.5 counts as dark: a black bar (luminance 0) clears
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for light icons, and a white bar (luminance 1) sets it
        // for dark icons.
        val isTransparentStatusBar =
            ColorTools.luminance(
                window.statusBarColor
            ) < 0.5
        val view = window.decorView
        val flags = view.systemUiVisibility
        // The light status bar flag exists from API 23 (M); older versions keep their flags
        // unchanged.
        view.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isTransparentStatusBar) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)
        // sourceScreen keeps its empty default when there are no extras or no "camefrom" string.
        if (intent.extras != null) {
            sourceScreen = intent?.extras?.getString("camefrom") ?: ""
        }
        binding.passwordInclude.thumbnail.setColorFilter(ThemeColors.getAccentColor(this, 0))
        // Branding counts as on when the preference is missing; this visibility is overwritten
        // below.
        if (SessionPrefs.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.passwordInclude.container.visibility = View.VISIBLE
        } else {
            binding.passwordInclude.container.visibility = View.GONE
        }
        binding.passwordInclude.captionText.text = "${getString(R.string.POWERED_BY)} Eventora"
        if (sourceScreen == "ChangePasswordActivity") {
            binding.logoImage.setImageResource(R.drawable.ic_back_toolbar)
            binding.logoImage.setImageTint(getString(R.string.PRIMARY_FONT_COLOR))
        } else {
            binding.logoImage.setImageResource(R.drawable.ic_logout)
        }
        // This second check sets the final visibility; off gives INVISIBLE rather than GONE, so
        // the container still takes up its space.
        if (SessionPrefs.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.passwordInclude.container.visibility = View.VISIBLE
        } else {
            binding.passwordInclude.container.visibility = View.INVISIBLE
        }

        AppUtils.applyViewBackground(this, binding.firstEditText, 0)
        AppUtils.setEditTextIcons(
            this,
            binding.firstEditText,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )
        AppUtils.applyViewBackground(this, binding.secondEditText, 0)
        AppUtils.setEditTextIcons(
            this,
            binding.secondEditText,
            R.drawable.ic_lock,
            R.drawable.ic_eye,
            false,
            null
        )
        binding.secondEditText.onFocusChangeListener = this
        binding.firstEditText.onFocusChangeListener = this
        binding.firstEditText.isLongClickable = false
        binding.secondEditText.isLongClickable = false
        // The submit button starts off and stays off until a validation returns true.
        AppUtils.setProgressButtonEnabled(this, binding.submitButton, false)

        binding.emailInclude.signInText.text = getString(R.string.SIGNIN_FOR_EVENT)

        binding.firstEditText.setOnTouchListener(FieldTouchListener(this))
        binding.secondEditText.setOnTouchListener(ClearOrToggleTouchListener(this))
        binding.frameLayout.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.errorText.setOnClickListener(this)

        // These four observers are bound to this activity's lifecycle; the two SetPasswordObserver
        // instances differ in their second argument, 0 for section responses and 1 for user
        // errors.
        profileViewModel.sectionResponse.observe(this, SetPasswordObserver(this, 0))
        profileViewModel.error.observe(this, ResponseObserver2(this))
        userViewModel2.loginResponse.observe(this, ResponseObserver(this))
        userViewModel2.error.observe(this, SetPasswordObserver(this, 1))

        // Calls the base class's fetchStateCall with the current event id and "LoginActivity" as
        // the caller name.
        fetchStateCall(this, false, AppEnvironmentConfig.getEventId(), false, "LoginActivity", null)

        binding.firstEditText.addTextChangedListener(
            PasswordInputWatcher(
                this,
                binding.firstEditText
            )
        )

        binding.secondEditText.addTextChangedListener(
            PasswordInputWatcher(
                this,
                binding.secondEditText
            )
        )

        // From ChangePasswordActivity the button shows CREATE_BUTTON and errorText is hidden, so
        // the click path that logs in directly cannot be reached.
        if (sourceScreen == "ChangePasswordActivity") {
            binding.submitButton.setOnClickListener(this)
            binding.submitButton.text = getString(R.string.CREATE_BUTTON)
            binding.errorText.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * v is asserted non-null, so a null view throws. Gaining focus applies background value 3;
     * losing focus runs validatePasswords as a submit-style call and then applies value 1.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            v!!.id == R.id.edtPassword -> {
                if (hasFocus) {
                    AppUtils.applyViewBackground(
                        this@SetPasswordActivity,
                        binding.firstEditText,
                        3
                    )
                } else {
                    // Both branches apply the same value, so the call matters only for how it
                    // updates the labels and the submit button.
                    if (!validatePasswords(true, v as EditText)) {

                        AppUtils.applyViewBackground(
                            this@SetPasswordActivity,
                            binding.firstEditText,
                            1
                        )
                    } else {
                        AppUtils.applyViewBackground(
                            this@SetPasswordActivity,
                            binding.firstEditText,
                            1
                        )
                    }
                }
            }
            v.id == R.id.etConfirmPassword -> {
                if (hasFocus) {

                    AppUtils.applyViewBackground(
                        this@SetPasswordActivity,
                        binding.secondEditText,
                        3
                    )
                } else {
                    if (!validatePasswords(true, v as EditText)) {
                        AppUtils.applyViewBackground(
                            this@SetPasswordActivity,
                            binding.secondEditText,
                            1
                        )
                    } else {
                        AppUtils.applyViewBackground(
                            this@SetPasswordActivity,
                            binding.secondEditText,
                            1
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Runs before the superclass pause handling.
        subscriptions.clear()
        super.onPause()
    }

    companion object {
        /**
         * Set to 0, while the int state fields above start at 1.
         */
        const val INITIAL_STATE: Int = 0
    }
}
