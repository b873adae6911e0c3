/*
 * Adds a bar pinned to the bottom of a bottom-sheet dialog when that dialog is shown, for one of
 * two owner types. Each public constructor fixes the type code for its own target class, so the
 * casts in onShow always match the stored target. For a session sheet it inflates the join bar,
 * writes the new views into the sheet's fields, binds the session and wires clicks. For a product
 * dialog it builds an optional shop button that opens the product link through an ACTION_VIEW
 * intent.
 */
package app.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.listeners.SharedClickListener2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import app.dorterex.DorteRexProductDialog

// Type 0 = SessionDetailBottomSheet, type 1 = DorteRexProductDialog

class DialogShowListener private constructor(type : Int, target : Any) : DialogInterface.OnShowListener {

    val target: Any
    val type : Int

    constructor(target: SessionDetailBottomSheet) : this(0, target) {}
    constructor(target: DorteRexProductDialog) : this(1, target) {}


    init {
        this.type   = type
        this.target = target
    }

    /**
     * The dialog passed in must be a BottomSheetDialog. Both branches cast it and look up the
     * coordinator and container views inside it.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        when (this.type) {
            0 -> with(target as SessionDetailBottomSheet) {
                val bottomDialog     = dialogInterface as BottomSheetDialog
                coordinatorLayout    = bottomDialog.findViewById(R.id.coordinator)
                containerLayout      = bottomDialog.findViewById(R.id.container)
                // Inflated with no parent, so the layout's root parameters are lost;
                // bottom-gravity FrameLayout.LayoutParams are set before the view is added to the
                // container.
                rootView             = bottomSheet.layoutInflater.inflate(R.layout.join_session_bottom_layout, null)
                actionTextView2      = rootView?.findViewById(R.id.txtJoinSession)
                val buttonLayout     = rootView?.findViewById<LinearLayout>(R.id.linSessionBottomButton)
                buttonLayout?.visibility = View.VISIBLE
                // actionTextView and actionTextView2 end up referring to the same view.
                actionTextView       = actionTextView2
                bindSession(actionTextView2)
                actionTextView2?.setOnClickListener(SharedClickListener2(target as SessionDetailBottomSheet))

                rootView?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.BOTTOM
                }
                containerLayout?.addView(rootView)

                buttonLayout?.let {
                    it.viewTreeObserver?.addOnGlobalLayoutListener(JoinSessionLayoutListener(it, target as SessionDetailBottomSheet))
                }
            }

            1 -> with(target as DorteRexProductDialog) {
                val bottomDialog = dialogInterface as BottomSheetDialog
                val containerParent = bottomDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
                val container = bottomDialog.findViewById<FrameLayout>(R.id.container)
                val shopBottomView = bottomSheet.layoutInflater.inflate(R.layout.virtual_booth_product_detail_bottom_layout, null)
                val llShopItem = shopBottomView.findViewById<LinearLayout>(R.id.llShopItem)
                val tvShop = shopBottomView.findViewById<TextView>(R.id.tvShop)
                // The shop button is shown only when button_label and link are both non-null and
                // non-empty and link is not the literal text "null" in any letter case. Every
                // other case hides it.
                if(productPojo.button_label!=null && productPojo.button_label!!.isNotEmpty() && productPojo.link!=null && productPojo.link!!.isNotEmpty() ) {
                    if (productPojo.link.equals("null",true)){
                        llShopItem.visibility = View.GONE
                    }else{
                        tvShop.text = productPojo.button_label
                        llShopItem.visibility = View.VISIBLE
                        llShopItem.setOnClickListener {
                            val link = productPojo.link!!
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link")))
                        }
                    }
        } else{
                    llShopItem.visibility = View.GONE
                }
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.BOTTOM
                shopBottomView.layoutParams = params
                // container!! throws if the dialog has no view with that id.
                container!!.addView(shopBottomView)
                // Posted rather than run directly, so it runs on the UI thread after onShow
                // returns, once the bar has been added.
                shopBottomView.post(BottomMarginUpdater(containerParent, shopBottomView, container, 1))

            }
        }
    }

}
