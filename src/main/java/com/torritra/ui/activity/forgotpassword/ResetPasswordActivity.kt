/*
 * Shows a message screen that ForgotPasswordActivity opens once the email passes its check, with a
 * control that returns to login. onCreate repeats the forgot-password screen's status-bar theming
 * and preferences setup, fills in the title and subtitle, and makes this activity the click
 * listener. onClick either closes this screen or starts LoginActivity and clears the activities
 * below it.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.binding.InfoCardBinding
import app.password.ResetPasswordBaseActivity
import app.touch.Preconditions
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.login.LoginActivity
import theme.ThemeColors

class ResetPasswordActivity : ResetPasswordBaseActivity("ResetPasswordActivity"),
    View.OnClickListener {

    /**
     * Set in onCreate; it is lateinit, so reading it earlier throws.
     */
    lateinit var binding: InfoCardBinding

    override fun onClick(v: View?) {
        if (v!!.id == R.id.frmCancel) {
            finish()
        } else if (v.id == R.id.txtBackToLogin) {
            startActivity(Intent(applicationContext, LoginActivity::class.java))
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity, so pressing Back on login does not return to the forgot-password flow.
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // This follows the same rule as the forgot-password screen: luminance under 0.5 clears the
        // light-status-bar flag so the icons draw light.
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var systemUiVisibilityFlags = window.decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibilityFlags = if (isColorDark) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window.decorView.systemUiVisibility = systemUiVisibilityFlags

        binding = DataBindingUtil.setContentView(this, R.layout.layout_reset_password)

        binding.emptyStateBinding.imgPoweredBy.setColorFilter(ContextCompat.getColor(this, R.color.appColor))

        // The singleton is built only if no earlier screen created it. Its file name includes
        // Store.eventType, so each event type keeps separate preferences.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }

        // A missing key counts as true, so branding shows unless it was stored as false.
        if (SessionPrefs.instance?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            Preconditions.show(binding.emptyStateBinding.relPoweredBy)
        } else {
            Preconditions.hide(binding.emptyStateBinding.relPoweredBy)
        }

        binding.emptyStateBinding.txtPoweredBy.text = "${getString(R.string.POWERED_BY)} Zentivo"

        binding.imageView.setImageResource(R.drawable.ic_cancel)
        binding.imageView.setColorFilter(ContextCompat.getColor(this, R.color.black))
        var title = resources.getString(R.string.RESET_LINK_SENT)
        var subtitle = resources.getString(R.string.RESET_YOUR_PASSWORD_PROMPT)


        binding.footerText.text = title
        binding.subtitleText.text = subtitle
        binding.rootFrame.background = AppUtils.instance.createRoundedDrawable(
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            0,
            resources.getDimension(R.dimen._500sdp),
            1
        )

        AppUtils.instance.setTextButtonEnabled(this, binding.titleText, true)

        binding.titleText.setOnClickListener(this)

        // Taps reach onClick, which acts only on the frmCancel and txtBackToLogin ids.
        binding.rootFrame.setOnClickListener(this)
    }
}
