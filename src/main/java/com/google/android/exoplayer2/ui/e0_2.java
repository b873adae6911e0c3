/*
 * Keeps drawing state in public fields that callers set before calling a, which either scales
 * bitmap k into J or paints two prepared text layouts with an optional background box and edge
 * effect. The constructor reads theme line spacing, derives one density-scaled edge size and
 * builds the paints that a reuses.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Objects;

/**
 * Draws laid out text or a bitmap onto a canvas.
 */
public final class e0_2 {

    public final float e;
    public final float d;
    /**
     * a, b and c share one edge size: a is the outline stroke width, b the shadow blur radius and
     * c the drop-shadow offset.
     */
    public final float a;
    public final float c;
    public final float b;

    public final TextPaint f;
    public final Paint g;
    public final Paint h;

    public CharSequence i;
    public Layout.Alignment j;
    public float l;
    public int m;
    public int n;
    public float o;
    public int p;
    public float q;
    public float r;

    /**
     * s is text color, u box color, v edge color and w edge type: 1 outline, 2 drop shadow, 3
     * raised, 4 depressed, any other value none.
     */
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public float x;
    public float y;
    public float z;
    public int A;
    public int B;
    public int C;
    public int D;

    public StaticLayout E;
    public StaticLayout F;

    public int G;
    public int H;
    public int I;
    public Rect J;
    public Bitmap k;

    public e0_2(Context context) {
        int[] viewAttr = new int[] {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray styledAttrs = context.obtainStyledAttributes(null, viewAttr, 0, 0);
        // Absent attributes give 0 extra pixels and a multiplier of 1.
        e = styledAttrs.getDimensionPixelSize(0, 0);
        d = styledAttrs.getFloat(1, 1);
        styledAttrs.recycle();

        float density = context.getResources().getDisplayMetrics().densityDpi;
        // Two density-independent pixels: 480 dpi gives round(960 / 160) = 6, and 160 dpi gives 2.
        a = Math.round((2 * density) / 160.0f);
        b = a;
        c = b;

        f = new TextPaint();
        f.setAntiAlias(true);
        f.setSubpixelText(true);

        g = new Paint();
        g.setAntiAlias(true);
        g.setStyle(Paint.Style.FILL);

        h = new Paint();
        h.setAntiAlias(true);
        h.setFilterBitmap(true);
    }

    public final void a(Canvas canvas, boolean isTextCue) {
        if (!isTextCue) {
            Objects.requireNonNull(J);
            Objects.requireNonNull(k);
            canvas.drawBitmap(k, null, J, h);
            return;
        }

        StaticLayout textLayout = E;
        StaticLayout textLayoutForStroke = F;
        if (textLayout == null || textLayoutForStroke == null) {
            // Nothing to draw.
            return;
        }

        // The save pairs with restoreToCount at the end, so the translation does not outlive this
        // call.
        int saveCount = canvas.save();
        canvas.translate(G, H);

        if (Color.alpha(u) > 0) {
            g.setColor(u);
            canvas.drawRect(
                    -I,
                    0,
                    textLayout.getWidth() + I,
                    textLayout.getHeight(),
                    g);
        }

        if (w == 1) {
            // Outlined edge.
            f.setStrokeJoin(Paint.Join.ROUND);
            f.setStrokeWidth(a);
            f.setColor(v);
            f.setStyle(Paint.Style.FILL_AND_STROKE);
            textLayoutForStroke.draw(canvas);
        } else if (w == 2) {
            // Drop shadow.
            f.setShadowLayer(b, c, c, v);
        } else if (w == 3
                || w == 4) {
            // Raised (3) or depressed (4) edge.
            boolean raised = w == 3;
            int colorUp = raised ? Color.WHITE : v;
            int colorDown = raised ? v : Color.WHITE;
            // With b of 6 the offset is 3: one pass shadows up-left in colorUp, and the fill pass
            // below shadows down-right in colorDown.
            float offset = b / 2f;
            f.setColor(s);
            f.setStyle(Paint.Style.FILL);
            f.setShadowLayer(b, -offset, -offset, colorUp);
            textLayoutForStroke.draw(canvas);
            f.setShadowLayer(b, offset, offset, colorDown);
        }

        // The fill pass always runs last, over any outline or emboss pass, and keeps any shadow
        // set above.
        f.setColor(s);
        f.setStyle(Paint.Style.FILL);
        textLayout.draw(canvas);
        // Clears the shadow so the shared paint starts clean on the next call.
        f.setShadowLayer(0, 0, 0, Color.TRANSPARENT);

        canvas.restoreToCount(saveCount);
    }
}
