/*
 * Shows exhibitor screens inside a themed activity whose status bar follows the theme's primary
 * colour. onCreate colours the status bar, picks icon contrast from the colour's luminance, then
 * builds the fragment navigator and content view before resetting the navigator to the central
 * exhibitor state. Clicks on a view with the llBack id call pop on the navigator, and onStop
 * dismisses any progress dialog.
 */
package com.torritra.ui.activity.weldetec

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.WeldeTecBinding
import app.injection.WeldeTecActivityBase
import app.navigation.FragmentNavigator
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import androidx.core.graphics.ColorUtils
import theme.ThemeColors

class WeldeTecActivity :
    WeldeTecActivityBase("WeldeTecActivity"), View.OnClickListener {

    /**
     * Nullable and assigned in onCreate; every use goes through safe calls, so calls made before
     * onCreate do nothing.
     */
    var frameNavigator: FragmentNavigator? = null
    var binding6: WeldeTecBinding? = null
    private val profileVM: ProfileSectionsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Read back from the window so the contrast check uses the colour actually set.
        val statusBarColor: Int = window.statusBarColor
        // Luminance runs from 0 to 1 and below 0.5 counts as dark, so black (0) gives true and
        // white (1) gives false.
        val isLightStatusBar: Boolean = ColorUtils.calculateLuminance(statusBarColor) < .5

        val decor: View = window.decorView
        var systemUi: Int = decor.systemUiVisibility
        // Light status bar icons on dark colours, dark icons otherwise
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUi = if (isLightStatusBar) {
                systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }



        // Writes back the flags read earlier, so any other visibility flags already set stay as
        // they were.
        decor.systemUiVisibility = systemUi
        frameNavigator= FragmentNavigator(this, R.id.exhibitor_information_frame)

        binding6 = DataBindingUtil.setContentView(this, R.layout.activity_exhibitor_central)
        frameNavigator?.resetTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false)

        binding6?.row?.rootLayout?.setOnClickListener(this)



    }






    override fun onClick(v: View?) {
        // A null view is ignored, and ids other than llBack match no branch and do nothing.
        v?.let {
            when (it.id) {
                R.id.llBack -> {
                    frameNavigator?.pop(true)
                }
            }
        }
    }



    override fun onStop() {
        super.onStop()
        // progressDialog is the base activity's lateinit dialog; dismissProgress checks that it
        // was created before dismissing it.
        dismissProgress()

    }


}
