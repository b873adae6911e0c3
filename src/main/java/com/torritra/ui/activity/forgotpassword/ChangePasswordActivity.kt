/*
 * Shows a change-password form with old, new and confirm fields, checks them when a field loses
 * focus and when the submit button is tapped, and sends valid input through
 * UserViewModel.verifyUser as Request(Payload(UserRequest)). Focus changes restyle the three
 * fields through AppUtils.applyViewBackground using numeric states, and validatePasswords both
 * decides validity and fills the matching error label. A link in the help text opens a
 * confirmation dialog, which launches LoginWithCodeActivity for a result; an OK result closes this
 * screen. The view model's loginResponse is handed to a ResponseObserver built on this activity,
 * so responses are handled there rather than here.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.ChangePasswordBinding
import listeners.ClickableTextListener
import app.callbacks.PermissionCallback
import app.password.ChangePasswordBaseActivity
import app.password.ChangePasswordToggleListener
import app.password.FieldTouchListener
import app.ui.ResponseObserver
import app.util.AppUtils
import chat.conversation.ConfirmDialogFragment
import app.listeners.SharedClickListener2
import com.torritra.customview.ProgressButton
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.ui.activity.login.LoginWithCodeActivity
import theme.ThemeColors

/**
 * The activity is its own focus and click listener, so one onFocusChange and one onClick serve
 * every view registered in onCreate and pick their branch by view id.
 */
