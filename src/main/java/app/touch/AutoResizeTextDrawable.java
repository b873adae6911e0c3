package app.touch;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Draws one line of text using a copy of the TextView paint. It can scale the text size so the
 * text spans the view's width.
 */
public class AutoResizeTextDrawable extends Drawable implements TextWatcher {
    public WeakReference<TextView> viewRef;
    public Paint paint;
    public String text;

    // A resize is pending until the view has been measured
    public boolean needsResize;
    // enable/disable resize functionality
    public boolean resizeEnabled;
    // Text size before it is resized to fit the view.
    public float savedTextSize = 0f;
    public Rect textBounds;

    public AutoResizeTextDrawable(TextView textView, String text) {
        Paint textPaint = textView.getPaint();
        this.text = text;
        // A copy, so size changes here never alter the TextView's own paint.
        paint = new Paint(textPaint);
        textBounds = new Rect();
        updateBounds();
        viewRef = new WeakReference<>(textView);
        needsResize = false;
        resizeEnabled = false;
    }

    public final void resizeText() {
        // The view must still be referenced. Example: width 300, text measuring 150 at size 20,
        // ratio 2, new size 40.
        float actualWidth = viewRef.get().getWidth();
        float textWidth = paint.measureText(text);
        if (textWidth > 0) {
            float scaleRatio = actualWidth / textWidth;
            float textSize = paint.getTextSize() * scaleRatio;
            paint.setTextSize(textSize);
        }
        needsResize = false;
        updateBounds();
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        if (needsResize) {
            // pending resize
            resizeText();
        }

        // baseline at the bottom of the bounds
        canvas.drawText(text, 0, getBounds().height(), paint);
    }

    @Override
    public int getOpacity() {
        int alpha = paint.getAlpha();
        // Only alpha 0 and 255 count as fully transparent or fully opaque.
        return alpha == 0 ? PixelFormat.TRANSPARENT : alpha == 255 ? PixelFormat.OPAQUE :
            PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();

        // While a resize is pending the width is unknown, so only the bounds are refreshed and
        // draw() does the resize.
        if (resizeEnabled && !needsResize) {
            resizeText();
        } else {
            updateBounds();
        }

        invalidateSelf();  // redraw drawable
    }

    public final void updateBounds() {
        Rect prevBounds = getBounds();
        // Only the first character, "1", is measured, so the height does not depend on the text
        // shown. Its top is negative, above the baseline.
        paint.getTextBounds("1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", 0,
            1, textBounds);
        float textWidth = paint.measureText(text);
        prevBounds.top = textBounds.top;
        prevBounds.bottom = textBounds.bottom;
        // The width follows the whole current text at the current paint size.
        prevBounds.right = (int) textWidth;
        prevBounds.left = 0;
        setBounds(prevBounds);
    }

    /**
     * Enable resize functionality
     *
     * @param enableResize set to false to turn off resizing and vice-versa. false by default
     */
    public void setResizeEnabled(boolean enableResize) {
        resizeEnabled = enableResize;

        if (resizeEnabled) {
            // Remembered so that disabling resize can restore the size from before scaling.
            savedTextSize = paint.getTextSize();
            if (viewRef.get() != null) {
                // make sure view is measured
                if (viewRef.get().getWidth() > 0) {
                    resizeText();
                } else {
                    // resize will update bounds
                    // width is not known yet, so resize on the next draw
                    needsResize = true;
                }
            }

        } else {
            // Zero means resize was never enabled, so there is nothing to restore.
            if (savedTextSize > 0) {
                paint.setTextSize(savedTextSize);
            }

            // must update as saved text size is reverted
            updateBounds();
        }
    }
}
