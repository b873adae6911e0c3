/*
 * Holds a target fragment and a payload so that one Runnable can later do one of nine fragment
 * actions. These actions are sending a chat message, uploading a brochure file or recording an
 * uploaded product file, saving a profile Request from one of five profile screens, or applying an
 * uploaded profile picture. Each constructor fixes kind to a distinct value from 0 to 8. run()
 * switches on kind and casts target and payload back to the types that constructor accepted. The
 * fields are final and set only in constructors, so an instance built through them always pairs
 * kind with matching types.
 */
package chat.conversation;

import app.util.SessionPrefs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.enumeration.MediaUploadType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.tagging.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.models.dorteRex.ProductFilesModel;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import com.torritra.utils.CircularImageView;

import app.weldetec.WeldeTecAddProductFragment;
import app.weldetec.ProductFileProgressCallback;
import app.weldetec.ProductFileUploadCallback;
import app.profile.InterestsFragment;
import app.profile.LookingForFragment;
import app.profile.PersonalInfoFragment;
import app.profile.ProfileHomeFragment;
import app.profile.SocialLinksFragment;
import app.socket.ChatMessageData;

import java.io.File;
import java.util.ArrayList;

/**
 * Runnable that performs one of several deferred actions; {@code kind} selects which one runs
 * with the given {@code target} and {@code payload}.
 */
public final class DeferredAction implements Runnable {

    /**
     * Selects the branch in run(): 0 to 8, one per constructor. Any other value matches no case,
     * so run() does nothing.
     */
    public final int kind;
    /**
     * The fragment that run() acts on; its runtime type must match the constructor used for kind,
     * or the cast in run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-kind argument: a ChatMessageData, a file path String, a ProductFilesModel, a Request or
     * a UrlListsItem, cast back in run().
     */
    public final Object payload;

    /**
     * kind 0: run() sends only the message's text through the chat fragment.
     */
    public DeferredAction(ChatConversationFragment fragment, ChatMessageData data) {
        kind = 0;
        this.target = fragment;
        this.payload = data;
    }

    /**
     * kind 1: filePath names a local file that run() uploads as a brochure.
     */
    public DeferredAction(WeldeTecAddProductFragment fragment, String filePath) {
        kind = 1;
        this.target = fragment;
        this.payload = filePath;
    }

    /**
     * kind 2: the model replaces the last entry of the fragment's product file list.
     */
    public DeferredAction(WeldeTecAddProductFragment fragment, ProductFilesModel productFilesModel) {
        kind = 2;
        this.target = fragment;
        this.payload = productFilesModel;
    }

    /**
     * Kinds 3, 4, 5, 7 and 8 all pass the Request unchanged to the fragment view model's
     * saveProfile; they differ only in fragment type.
     */
    public DeferredAction(InterestsFragment fragment, Request request) {
        kind = 3;
        this.target = fragment;
        this.payload = request;
    }

    public DeferredAction(LookingForFragment fragment, Request request) {
        kind = 4;
        this.target = fragment;
        this.payload = request;
    }

    public DeferredAction(PersonalInfoFragment fragment, Request request) {
        kind = 5;
        this.target = fragment;
        this.payload = request;
    }

    /**
     * kind 6: the uploaded file's name becomes both the original and the thumb profile picture.
     */
    public DeferredAction(PersonalInfoFragment fragment, UrlListsItem urlData) {
        kind = 6;
        this.target = fragment;
        this.payload = urlData;
    }

    public DeferredAction(ProfileHomeFragment fragment, Request request) {
        kind = 7;
        this.target = fragment;
        this.payload = request;
    }

    public DeferredAction(SocialLinksFragment fragment, Request request) {
        kind = 8;
        this.target = fragment;
        this.payload = request;
    }

