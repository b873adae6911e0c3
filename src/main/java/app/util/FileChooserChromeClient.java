/*
 * Hosts a web page's popup windows and file inputs for an activity. A popup opened by the page
 * gets a new WebView inside windowContainer, which slides into view in slidingContainer; when the
 * page closes it, the container slides away and HideOnAnimationEndListener hides it. A file input
 * opens a chooser that combines picking openable files with camera photo and video capture,
 * keeping the callback and the capture target path in public fields. If storage or camera
 * permission is missing, it requests them instead. Geolocation prompts are answered from the
 * fine-location permission.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torritra.application.TorritraApplicationClass;
import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import compat.ColorResolver;
import app.cover.AppEnvironmentConfig;
import app.util4.LocaleKeyResolver;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import app.prefs.PrefKeyBuilder;
import app.prefs.StringBuilderUtils;

public class FileChooserChromeClient extends WebChromeClient {

    public final String TAG = FileChooserChromeClient.class.getName();
    public Activity activity;
    public RelativeLayout slidingContainer;
    public RelativeLayout windowContainer;
    public TextView titleView;
    public Fragment fragment;
    /**
     * Set only when the chooser is actually launched. Returning true from onShowFileChooser
     * obliges the app to pass the picked URIs, or null, to this callback later.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds "file:" plus the absolute path of the capture target. It takes the photo file when one
     * is made, or the video file when no photo intent remains; otherwise it keeps its old value.
     */
    public String photoPath;

    public FileChooserChromeClient(Activity activity, Fragment fragment, RelativeLayout slidingContainer, RelativeLayout windowContainer, TextView titleView) {
        this.activity = activity;
        this.slidingContainer = slidingContainer;
        this.windowContainer = windowContainer;
        this.titleView = titleView;
        this.fragment = fragment;
    }

    // 1 = fine location, 2 = external storage, 3 = camera
    public boolean hasPermission(int permission) {
        // Each numeric code maps to one runtime permission, and the check result is compared with
        // PERMISSION_GRANTED. Any other code yields false.
        switch (permission) {
            case 1:
                return ColorResolver.checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            case 2:
                return ColorResolver.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 3:
                return ColorResolver.checkPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    /**
     * File.createTempFile creates an empty .jpg in the shared public Pictures directory, inserting
     * a random part between prefix and suffix so repeated calls get distinct files. It throws
     * IOException when the file can't be created there.
     */
    public final File createImageFile() throws IOException {
        int eventId = AppEnvironmentConfig.instance.getEventId();
        Context appContext = TorritraApplicationClass.getAppContext();
        // Lazily creates the shared ThemePrefs instance and opens its preferences through
        // PrefKeyBuilder. The name starts with "TORRITRA_APP_" plus a string resource joined with
        // '_', and Store.prefsSuffix is passed along, so the locale lookup below has a store to
        // read.
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = new ThemePrefs();
            ThemePrefs themePrefs = ThemePrefs.instance;
            if (themePrefs != null) {
                StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                StringBuilderUtils.appendString(appContext, R.string.TORRITRA_THEME, builder, '_');
                themePrefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.prefsSuffix, appContext, 0);
            }
        }
        ThemePrefs themePrefs = ThemePrefs.instance;
        // The locale is read per event id and falls back to "EN" when there is no instance or no
        // stored value.
        String locale = themePrefs != null ? LocaleKeyResolver.getString(eventId, "LOCALE_BY_EVENT_", themePrefs, "EN") : "EN";

        // The pattern joins year, month and seconds with underscores; the name becomes "file_" +
        // that + "_" before the random part.
        String timeStamp = new SimpleDateFormat("yyyy_MM_ss", new Locale(locale)).format(new Date());
        String imageFileName = "file_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Works like createImageFile except for the .3gp suffix; the video file also goes to the
     * public Pictures directory.
     */
    public final File createVideoFile() throws IOException {
        int eventId = AppEnvironmentConfig.instance.getEventId();
        Context appContext = TorritraApplicationClass.getAppContext();
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = new ThemePrefs();
            ThemePrefs themePrefs = ThemePrefs.instance;
            if (themePrefs != null) {
                StringBuilder builder = new StringBuilder().append("TORRITRA_APP_");
                StringBuilderUtils.appendString(appContext, R.string.TORRITRA_THEME, builder, '_');
                themePrefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.prefsSuffix, appContext, 0);
            }
        }
        ThemePrefs themePrefs = ThemePrefs.instance;
        String locale = themePrefs != null ? LocaleKeyResolver.getString(eventId, "LOCALE_BY_EVENT_", themePrefs, "EN") : "EN";
        String timeStamp = new SimpleDateFormat("yyyy_MM_ss", new Locale(locale)).format(new Date());
        String videoFileName = "file_" + timeStamp + "_";
        return File.createTempFile(videoFileName, ".3gp", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    @Override
    public void onCloseWindow(WebView window) {
        // The popup WebView is removed from its container before it is destroyed, so the layout
        // never holds a destroyed view. The container then slides down, and the listener clears
        // the title and hides the container once the animation ends.
        super.onCloseWindow(window);
        windowContainer.removeView(window);
        window.destroy();
        final Animation animationUp = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        slidingContainer.startAnimation(animationUp);
        animationUp.setAnimationListener(new HideOnAnimationEndListener(this));
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Returning false tells WebView that no window was created.
        if (resultMsg == null)
            return false;
        if (resultMsg.obj != null) {
            // Only one popup is shown at a time: any earlier popup WebView is dropped from the
            // container first.
            windowContainer.removeAllViews();
            slidingContainer.setVisibility(View.VISIBLE);

            WebView wv = new WebView(activity);
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            settings.setUseWideViewPort(false);
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each finished page load in the popup copies its title into titleView.
                    titleView.setText(view.getTitle());
                }
            });
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            wv.setLayoutParams(lp);
            windowContainer.addView(wv);
            // WebView supplies the transport as the message's object. Attaching the new WebView
            // and then sending the message lets WebView load the popup's content into it, so
            // setWebView must come before sendToTarget.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(wv);

            Message message = resultMsg;
            message.sendToTarget();

            final Animation animationUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            slidingContainer.startAnimation(animationUp);
        }
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // Before API 23, permissions are granted at install, so the origin is allowed outright. On
        // newer versions without fine location, the permission is requested with code 1 and this
        // prompt is denied now without being retained, so the page must ask again after a grant.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!hasPermission(1)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                callback.invoke(origin, false, false);
                return;
            }
            callback.invoke(origin, true, false);
        }
        else callback.invoke(origin, true, false);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

        // The chooser opens only when both storage and camera permissions are granted; otherwise
        // the else branch requests what is missing.
        if (hasPermission(2) && hasPermission(3)) {
            this.filePathCallback = filePathCallback;

            boolean acceptImage = false;
            boolean acceptVideo = false;
            File photoFile;
            File videoFile;

            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                for (String type : acceptType.split(", ?+")) {
                    switch (type) {
                        case "image/*":
                            acceptImage = true;
                            break;
                        case "video/*":
                            acceptVideo = true;
                            break;
                        case "*/*":
                            acceptImage = true;
                            acceptVideo = true;
                            break;
                    }
                }
            }

            // With no accept types at all, both photo and video capture are offered.
            if (fileChooserParams.getAcceptTypes().length == 0) {
                acceptImage = true;
                acceptVideo = true;
            }

            Intent pictureIntent = null;
            if (acceptImage) {
                pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output file is prepared only if some app handles the camera intent. If the
                // file can't be created, the intent is dropped so no capture is offered without an
                // output location.
                if (pictureIntent.resolveActivity(activity.getPackageManager()) != null) {

                    photoFile = null;
                    try {
                        photoFile = createImageFile();
                        pictureIntent.putExtra("PhotoPath", photoPath);
                    } catch (IOException ex) {
                        Log.e(TAG, "Image file creation failed", ex);
                    }
                    if (photoFile != null) {
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        // The camera gets a content URI of the app's FileProvider: from Android 7 a file URI sent to another app throws.
                        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), photoFile));
                    } else {
                        pictureIntent = null;
                    }

                }
            }

            Intent videoIntent = null;
            if (acceptVideo) {
                videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (videoIntent.resolveActivity(activity.getPackageManager()) != null) {
                    videoFile = null;
                    try {
                        videoFile = createVideoFile();
                    } catch (IOException ex) {
                        Log.e(TAG, "Video file creation failed", ex);
                    }
                    if (videoFile != null) {
                        // photoPath takes the video path only when no photo intent is left at this
                        // point, so a photo path set above is kept.
                        if (pictureIntent == null) photoPath = "file:" + videoFile.getAbsolutePath();
                        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + activity.getString(R.string.IMAGE_PICKER_PROVIDER_AUTHORITY_SUFFIX), videoFile));
                    } else {
                        videoIntent = null;
                    }
                }
            }

            // The chooser's main target lets the user pick any openable file, several at once. The
            // capture intents are added beside it as initial intents.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("*/*");
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            Intent[] intentArray;
            // Only the capture intents that are still non-null are offered; with none, the chooser
            // shows only content selection.
            if (pictureIntent != null && videoIntent != null) {
                intentArray = new Intent[]{pictureIntent, videoIntent};
            } else if (pictureIntent != null) {
                intentArray = new Intent[]{pictureIntent};
            } else if (videoIntent != null) {
                intentArray = new Intent[]{videoIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(R.string.FL_CHOOSER));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // Launching through the fragment with request code 1 delivers the result to the
            // fragment's onActivityResult.
            fragment.startActivityForResult(chooserIntent, 1);
            // Returning true tells WebView that the stored callback will be answered.
            return true;

        }
        else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // Every request here uses request code 2, and each one asks only for what is missing;
            // storage means both write and read.
            if (!hasPermission(2) && !hasPermission(3)) {
                ActivityCompat.requestPermissions(activity, permissions, 2);
            }
            else if (!hasPermission(2)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            }
            else if (!hasPermission(3)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
            }
        }

        // Only reached when a permission was missing. Returning false tells WebView the chooser
        // was not handled, and filePathCallback is not stored.
        return false;
    }

}
