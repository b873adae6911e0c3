/*
 * Shows a bottom sheet that, when its header title is tapped, clears the stored access tokens and
 * then asks UserViewModel to log the account out. onCreateDialog builds and sizes the sheet, wires
 * the tap, makes sure the shared SessionPrefs exists and hooks a ResponseHandler to the view
 * model's commonResponse; showIfEnabled creates and shows the sheet only when the single-device
 * preference is on.
 */
package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import app.binding.HeaderBinding
import app.listeners.LanguageSelectionListener
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.ui.ResponseHandler
import app.util.SessionPrefs
import app.views.LayoutParamsReader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.viewmodels.user.UserViewModel

class SingleDeviceAlertSheet : app.fragments.InjectableSheetFragment(app.fragments.SingleDeviceAlertSheet.Companion.TAG),
    View.OnClickListener {

    /**
     * Holds the heightPixels that LayoutParamsHelper.applyLayoutParams returns in onCreateDialog,
     * from which the peek height is taken.
     */
    private var screenHeight = 0
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var binding: HeaderBinding
    private var token: String = ""
    /**
     * Set by showIfEnabled before the sheet is shown.
     */
    var pageRequest: LanguageSelectionListener? = null

    /**
     * Throws if called before onCreateDialog has assigned bottomSheet.
     */
    fun getBottomSheet(): BottomSheetDialog = bottomSheet

    override fun onClick(view: View?) {
        when (view?.id) {
            // The branch compares with the title view's id at click time; taps on any other view
            // are ignored.
            binding.tvHeaderTitle.id -> {

                // Both tokens are emptied at once, before the delayed logout, and are skipped when
                // getInstance gives null.
                SessionPrefs.getInstance(requireContext())?.putString("AccessToken", "")
                SessionPrefs.getInstance(requireContext())?.putString("AccessToken_", "")

                // Runs one second later on the main thread, whatever thread the click arrives on.
                // It signs the account (named by the log-in's email) out of the other devices,
                // this device named by its push token; the sheet's ResponseHandler takes the result.
                val deviceToken = SessionPrefs.getInstance(requireContext())?.getString("DeviceToken", "")
                // The device token is read at tap time, while the email is read from the arguments
                // only when the delayed call runs.
                Handler(Looper.getMainLooper()).postDelayed({ viewModel.logoutUser(Request(Payload(UserRequest(email = arguments?.getString("EmailData"), deviceToken = deviceToken)))) }, 1000)
            }
        }
    }

    companion object {
        val TAG: String = app.fragments.SingleDeviceAlertSheet::class.java.simpleName

        /**
         * On an event that lets an account sign in on one device at a time (the state call's
         * IS_SINGLE_DEVICE_LOGIN_ENABLED), shows the sheet for the log-in of [email]; [pageRequest]
         * goes on with the log-in once the other devices are logged out. False when the event
         * allows several devices: the caller goes on itself.
         */
        fun showIfEnabled(activity: FragmentActivity, email: String?, pageRequest: LanguageSelectionListener): Boolean {
            // Anything but a stored true, including a missing SessionPrefs instance, returns false
            // and shows nothing.
            if (SessionPrefs.getInstance(activity)?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) != true) return false
            val sheet = SingleDeviceAlertSheet()
            // The email is stored even when null; the click handler reads it back under EmailData.
            sheet.arguments = Bundle().apply { putString("EmailData", email) }
            sheet.pageRequest = pageRequest
            sheet.show(activity.supportFragmentManager, TAG)
            return true
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(bundle) as BottomSheetDialog
        val window = getBottomSheet().window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val layoutBottomSheetBinding: HeaderBinding =
            BindingInflater.inflateBinding(
                contextWrapper,
                R.layout.bottom_sheet_single_device_alert, null,
                false,
                "inflate(LayoutInflater.from(context), R.layout.bottom_sheet_single_device_alert, null, false)"
            ) as HeaderBinding
        binding = layoutBottomSheetBinding


        getBottomSheet().setContentView(binding.root)
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.root.parent as View)
        val dimensionPixelSize = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = LayoutParamsReader.requireLayoutParams(
            binding.relNotch,
            "layoutBottomSheetBinding.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        layoutParams.height = dimensionPixelSize
        screenHeight =
            LayoutParamsHelper.applyLayoutParams(binding.relNotch, layoutParams).heightPixels
        val screenHeightPort: Int = Resources.getSystem().displayMetrics.heightPixels / 3
        // Peek height is screenHeight less a third of the system display height, e.g. 2400 − 800 =
        // 1600 px, and the sheet starts collapsed.
        val maxBannerHeight = screenHeight - screenHeightPort
        bottomSheetBehavior.setPeekHeight(maxBannerHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Only the title gets a click listener, so onClick sees no other view from this layout.
        binding.tvHeaderTitle.setOnClickListener(this)

        // Create the shared session preferences on first use
        val context = requireContext()
        // SessionPrefs is created only when no instance exists; its preferences are opened from a
        // builder that starts with TORRITRA_APP_, goes through StringBuilderUtils.appendString
        // with R.string.app_name, and Store.prefsSuffix.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val sessionPrefs = SessionPrefs.instance
            if (sessionPrefs != null) {
                val builder = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                sessionPrefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.prefsSuffix, context, 0)
            }
        }
        // Read after the instance is ensured; a missing token becomes an empty string for
        // ResponseHandler.
        val accessToken = SessionPrefs.instance?.getString("AccessToken", "")


        // The fragment is the lifecycle owner, so the handler is tied to this sheet's lifecycle.
        viewModel.commonResponse.observe(this, ResponseHandler(this, accessToken ?: ""))
        return getBottomSheet()
    }
    /**
     * The view model lives in this fragment's own viewModelStore and is created on first access,
     * which is in onCreateDialog.
     */
    private val viewModel: UserViewModel by createViewModelLazy(
        UserViewModel::class, { viewModelStore }
    )
}