class ChangePasswordActivity : ChangePasswordBaseActivity(
    ChangePasswordActivity::class.java.simpleName
), View.OnFocusChangeListener, View.OnClickListener {

    @JvmField var activeField: Int = INITIAL_STATE
    private val viewModel by viewModels<UserViewModel>()
    /**
     * Links the startActivityForResult call in openConfirmDialog to the check in onActivityResult;
     * both must use this same value.
     */
    private val loginRequestCode = 101

    /**
     * Assigned only in onCreate by DataBindingUtil.setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar color to match the primary color
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Luminance runs from 0.0 (black) to 1.0 (white), so a black bar counts as dark and a
        // white bar does not.
        val isDarkBackground =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        window.decorView.apply {
            var newSystemUiVisibility = systemUiVisibility
            // The light-status-bar flag exists only from API 23 (M); a dark bar clears it so the
            // icons draw light, a light bar sets it so they draw dark, and older versions keep the
            // flags unchanged.
            newSystemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isDarkBackground)
                    newSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else
                    newSystemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                newSystemUiVisibility
            }
            systemUiVisibility = newSystemUiVisibility
        }

        // This must run before any use of binding below, since it inflates the layout and creates
        // the binding object.
        binding = DataBindingUtil.setContentView(
            this@ChangePasswordActivity,
            R.layout.layout_change_password
        )

        // The submit button starts enabled; setButtonLoading later disables it while a request is
        // in flight.
        AppUtils.instance.setProgressButtonEnabled(
            context = this,
            button = binding.txtChangePassword,
            enabled = true
        )

        binding.txtChangePassword.setOnClickListener(this)

        activeField = 1
        binding.etOldPassword.onFocusChangeListener = this
        binding.etOldPassword.setOnTouchListener(FieldTouchListener(this))
        activeField = 1

        binding.edtNewPassword.onFocusChangeListener = this
        // The new-password field gets ChangePasswordToggleListener with 1 and the confirm field
        // gets it with 0, while the old-password field uses FieldTouchListener instead.
        binding.edtNewPassword.setOnTouchListener(
            ChangePasswordToggleListener(
                this,
                1
            )
        )
        activeField = 1
        binding.edtConfirmNewPassword.onFocusChangeListener = this
        binding.edtConfirmNewPassword.setOnTouchListener(
            ChangePasswordToggleListener(
                this,
                0
            )
        )

        // Observing with the activity as lifecycle owner delivers updates only while this screen
        // is active and stops them once it is destroyed.
        viewModel.loginResponse.observe(
            this@ChangePasswordActivity,
            ResponseObserver(this@ChangePasswordActivity)
        )

        binding.ivBack.setOnClickListener(SharedClickListener2(this))

        // The link's href and its visible text are the same string; the url handed to onComplete
        // is ignored, so a tap anywhere on the link opens the dialog.
        val linkedText =
            "${getString(R.string.SIGNEDIN_THROUGH_FACEBOOK_LINKEDIN_GOOGLE)} <a href='${
                getString(
                    R.string.CREATE_ACCOUNT_PASSWORD_FIRST
                )
            }'>${getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST)}</a>"

        AppUtils.instance.setClickableHtml(
            binding.txtCreatePasswordFirst, linkedText, object : ClickableTextListener {
                override fun onComplete(url: String) {
                    openConfirmDialog()
                }
            }, this@ChangePasswordActivity
        )
    }

    /**
     * Builds a ConfirmDialogFragment whose positive choice leaves this screen for
     * LoginWithCodeActivity and whose negative choice does nothing here.
     */
    private fun openConfirmDialog() {
        val title = getString(R.string.CONFIRM_RESET_PASSWORD)
        val message = getString(R.string.RESET_PASSWORD_CONFIRMATION_MSG)
        val positiveBtnText = getString(R.string.CONFIRM_NEW_PASSWORD)
        val negativeBtnText = getString(R.string.CANCEL)

        val callback = object : PermissionCallback {
            override fun onPositiveClick() {
                val intent = Intent(applicationContext, LoginWithCodeActivity::class.java)
                // The "camefrom" extra carries this class's simple name, so the started activity
                // can tell where it was opened from.
                intent.putExtra("camefrom", ChangePasswordActivity::class.java.simpleName)
                startActivityForResult(intent, loginRequestCode)
            }

            override fun onNegativeClick() {
            }
        }

        // The four texts go to the fragment as arguments under these keys rather than through a
        // constructor.
        val bundle = Bundle()
        bundle.putString("dialog_title", title)
        bundle.putString("dialog_message", message)
        bundle.putString("dialog_positive_button_text", positiveBtnText)
        bundle.putString("dialog_negative_button_text", negativeBtnText)
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle

        // Show the fragment, then attach the callback
        dialog.show(supportFragmentManager, ConfirmDialogFragment.TAG)
        dialog.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result for loginRequestCode with RESULT_OK closes this screen; a cancelled
        // result or any other request code leaves it open.
        if (requestCode == loginRequestCode && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Gaining focus gives the field state 3 and resets the other two to INITIAL_STATE. Losing
     * focus runs the full validatePasswords over all three fields, not just this one, so with old
     * "abc" and new empty, leaving the old field fails on the empty new password, marks the old
     * field 2 and shows the new-password error label.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Field background states: 3 while focused, 0 when valid or idle, 2 when invalid
        when (v?.id) {
            // Each branch matches a field's id; a null view or any other id matches no branch, so
            // nothing changes.
            binding.edtNewPassword.id -> {
                when (hasFocus) {
                    true -> {
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtNewPassword,
                            3
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtConfirmNewPassword,
                            INITIAL_STATE
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.etOldPassword,
                            INITIAL_STATE
                        )
                    }

                    false -> {
                        when (validatePasswords(true)) {
                            true -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.edtNewPassword,
                                    INITIAL_STATE
                                )
                            }

                            false -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.edtNewPassword,
                                    2
                                )
                            }
                        }
                    }
                }
            }

            R.id.edtConfirmNewPassword -> {
                when (hasFocus) {
                    true -> {
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtConfirmNewPassword,
                            3
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtNewPassword,
                            INITIAL_STATE
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.etOldPassword,
                            INITIAL_STATE
                        )
                    }

                    false -> {
                        when (validatePasswords(true)) {
                            true -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.edtConfirmNewPassword,
                                    INITIAL_STATE
                                )
                            }

                            false -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.edtConfirmNewPassword,
                                    2
                                )
                            }
                        }
                    }
                }
            }

            binding.etOldPassword.id -> {
                when (hasFocus) {
                    true -> {
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.etOldPassword,
                            3
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtNewPassword,
                            INITIAL_STATE
                        )
                        AppUtils.instance.applyViewBackground(
                            this,
                            binding.edtConfirmNewPassword,
                            INITIAL_STATE
                        )
                    }

                    false -> {
                        when (validatePasswords(true)) {
                            true -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.etOldPassword,
                                    INITIAL_STATE
                                )
                            }

                            false -> {
                                AppUtils.instance.applyViewBackground(
                                    this,
                                    binding.etOldPassword,
                                    2
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs five checks in a fixed order and stops at the first failure, so at most one error label
     * is visible afterwards: old blank, new blank, new equal to old, confirm blank, new differing
     * from confirm. Blank means nothing left after trimming characters up to and including space.
     * With isRealTimeCheck false the message text is still set but its label stays hidden; every
     * caller here passes true.
     */
    private fun validatePasswords(isRealTimeCheck: Boolean): Boolean {

        // Hides all labels first so an error left from an earlier call does not stay visible once
        // that field passes.
        binding.textErrorNewPassword.visibility = View.GONE
        binding.textErrorNewConfirmPassword.visibility = View.GONE
        binding.textErrorOldPassword.visibility = View.GONE

        val oldPassword = binding.etOldPassword.text.toString()
        if (oldPassword.trim { it <= ' ' }.isEmpty()) {
            val errorMessage = resources.getString(R.string.ENTER_OLD_PASSWORD_MSG)
            if (isRealTimeCheck) {
                binding.textErrorOldPassword.visibility = View.VISIBLE
            }
            binding.textErrorOldPassword.text = errorMessage
            return false
        }

        val newPassword = binding.edtNewPassword.text.toString()
        if (newPassword.trim { it <= ' ' }.isEmpty()) {
            val errorMessage =
                resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            if (isRealTimeCheck) {
                binding.textErrorNewPassword.visibility = View.VISIBLE
            }
            binding.textErrorNewPassword.text = errorMessage
            return false
        }

        // The comparison uses the untrimmed texts, so old "pass1" with new "pass1" is rejected,
        // but new "pass1 " with a trailing space passes this check.
        if (binding.edtNewPassword.text.toString() == binding.etOldPassword.text.toString()) {
            val errorMessage = resources.getString(R.string.NEW_PASSWORD_MATCH_MSG)
            if (isRealTimeCheck) {
                binding.textErrorNewPassword.visibility = View.VISIBLE
            }
            binding.textErrorNewPassword.text = errorMessage
            return false
        }

        val confirmPassword: String = binding.edtConfirmNewPassword.text.toString()

        // An empty confirm field reuses the new-password-required message and shows it under the
        // confirm field.
        if (confirmPassword.trim { it <= ' ' }.isEmpty()) {
            val errorMessage = resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            if (isRealTimeCheck) {
                binding.textErrorNewConfirmPassword.visibility =
                    View.VISIBLE
            }
            binding.textErrorNewConfirmPassword.text = errorMessage
            return false
        }

        // Also untrimmed: new "abc" with confirm "abc " fails here with the mismatch message.
        if (binding.edtNewPassword.text.toString() != binding.edtConfirmNewPassword.text.toString()) {
            val errorMessage = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
            if (isRealTimeCheck) {
                binding.textErrorNewConfirmPassword.visibility =
                    View.VISIBLE

            }
            binding.textErrorNewConfirmPassword.text = errorMessage
            return false
        }
        binding.textErrorNewPassword.visibility = View.GONE
        binding.textErrorNewConfirmPassword.visibility = View.GONE
        binding.textErrorOldPassword.visibility = View.GONE
        return true
    }

    /**
     * A null button is ignored. While loading, the button is disabled, its spinner shown and
     * AppUtils restyles it as disabled; loading false reverses all three. In this file it is only
     * called with true.
     */
    private fun setButtonLoading(btnVerify: ProgressButton?, isLoading: Boolean) {
        btnVerify?.let {
            btnVerify.isEnabled = !isLoading
            btnVerify.setLoading(isLoading)
            when (isLoading) {
                true -> {
                    AppUtils.instance.setProgressButtonEnabled(
                        this,
                        btnVerify,
                        false
                    )
                }

                false -> {
                    AppUtils.instance.setProgressButtonEnabled(
                        this,
                        btnVerify,
                        true
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtChangePassword -> {
                when (validatePasswords(true)) {
                    // An invalid form sends nothing; validatePasswords has already shown the first
                    // error's label.
                    false -> {

                    }

                    true -> {
                        val oldPassword = binding.etOldPassword.text.toString()
                        val newPassword = binding.edtNewPassword.text.toString()
                        val confirmedPassword = binding.edtConfirmNewPassword.text.toString()

                        // The request carries all three raw field texts, untrimmed, exactly as
                        // validatePasswords checked them.
                        val userRequest = UserRequest(
                            password = newPassword,
                            confirmPassword = confirmedPassword,
                            oldPassword = oldPassword
                        )

                        // The button is disabled before the request goes out, so taps are ignored
                        // while it is in flight.
                        setButtonLoading(binding.txtChangePassword, true)
                        viewModel.verifyUser(request = Request(Payload(userRequest)))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Background state for an idle or valid field, also the starting value of activeField; 3
         * marks a focused field and 2 an invalid one.
         */
        const val INITIAL_STATE = 0
    }
}
