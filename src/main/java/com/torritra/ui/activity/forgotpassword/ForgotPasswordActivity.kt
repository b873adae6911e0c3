/*
 * Shows a screen that asks for an email address and checks its format before opening
 * ResetPasswordActivity. onCreate themes the status bar, creates the shared preferences singleton
 * if it is missing, and wires the input and buttons, making this activity their focus and click
 * listener. onFocusChange checks the email when its field loses focus and sets the field's
 * background style. onClick runs that same check and then reads the error label's visibility to
 * decide whether to go on. That label is the only state the two handlers share, so the check must
 * run before onClick reads it.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.CommentInputBinding
import app.password.ForgotPasswordBaseActivity
import app.password.ForgotPasswordFinisher
import app.touch.Preconditions
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class ForgotPasswordActivity : ForgotPasswordBaseActivity("ForgotPasswordActivity"),
    View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Assigned in onCreate from setContentView; it is lateinit, so reading it before then throws.
     */
    lateinit var binding: CommentInputBinding

    override fun onClick(v: View?) {
        // Views with any other id fall through with no action.
        if (v!!.id == R.id.frmCancel) {
            finish()
        } else if (v.id == R.id.txtResetPassword) {
            // The email gets the check that leaving its field runs; the reset goes on only when it passes.
            onFocusChange(binding.inputEdit, false)
            // The label's visibility is the only result onFocusChange leaves behind, so it serves
            // as the pass flag here.
            if (binding.labelText.visibility == View.VISIBLE) return
            startActivity(Intent(applicationContext, ResetPasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Luminance runs from 0 for black to 1 for white. A primary color at 0.2 counts as dark,
        // so the light-status-bar flag is cleared and the icons draw light; at 0.8 the flag is set
        // and they draw dark.
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = this.window.decorView
        var systemUiVisibilityFlags = decorView.systemUiVisibility
        // The light-status-bar flag exists from API 23; on older versions the flags are written
        // back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibilityFlags = if (isColorDark) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        decorView.systemUiVisibility = systemUiVisibilityFlags

        // The views must be bound here, before any binding field below is used.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password)

        binding.includedCounter.imgPoweredBy.setColorFilter(ContextCompat.getColor(this, R.color.appColor))


        // Creates the preferences singleton only if no earlier screen did. The file name joins the
        // app name and Store.eventType, so each event type reads its own preferences.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }

        // The default is true, so the branding row stays shown when the key has never been stored.
        if (SessionPrefs.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            Preconditions.show(binding.includedCounter.relPoweredBy)
        } else {
            Preconditions.hide(binding.includedCounter.relPoweredBy)
        }

        binding.includedCounter.txtPoweredBy.text = "${getString(R.string.POWERED_BY)} Zentivo"

        binding.includedLayout.headerView.visibility = View.GONE
        binding.imageView.setImageResource(R.drawable.ic_back_toolbar)
        binding.imageView.setColorFilter(ContextCompat.getColor(this, R.color.black))
        var title = resources.getString(R.string.FORGOT_YOUR_PASSWORD)
        var subtitle = resources.getString(R.string.PROMPT_RESETTING_PASSWORD)

        binding.includedLayout.txtTitle.text = title
        binding.includedLayout.txtSubtitle.text = subtitle
        binding.frameLayout.background = AppUtils.instance.createRoundedDrawable(
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            0,
            resources.getDimension(R.dimen._500sdp),
            1
        )

        AppUtils.instance.setTextButtonEnabled(this, binding.hintText, true)

        binding.hintText.setOnClickListener(this)

        // The anchor's href and its visible text are the same string.
        val htmlString = getString(R.string.DID_YOU_REMEMBERED_YOUR_PASSWORD) + " <a href='" + getString(
            R.string.TRY_LOGGING_IN
        ) + "'>" + getString(
            R.string.TRY_LOGGING_IN
        ) + "</a>"
        // The helper receives a ForgotPasswordFinisher built on this activity along with the text.
        AppUtils.instance.setClickableHtml(
            binding.counterText,
            htmlString,
            ForgotPasswordFinisher(this),
            this
        )

        // The email field starts with background style 0, the same style that a passing check
        // restores.
        AppUtils.instance.applyViewBackground(this, binding.inputEdit, 0)

        AppUtils.instance.setEditTextIcon(this, binding.inputEdit, R.drawable.ic_mail, 0)

        // Registering here is what makes the check run each time the email field loses focus.
        binding.inputEdit.onFocusChangeListener = this

        binding.frameLayout.setOnClickListener(this)

    }


    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            // Only the email field is handled; focus changes on other views do nothing.
            R.id.edtEmail -> {
                if (!hasFocus) {
                    // The label is hidden first so that an earlier failure does not stay on screen
                    // once the text is valid.
                    binding.labelText.visibility = View.GONE

                    var isValidItem = true

                    // Input made only of spaces trims to empty and fails here. The label is shown
                    // with whatever text it last held.
                    if (binding.inputEdit.text.toString().trim { it <= ' ' }.isNullOrEmpty()) // email
                    {
                        binding.labelText.visibility = View.VISIBLE
                        isValidItem = false
                    } else if (isValidItem) // format
                    {
                        val email = binding.inputEdit.text.toString().trim { it <= ' ' }
                        isValidItem = when {
                            TextUtils.isEmpty(email) -> {
                                val errorString =
                                    resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                                binding.labelText.visibility = View.VISIBLE
                                binding.labelText.text = errorString
                                false
                            }
                            // Text with no @ sign, for example, fails the platform email pattern
                            // and shows the format error.
                            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                                val errorString =
                                    resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                                binding.labelText.visibility = View.VISIBLE
                                binding.labelText.text = errorString
                                false
                            }
                            else -> true
                        }
                    }
                    // Style 0 marks a passing field and style 2 a failing one; a field that gains
                    // focus gets style 3 below.
                    if (isValidItem) {
                        AppUtils.instance.applyViewBackground(this, binding.inputEdit, 0)
                    } else {
                        AppUtils.instance.applyViewBackground(this, binding.inputEdit, 2)
                    }
                } else {
                    AppUtils.instance.applyViewBackground(this, binding.inputEdit, 3)

                }
            }
        }
    }

}
