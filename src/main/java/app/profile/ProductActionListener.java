/*
 * Click handler for one entry of a popup menu on a product file in FileAndDocumentsFragment, where
 * actionType selects the action. Type 0 closes the popup and opens a ConfirmDialogFragment whose
 * FileRemoveCallback carries the owner and the file. Type 1 builds the file's brochure URL on the
 * CDN base and opens it. Any other type toggles the file between hidden and unhidden through
 * performFileAction. The delete and toggle actions run only while the popup is showing, but type 1
 * opens the URL even when the popup is not showing.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.cover.AppEnvironmentConfig;
import app.util.AppUtils;
import chat.conversation.ConfirmDialogFragment;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.dorteRex.ProductFilesModel;

public final class ProductActionListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final FileAndDocumentsFragment owner;
    public  final ProductFilesModel filesModel;
    /**
     * 0 means delete confirmation, 1 means open the file, and any other value means the
     * hide/unhide toggle.
     */
    public  final int actionType;
    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                PopupWindow popupWindow = this.popupWindow;
                FileAndDocumentsFragment owner = this.owner;
                ProductFilesModel filesModel = this.filesModel;
                // A click after the popup has closed does nothing, so the dialog opens only from a
                // click made while the popup is visible.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    FragmentActivity activity = owner.requireActivity();
                    // DELETE supplies both the dialog title and the positive button label.
                    String title = owner.getString(R.string.DELETE);
                    String message = owner.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE);
                    String positiveText = owner.getString(R.string.DELETE);
                    String negativeText = owner.getString(R.string.CANCEL);
                    FileRemoveCallback callback = new FileRemoveCallback(owner, filesModel);
                    // The dialog texts travel in a Bundle under these dialog_* keys rather than as
                    // constructor arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("dialog_title", title);
                    bundle.putString("dialog_message", message);
                    bundle.putString("dialog_positive_button_text", positiveText);
                    bundle.putString("dialog_negative_button_text", negativeText);
                    ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                    confirmDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    confirmDialogFragment.show(supportFragmentManager, ConfirmDialogFragment.TAG);
                    // setCallback comes after show(); DialogFragment.show commits its transaction
                    // asynchronously, so the dialog is not yet on screen when the callback is set.
                    confirmDialogFragment.setCallback(callback);
                    return;
                }
                return;
            case 1:
                PopupWindow popupWindow2 = this.popupWindow;
                ProductFilesModel filesModel2 = this.filesModel;
                Fragment fragment = this.owner;
                if (popupWindow2.isShowing()) {
                    // Unlike the other actions, this one opens the URL whether or not the popup
                    // was showing.
                    popupWindow2.dismiss();
                }
                // Filename report.pdf and appId X give cdnBaseUrl + "brochure/X/report.pdf"; the
                // base is joined with no separator.
                String url = Store.cdnBaseUrl + "brochure/" + AppEnvironmentConfig.appId + "/" + filesModel2.getFilename();
                // PDF files are opened through the embedded Google Drive viewer.
                if (FileFormatEnum.PDF.toString().equals(filesModel2.getFormat())) {
                    url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
                }
                AppUtils appUtils = AppUtils.instance;
                FragmentActivity hostActivity = fragment.requireActivity();
                appUtils.openWebsite(hostActivity, url);
                return;
            default:
                PopupWindow popupWindow3 = this.popupWindow;
                ProductFilesModel filesModel3 = this.filesModel;
                FileAndDocumentsFragment owner2 = this.owner;
                if (popupWindow3.isShowing()) {
                    popupWindow3.dismiss();
                    // Only the exact string "YES" counts as hidden; anything else, including null,
                    // leads to a HIDE request.
                    if ("YES".equals(filesModel3.isHidden())) {
                        owner2.performFileAction(filesModel3, "UNHIDDEN");
                        return;
                    } else {
                        owner2.performFileAction(filesModel3, "HIDE");
                        return;
                    }
                }
                return;
        }
    }

    /**
     * The three-argument form always builds a delete (type 0) listener, and its owner and model
     * come in the reverse order from the four-argument form.
     */
    public ProductActionListener(PopupWindow popupWindow,  FileAndDocumentsFragment owner, ProductFilesModel filesModel) {
        this.actionType = 0;
        this.popupWindow = popupWindow;
        this.owner = owner;
        this.filesModel = filesModel;
    }
    /**
     * The four-argument form accepts any action type; values other than 0 and 1 fall through to
     * the hide toggle.
     */
    public ProductActionListener(PopupWindow popupWindow, ProductFilesModel filesModel, FileAndDocumentsFragment owner, int actionType) {
        this.actionType = actionType;
        this.popupWindow = popupWindow;
        this.filesModel = filesModel;
        this.owner = owner;
    }
}
