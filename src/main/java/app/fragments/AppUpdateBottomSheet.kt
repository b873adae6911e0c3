/*
 * Builds the app-update prompt as a Material bottom sheet whose content is chosen when the dialog
 * is created. newInstance packs the five options into fragment arguments. onCreateDialog reads
 * them back into the fields, inflates either the multi-event or the standard layout, sets the
 * sheet's peek height, shows the compulsory or the optional button group and wires the buttons to
 * onClick. onClick dismisses on the decline button and opens storeLink with an ACTION_VIEW intent
 * on either update button. The argument keys written in newInstance and read in onCreateDialog
 * must stay identical, or the fields quietly keep their defaults.
 */
package app.fragments

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import app.binding.AppUpdateSheetBinding
import app.binding.MultiEventSheetBinding
import dialog.AppBaseBottomSheetFragment
import app.util.AppUtils
import compat.ColorResolver
import app.cover.CoverImageConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class AppUpdateBottomSheet () : AppBaseBottomSheetFragment(TAG), View.OnClickListener {

    /**
     * These defaults hold until onCreateDialog copies the arguments in, so reading the fields
     * before that gives false or empty strings.
     */
    var isMultiEvent = false
    var isCompulsory = false
    var appUpdateButtonTitle :String = ""
    var appUpdateDescription :String = ""
    var storeLink :String = ""
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Only one of these two bindings is initialized per instance, chosen by isMultiEvent; reading
     * the other throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding : AppUpdateSheetBinding
    lateinit var layoutBottomSheetMultiEventBinding : MultiEventSheetBinding

    companion object {
        @JvmField val TAG:String = AppUpdateBottomSheet::class.java.simpleName
        /**
         * The options travel in the arguments Bundle rather than as constructor parameters, so
         * they survive the system recreating the fragment through its no-argument constructor; the
         * keys must match those read in onCreateDialog.
         */
        @JvmStatic
        fun newInstance(
            isMultiEvent : Boolean,
            appUpdateButtonTitle :String,
            appUpdateDescription :String,
            isCompulsory : Boolean,
            storeLink :String

        ): AppUpdateBottomSheet? {
            val bundle: Bundle = Bundle()
            bundle.putBoolean("IS_MULTI_EVENT", isMultiEvent)
            bundle.putString("APP_UPDATE_BUTTON_TITLE", appUpdateButtonTitle)
            bundle.putString("APP_UPDATE_DESCRIPTION", appUpdateDescription)
            bundle.putBoolean("IS_COMPULSORY", isCompulsory)
            bundle.putString("STORE_LINK",storeLink)

            val fragment: AppUpdateBottomSheet = AppUpdateBottomSheet()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * A null view, or an id other than these three, does nothing. Both update ids share one branch
     * because isCompulsory decides which of them is visible.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tvNoThanks ->{
                dismiss()
            }
            R.id.tvUpdateCompulsory,R.id.tvUpdate ->{
                // An empty storeLink, as when the argument was missing, makes the tap do nothing.
                // The sheet is not dismissed here in either case.
                if (storeLink.isNotEmpty()){
                    val storeUrl: Uri = Uri.parse(storeLink)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setData(storeUrl)
                    startActivity(intent)
                }

            }
        }
    }

    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        if (getArguments() != null) {
        }
    }
    lateinit var bottomSheet : BottomSheetDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The same dialog instance is kept in bottomSheet, configured below and returned at the
        // end.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val bundle = arguments
        if (bundle != null) {
            // getString with a default gives an empty string both for a missing key and for a null
            // value, so the String fields never hold null; STORE_LINK gets the same result through
            // the elvis operator.
            isMultiEvent = bundle.getBoolean("IS_MULTI_EVENT")
            appUpdateButtonTitle = bundle.getString("APP_UPDATE_BUTTON_TITLE","")
            appUpdateDescription = bundle.getString("APP_UPDATE_DESCRIPTION","")
            isCompulsory = bundle.getBoolean("IS_COMPULSORY")
            storeLink = bundle.getString("STORE_LINK")?:""
        }


        // Set on every dialog creation, before either layout is inflated, whatever isMultiEvent
        // is.
        CoverImageConfig.isFlagOne = true

        if (isMultiEvent){
            // Inflated with a null parent; setContentView then places the root inside the dialog's
            // own sheet container.
            layoutBottomSheetMultiEventBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_app_update_multi_event, null, false
            )
            bottomSheet.setContentView(layoutBottomSheetMultiEventBinding.getRoot())

            // The sheet container only becomes the root's parent after setContentView, so this
            // lookup must come after it; BottomSheetBehavior.from throws when the view carries no
            // bottom-sheet behavior.
            bottomSheetBehavior  = BottomSheetBehavior.from((layoutBottomSheetMultiEventBinding.getRoot().getParent()) as View)
            // Peek at two thirds of the screen height
            val bottomSheetPeekHeight = Resources.getSystem().displayMetrics.heightPixels -
                    (Resources.getSystem().displayMetrics.heightPixels / 3)
            // The value uses integer division on the full system display metrics, not this
            // fragment's resources. For a 2000 px tall display: 2000 - 666 = 1334 px.
            bottomSheetBehavior.peekHeight = bottomSheetPeekHeight
            // Starting collapsed makes the sheet open at exactly that peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Exactly one of the two button groups is visible. Listeners are still set on all
            // three buttons below, whatever their visibility.
            if (isCompulsory){
                layoutBottomSheetMultiEventBinding.compulsoryLayout.visibility = View.VISIBLE
                layoutBottomSheetMultiEventBinding.optionalLayout.visibility = View.GONE
            }else{
                layoutBottomSheetMultiEventBinding.compulsoryLayout.visibility = View.GONE
                layoutBottomSheetMultiEventBinding.optionalLayout.visibility = View.VISIBLE
            }

            layoutBottomSheetMultiEventBinding.tvNoThanks.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.tvUpdate.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.tvUpdateCompulsory.setOnClickListener(this)
            // All three buttons get a rounded background built with the same _100sdp dimension.
            layoutBottomSheetMultiEventBinding.tvNoThanks.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_background),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_button_color),
                    0

                )
            )
            layoutBottomSheetMultiEventBinding.tvUpdate.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_button_color),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_button_color),
                    0

                )
            )
            layoutBottomSheetMultiEventBinding.tvUpdateCompulsory.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_button_color),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorResolver.resolveColor(requireContext(),R.color.event_list_button_color),
                    0

                )
            )
            // The custom title goes only to the update button in the visible group; with an empty
            // title both buttons keep the text from the layout.
            if (appUpdateButtonTitle.isNotEmpty()){
                if (isCompulsory){
                    layoutBottomSheetMultiEventBinding.tvUpdateCompulsory.text = appUpdateButtonTitle
                }else{
                    layoutBottomSheetMultiEventBinding.tvUpdate.text = appUpdateButtonTitle
                }
            }
            // With an empty description, the layout's own text stays.
            if (appUpdateDescription.isNotEmpty()){
                layoutBottomSheetMultiEventBinding.tvDescription.text = appUpdateDescription
            }


        }else{
            // The standard layout follows the same steps as the multi-event branch, but its button
            // colors come from ThemeColors at runtime instead of color resources.
            layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_app_update, null, false
            )
            bottomSheet.setContentView(layoutBottomSheetBinding.getRoot())

            bottomSheetBehavior  = BottomSheetBehavior.from((layoutBottomSheetBinding.getRoot().getParent()) as View)
            // Peek at two thirds of the screen height
            val bottomSheetPeekHeight = Resources.getSystem().displayMetrics.heightPixels -
                    (Resources.getSystem().displayMetrics.heightPixels / 3)
            bottomSheetBehavior.peekHeight = bottomSheetPeekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            if (isCompulsory){
                layoutBottomSheetBinding.compulsoryLayout.visibility = View.VISIBLE
                layoutBottomSheetBinding.optionalLayout.visibility = View.GONE
            }else{
                layoutBottomSheetBinding.compulsoryLayout.visibility = View.GONE
                layoutBottomSheetBinding.optionalLayout.visibility = View.VISIBLE
            }

            layoutBottomSheetBinding.tvNoThanks.setOnClickListener(this)
            layoutBottomSheetBinding.tvUpdate.setOnClickListener(this)
            layoutBottomSheetBinding.tvUpdateCompulsory.setOnClickListener(this)

            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.tvNoThanks, ThemeColors.getPrimaryFontColor(requireContext()))
            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.tvUpdate, ThemeColors.getAccentColor(requireContext(), 0))
            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.tvUpdateCompulsory, ThemeColors.getAccentColor(requireContext(), 0))
            // In this branch only tvNoThanks gets a rounded drawable, built with the _500sdp
            // dimension; the two update buttons keep the background set by setViewBackgroundColor
            // just above.
            layoutBottomSheetBinding.tvNoThanks.setBackground(
                AppUtils.createRoundedDrawable(
                    ThemeColors.getPrimaryFontColor(requireContext()),
                    ThemeColors.getAccentColor(requireContext(), 0),
                    2,
                    resources.getDimension(R.dimen._500sdp),
                    0


                )
            )

            if (appUpdateButtonTitle.isNotEmpty()){
                if (isCompulsory){
                    layoutBottomSheetBinding.tvUpdateCompulsory.text = appUpdateButtonTitle
                }else{
                    layoutBottomSheetBinding.tvUpdate.text = appUpdateButtonTitle
                }
            }
            if (appUpdateDescription.isNotEmpty()){
                layoutBottomSheetBinding.tvDescription.text = appUpdateDescription
            }

        }


        return bottomSheet
    }

}
