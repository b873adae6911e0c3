// Stand-in for Giphy UI's GPHMediaView (the Giphy UI SDK is not served): holds the GIF picked or named by id; it fetches and renders nothing.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.MediaResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class GPHMediaView extends AppCompatImageView {
    private Media media;
    private boolean backgroundVisible = true;

    public GPHMediaView(Context context) {
        this(context, null);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GPHMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The GIF this view shows, or null once cleared. */
    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        setMedia(media, null, null);
    }

    public void setMedia(Media media, RenditionType renditionType, Drawable placeholder) {
        this.media = media;
        setImageDrawable(media == null ? null : placeholder);
    }

    public void setMediaWithId(String id) {
        setMediaWithId(id, null, null, null);
    }

    /** Takes the GIF by id; with no network here the id alone is kept and reported as loaded. */
    public void setMediaWithId(String id, RenditionType renditionType, Drawable placeholder,
                               Function2<? super MediaResponse, ? super Throwable, Unit> onLoaded) {
        Media picked = new Media(id);
        setMedia(picked, renditionType, placeholder);
        if (onLoaded != null) {
            onLoaded.invoke(new MediaResponse(picked), null);
        }
    }

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    /** False drops the view's background behind the GIF. */
    public void setBackgroundVisible(boolean visible) {
        backgroundVisible = visible;
        if (!visible) {
            setBackground(null);
        }
    }
}
