/*
 * Shows one product, given at construction, as a bottom sheet. onCreateDialog inflates the detail
 * layout, attaches it to the sheet and sizes the sheet to three quarters of the screen height. It
 * then fills the title, description, background and image from the model. A sheet callback shrinks
 * the top notch as the sheet is dragged open, removes the window dim once the sheet is fully open
 * and dismisses the dialog when the sheet is hidden. The binding and sheet fields are assigned in
 * onCreateDialog, and EventBus registration lasts only from onStart to onStop.
 */
package app.dorterex

import android.app.Dialog
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding.ProductDetailBinding
import app.cover.AppEnvironmentConfig
import app.dialog.CallbackBottomSheetDialog
import app.fragments.DialogShowListener
import app.model.MessageEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductImagesModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeColors
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.util.RoundedDrawableFactory

class DorteRexProductDialog(var productPojo: ProductImagesModel) : CallbackBottomSheetDialog(TAG) {

    private lateinit var fragmentDorteRexProductDetailBinding: ProductDetailBinding

    /**
     * Taken from requireContext in onCreateDialog and reused for the color lookups and the Glide
     * image load.
     */
    lateinit var contextToPass: Context

    companion object {
        val TAG = DorteRexProductDialog::class.java.simpleName
    }

    /**
     * Both sheet fields are assigned in onCreateDialog; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog

    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The superclass dialog must be a BottomSheetDialog, or this cast throws.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // This will dim the content behind
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent and attachToRoot false, so the root gets a parent only through
        // setContentView below.
        fragmentDorteRexProductDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_product_detail,
            null,
            false
        )

        bottomSheet.setContentView(fragmentDorteRexProductDetailBinding.root)

        // Fails early when the dialog is not attached to an activity
        requireActivity()
        contextToPass = requireContext()

        // The content's parent is the sheet container that carries the BottomSheetBehavior, so
        // this lookup works only after setContentView; from() throws IllegalArgumentException if
        // the view has no such behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentDorteRexProductDetailBinding.root.parent as View)

        val margin = resources.getDimension(R.dimen._10dp).toInt()

        // The notch starts at the full margin height, and onSlide scales it down from this value.
        val layoutParamsNotch = fragmentDorteRexProductDetailBinding.relNotch.layoutParams
        (layoutParamsNotch as ViewGroup.LayoutParams).height = margin
        // Assigning the params back requests a new layout; changing the height on the existing
        // object alone would not be applied.
        fragmentDorteRexProductDetailBinding.relNotch.layoutParams = layoutParamsNotch

        bottomSheet.setOnShowListener(DialogShowListener(this))

        val height = Resources.getSystem().displayMetrics.heightPixels
        // Three quarters of the screen: 2000 px gives 2000 - 500 = 1500 px. The value is used as
        // the peek height and as the content's minimum height, so the content fills the collapsed
        // sheet.
        val firstState = height - height / 4

        bottomSheetBehavior.setPeekHeight(firstState)
        fragmentDorteRexProductDetailBinding!!.root.setMinimumHeight(firstState)

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                println("Sliding offset = $slideOffset")

                // slideOffset runs from 0 (collapsed) to 1 (expanded) and goes negative between
                // collapsed and hidden. Negative values are skipped, so the notch keeps its height
                // while the sheet is dragged down.
                if (slideOffset in 0.0..1.0) {
                    // Inverted offset: with a 10 px margin, slideOffset 0.25 gives 0.75 and a 7 px
                    // notch after truncation; at 1.0 the notch is 0 px.
                    val bottomSheetOffset = 1 - slideOffset
                    fragmentDorteRexProductDetailBinding.relNotch.layoutParams?.height = (margin * bottomSheetOffset).toInt()
                    val layoutParams = fragmentDorteRexProductDetailBinding.relNotch.layoutParams
                    fragmentDorteRexProductDetailBinding.relNotch.layoutParams = layoutParams

                    // Reached only at slideOffset 1.0, the fully expanded sheet, where the dim is
                    // removed; any smaller offset sets the dim again.
                    if (bottomSheetOffset <= 0) {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    println("State change Expand")
                }

                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    println("State change Collapse")
                }


                // Swiping the sheet away hides it, and dismiss then removes the dialog fragment as
                // well.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    println("State change hidden")
                    dismiss()
                }
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)



        fragmentDorteRexProductDetailBinding.closeView.setOnClickListener{this.dismiss()}

        val productName: String? = (productPojo!!.title)
        fragmentDorteRexProductDetailBinding.productTitle.setText(productName)


        // An empty description leaves the description view as it was inflated.
        if (productPojo.description!!.length > 0){
            fragmentDorteRexProductDetailBinding.productDescription.setText(productPojo.description)
        }

        val primaryColor = ThemeColors.getColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR))
        val whiteColor = ContextCompat.getColor(contextToPass, R.color.white)
        // The container is given a rounded background filled with the theme's primary color, with
        // white passed as the second color.
        fragmentDorteRexProductDetailBinding.productContainer.background =
            RoundedDrawableFactory.createRoundedDrawable(
                primaryColor,
                resources.getDimension(R.dimen._12sdp),
                1,
                whiteColor,
                0
            )

        // With an empty file name no image request is made, and the image view keeps its inflated
        // content.
        if (productPojo.img_file_name!!.length > 0) {
            // Built by plain concatenation, so cdnBaseUrl must end with a path separator for the
            // segments to join.
            var imgUrl = Store.cdnBaseUrl+"exhibitor/products/" + AppEnvironmentConfig.appId + "/400/"+ productPojo.img_file_name

            val f_: RequestBuilder<Drawable> =
                Glide.with(contextToPass).load(imgUrl)
            f_.into(fragmentDorteRexProductDetailBinding.productImage)


        }

        return bottomSheet
    }

    /**
     * Paired with unregister in onStop, so MessageEvent posts reach this dialog only while it is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }

}
