package com.torritra.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torritra.ecnoviembre2022.R;

import styles.ThemeStyleables;
import theme.ThemeColors;

/**
 * A themed button that can show a progress spinner in place of its text while its request runs.
 * While loading it takes no clicks; a disabled button is drawn at half opacity. Its colours are
 * theme colour names (progressButtonBackgroundColor, the accent colour by default;
 * progressButtonTextColor, white by default).
 */
public class ProgressButton extends FrameLayout {

    private final TextView textView;
    private final ProgressBar progressBar;
    private boolean loading;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeStyleables.ProgressButton, defStyleAttr, 0);
        String text = array.getString(0);
        String backgroundName = array.getString(1);
        String textColorName = array.getString(2);
        float radius = array.getDimension(3, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        array.recycle();

        int background = ThemeColors.INSTANCE.getColor(context,
                TextUtils.isEmpty(backgroundName) ? context.getString(R.string.ACCENT_COLOR) : backgroundName, 0, "#172DE3");
        int textColor = TextUtils.isEmpty(textColorName) ? 0xFFFFFFFF
                : ThemeColors.INSTANCE.getColor(context, textColorName, 0, "#FFFFFF");

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background);
        drawable.setCornerRadius(radius);
        setBackground(drawable);
        setClickable(true);
        setFocusable(true);

        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(textColor));
        progressBar.setVisibility(View.GONE);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    /** The colour of the label (the spinner keeps the colour it was built with). */
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public boolean isLoading() {
        return loading;
    }

    /** Shows the spinner instead of the text (and takes no clicks) while loading is true. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        setClickable(!loading && isEnabled());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
        setClickable(enabled && !loading);
    }
}