    /**
     * Each case ends in break, so exactly one branch runs per call. All work happens on whatever
     * thread calls run().
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ChatConversationFragment fragment = (ChatConversationFragment) target;
                ChatMessageData data = (ChatMessageData) payload;
                String text = data.getText();
                int defaultIndex = ChatConversationFragment.DEFAULT_INDEX;
                // Only getText() is read from the message data; its other fields play no part
                // here.
                fragment.sendMessage(text);
                break;
            }
            case 1: {
                WeldeTecAddProductFragment fragment = (WeldeTecAddProductFragment) target;
                String path = (String) payload;
                // The display name is set before the upload starts, from the last path segment,
                // e.g. /x/y/deck.ppt gives deck.ppt.
                fragment.setRealFileName(new File(path).getName());
                // The upload is tagged BROCHURE and gets result and progress callbacks bound to
                // this fragment. requireActivity() throws if the fragment is detached, and the
                // cast throws if the host is not a WeldeTecActivity.
                String mediaUploadType = MediaUploadType.BROCHURE.toString();
                ((WeldeTecActivity) fragment.requireActivity()).uploadFile(
                    new File(path),
                    "application/vnd.ms-powerpoint",
                    mediaUploadType,
                    new ProductFileUploadCallback(fragment),
                    new ProductFileProgressCallback(fragment),
                    true);
                break;
            }
            case 2: {
                WeldeTecAddProductFragment fragment = (WeldeTecAddProductFragment) target;
                ProductFilesModel productFilesModel = (ProductFilesModel) payload;
                fragment.getBinding().llUploadBroucherBottomView.setEnabled(false);
                ArrayList<ProductFilesModel> productFiles = fragment.getProductFiles();
                // Overwrites the last entry instead of appending, so the list must be non-empty:
                // with three files index 2 is replaced, while an empty list gives index -1 and set
                // throws IndexOutOfBoundsException.
                productFiles.set(productFiles.size() - 1, productFilesModel);
                RecyclerView.Adapter adapter = fragment.adapter;
                // Without an adapter the list still changes, but no row is redrawn until something
                // rebinds it.
                if (adapter != null) {
                    adapter.notifyItemChanged(fragment.getProductFiles().size() - 1);
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                InterestsFragment fragment = (InterestsFragment) target;
                Request request = (Request) payload;
                // The Request is used as built by the caller; nothing is added to it here.
                fragment.getViewModel().saveProfile(request);
                break;
            }
            case 4: {
                LookingForFragment fragment = (LookingForFragment) target;
                Request request = (Request) payload;
                fragment.getViewModel().saveProfile(request);
                break;
            }
            case 5: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Request request = (Request) payload;
                fragment.getViewModel().saveProfile(request);
                break;
            }
            case 6: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                UrlListsItem urlData = (UrlListsItem) payload;
                // The loader is hidden first, so it goes away even if a later step throws.
                fragment.hideBaseLoader();
                ProfileSettingResponse profileSettingResponse = fragment.getProfileResponse();
                // getProfileResponse() is read again for each field. A null response or null
                // pictures skips that field without error.
                ProfilePictures profilePictures = profileSettingResponse
                    == null ? null : profileSettingResponse.getProfilePictures();
                if (profilePictures != null) {
                    profilePictures.setOrignal(urlData.getFileName());
                }
                // Thumb gets the same file name as original; no separate thumbnail name exists in
                // urlData.
                ProfileSettingResponse currentSettings = fragment.getProfileResponse();
                ProfilePictures currentPictures = currentSettings
                    == null ? null : currentSettings.getProfilePictures();
                if (currentPictures != null) {
                    currentPictures.setThumb(urlData.getFileName());
                }
                // Both preference keys receive the file name whether or not the profile response
                // exists, so stored session values can change even when the in-memory pictures
                // could not.
                Context thumbContext = fragment.requireContext();
                SessionPrefs thumbPrefs = SessionPrefs.getInstance(thumbContext);
                if (thumbPrefs != null) {
                    thumbPrefs.putString("LoggedInUserProfileThumb", urlData.getFileName());
                }
                Context originalContext = fragment.requireContext();
                SessionPrefs originalPrefs = SessionPrefs.getInstance(originalContext);
                if (originalPrefs != null) {
                    originalPrefs.putString("LoggedInUserProfileOriginal", urlData.getFileName());
                }
                CircularImageView circularImageView = fragment.getBinding().profileImage;
                ProfileSettingResponse thumbSettings = fragment.getProfileResponse();
                // Reads the thumb just set; it stays null when the response or its pictures are
                // null, and that null is passed to loadProfileImage.
                String thumb = thumbSettings == null ? null : thumbSettings.getProfilePictures() == null
                    ? null
                    : thumbSettings.getProfilePictures().getThumb();
                ProfileSettingResponse nameSettings = fragment.getProfileResponse();
                String firstName = nameSettings == null ? null : nameSettings.getFirstName();
                // A missing first name becomes empty text, so loadProfileImage never gets null for
                // it.
                if (firstName == null) {
                    firstName = "";
                }
                fragment.loadProfileImage(circularImageView, thumb, firstName);
                // Only the sixth constructor argument is non-null: the current profile pictures,
                // or null when there is no response. The update therefore carries just the picture
                // change.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null,
                    fragment.getProfileResponse() == null ? null : fragment.getProfileResponse().getProfilePictures(), null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null);
                // The save button shows loading before the update request is wrapped in
                // Request(Payload(...)) and sent through the view model.
                fragment.setButtonLoading(fragment.getBinding().btnSaveProfile, true);
                fragment.getViewModel().updateProfile(new Request<>(new Payload(profileUpdateRequest)));
                break;
            }
            case 7: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) target;
                Request request = (Request) payload;
                // Unlike the other save cases, the view model comes from viewModelLazy.getValue()
                // instead of getViewModel().
                fragment.viewModelLazy.getValue().saveProfile(request);
                break;
            }
            case 8: {
                SocialLinksFragment fragment = (SocialLinksFragment) target;
                Request request = (Request) payload;
                fragment.getViewModel().saveProfile(request);
                break;
            }
        }
    }
}
