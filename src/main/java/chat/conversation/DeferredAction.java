package chat.conversation;

import app.util.SessionPrefs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.ResultMetadataType;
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
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.journeyapps.barcodescanner.b_2;
import com.journeyapps.barcodescanner.e_2;
import com.journeyapps.barcodescanner.q_2;

import app.weldetec.WeldeTecAddProductFragment;
import app.weldetec.ProductFileProgressCallback;
import app.weldetec.ProductFileUploadCallback;
import app.profile.InterestsFragment;
import app.profile.LookingForFragment;
import app.profile.PersonalInfoFragment;
import app.profile.ProfileHomeFragment;
import app.profile.SocialLinksFragment;
import app.socket.ChatMessageData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Ref;

/**
 * Runnable that performs one of several deferred actions; {@code kind} selects which one runs
 * with the given {@code target} and {@code payload}.
 */
public final class DeferredAction implements Runnable {

    /**
     * Fixed by the constructor that was used. run() casts target and payload back to that
     * constructor's types, so they must always stay paired with kind.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(ChatConversationFragment fragment, ChatMessageData data) {
        kind = 0;
        this.target = fragment;
        this.payload = data;
    }

    public DeferredAction(WeldeTecAddProductFragment fragment, Ref.ObjectRef filePath) {
        kind = 1;
        this.target = fragment;
        this.payload = filePath;
    }

    public DeferredAction(WeldeTecAddProductFragment fragment, ProductFilesModel productFilesModel) {
        kind = 2;
        this.target = fragment;
        this.payload = productFilesModel;
    }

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
     * Kind 9 has no case of its own in run(). It and any value outside 0-8 reach the scan-result
     * branch through default.
     */
    public DeferredAction(e_2.a callbackHandler, b_2 result) {
        kind = 9;
        this.target = callbackHandler;
        this.payload = result;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ChatConversationFragment fragment = (ChatConversationFragment) target;
                ChatMessageData data = (ChatMessageData) payload;
                String text = data.text;
                int defaultIndex = ChatConversationFragment.DEFAULT_INDEX;
                fragment.handleMessageText(text);
                break;
            }
            case 1: {
                WeldeTecAddProductFragment fragment = (WeldeTecAddProductFragment) target;
                Ref.ObjectRef filePath = (Ref.ObjectRef) payload;
                int classMarker = WeldeTecAddProductFragment.CLASS_MARKER;
                // filePath.element must hold a String, or this cast throws ClassCastException.
                String path = ((String) filePath.element).toString();
                fragment.selectedFileName = new File(path).getName();
                String mediaUploadType = MediaUploadType.BROCHURE.toString();
                ((WeldeTecActivity) fragment.requireActivity()).uploadMedia(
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
                fragment.getBinding().uploadButton.setEnabled(false);
                ArrayList<ProductFilesModel> productFiles = fragment.productFiles;
                // Replaces the last entry, so productFiles must not be empty. With size 3 this
                // writes index 2; with size 0 the index is -1 and this throws
                // IndexOutOfBoundsException.
                productFiles.set(productFiles.size() - 1, productFilesModel);
                RecyclerView.Adapter adapter = fragment.productFilesAdapter;
                // With no adapter the list is still updated and only the row refresh is skipped.
                if (adapter != null) {
                    adapter.h(fragment.productFiles.size() - 1);
                    break;
                } else {
                    break;
                }
            }
            case 3: {
                InterestsFragment fragment = (InterestsFragment) target;
                Request request = (Request) payload;
                int classMarker = InterestsFragment.CLASS_MARKER;
                // Cases 3, 4, 5, 7 and 8 only forward the request to their fragment's view model.
                fragment.getViewModel().updateSettings(request);
                break;
            }
            case 4: {
                LookingForFragment fragment = (LookingForFragment) target;
                Request request = (Request) payload;
                int classMarker = LookingForFragment.CLASS_MARKER;
                fragment.getViewModel().updateSettings(request);
                break;
            }
            case 5: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Request request = (Request) payload;
                int classMarker = PersonalInfoFragment.CLASS_MARKER;
                fragment.getViewModel().updateSettings(request);
                break;
            }
            case 6: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                UrlListsItem urlData = (UrlListsItem) payload;
                PersonalInfoFragment.onUploadFinished(fragment);
                ProfileSettingResponse profileSettingResponse = fragment.profileSettings;
                ProfilePictures profilePictures = profileSettingResponse
                    == null ? null : profileSettingResponse.getProfilePictures();
                // With no settings or pictures, nothing is stored here, but both prefs keys below
                // are still written.
                if (profilePictures != null) {
                    // The same uploaded file name becomes both the original and the thumb.
                    profilePictures.setOrignal(urlData.getFileName());
                }
                ProfileSettingResponse currentSettings = fragment.profileSettings;
                ProfilePictures currentPictures = currentSettings
                    == null ? null : currentSettings.getProfilePictures();
                if (currentPictures != null) {
                    currentPictures.setThumb(urlData.getFileName());
                }
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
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
                CircularImageView circularImageView = fragment.getBinding().imgProfile;
                ProfileSettingResponse thumbSettings = fragment.profileSettings;
                // Read after setThumb, so this is the new name when pictures exist and null
                // otherwise.
                String thumb = thumbSettings == null ? null : thumbSettings.getProfilePictures() == null
                    ? null
                    : thumbSettings.getProfilePictures().getThumb();
                ProfileSettingResponse nameSettings = fragment.profileSettings;
                String firstName = nameSettings == null ? null : nameSettings.getFirstName();
                if (firstName == null) {
                    // loadProfileImage never gets a null first name.
                    firstName = "";
                }
                fragment.loadProfileImage(circularImageView, thumb, firstName);
                // Only the profile pictures are filled in; every other field is null.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null,
                    fragment.profileSettings == null ? null : fragment.profileSettings.getProfilePictures(), null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, 134217695, null);
                // The progress view is shown before the update request is sent.
                fragment.toggleProgress(fragment.getBinding().progressView, true);
                fragment.getViewModel().updateProfile(new Request<>(new Payload(profileUpdateRequest)));
                break;
            }
            case 7: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) target;
                Request request = (Request) payload;
                int classMarker = ProfileHomeFragment.CLASS_MARKER;
                ((ProfileSettingViewModel) fragment.viewModelLazy.getValue()).updateSettings(request);
                break;
            }
            case 8: {
                SocialLinksFragment fragment = (SocialLinksFragment) target;
                Request request = (Request) payload;
                int classMarker = SocialLinksFragment.CLASS_MARKER;
                fragment.getViewModel().updateSettings(request);
                break;
            }
            default: {
                e_2.a callbackHandler = (e_2.a) target;
                b_2 result = (b_2) payload;
                String imagePath = null;
                // The frame image is captured only when this flag is set. Otherwise the intent has
                // no SCAN_RESULT_IMAGE_PATH.
                if (callbackHandler.this$0.d) {
                    q_2 source = result.b;
                    Rect rect = new Rect(0, 0, source.a.b, source.a.c);
                    // By the YuvImage constructor, source.b is the format and source.a.b and
                    // source.a.c are width and height. The rect above covers that whole frame.
                    YuvImage yuvImage = new YuvImage(source.a.a, source.b, source.a.b, source.a.c, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] jpegBytes = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The frame is JPEG-encoded at quality 90 and decoded at half size in each
                    // dimension. A 1280x720 frame gives a 640x360 bitmap, which is then saved at
                    // quality 100.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // The rotation is in degrees and applied only when non-zero.
                    if (source.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(source.c);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(
                            bitmap,
                            0, 0,
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            matrix, false);
                        bitmap = rotatedBitmap;
                    }
                    // A failure here is only logged. imagePath stays null and the scan result is
                    // still delivered.
                    try {
                        File file = File.createTempFile(
                            "barcodeimage", ".jpg",
                            callbackHandler.this$0.a.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(file);
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        imagePath = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("e", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // The extras use the SCAN_RESULT_* keys of the ZXing scan intent.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", result.a.d.toString());
                byte[] rawBytes = result.a.b;
                // Raw bytes are added only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> map = result.a.e;
                // Without metadata, the intent carries only the text, the format and any raw bytes
                // or image path.
                if (map != null) {
                    if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            map.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) map
                        .get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) map
                        .get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Segments become numbered extras from 0, such as SCAN_RESULT_BYTE_SEGMENTS_0
                    // and SCAN_RESULT_BYTE_SEGMENTS_1.
                    Iterable<byte[]> iterable = (Iterable<byte[]>) map
                        .get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        int segmentIndex = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra(
                                "SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK.
                callbackHandler.this$0.a.setResult(-1, intent);
                callbackHandler.this$0.a();
                break;
            }
        }
    }
}
