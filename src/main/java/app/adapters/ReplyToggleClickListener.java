/*
 * Resets a row's reply area on tap. It shows showLayout and visibleLayout, hides hideLayout, sets
 * the submit label to the SUBMIT string, and makes the reply input focusable again with its text
 * cleared. Any view may be null and is skipped when it is. Only the adapter is required, since its
 * context supplies the label text.
 */
package app.adapters;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * View.OnClickListener for QnaListAdapter: toggles the reply visibility layouts
 * and resets the reply input.
 */
public final class ReplyToggleClickListener implements View.OnClickListener {

    public final LinearLayout showLayout;
    public final LinearLayout hideLayout;
    public final RelativeLayout visibleLayout;
    public final CustomThemeTextView submitText;
    public final QnaListAdapter adapter;
    public final CustomThemeEditText replyInput;

    @Override
    public final void onClick(View view) {
        LinearLayout linearLayout = this.showLayout;
        LinearLayout linearLayout2 = this.hideLayout;
        RelativeLayout relativeLayout = this.visibleLayout;
        CustomThemeTextView customThemeTextView = this.submitText;
        QnaListAdapter qnaListAdapter = this.adapter;
        CustomThemeEditText customThemeEditText = this.replyInput;
        // Throws before any view changes if the adapter is null.
        Intrinsics.checkNotNullParameter(qnaListAdapter, "this$0");
        // showLayout and visibleLayout are shown and
        // hideLayout is removed from the layout.
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.GONE);
        }
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        if (customThemeTextView != null) {
            // The label text is read from the adapter's context resources on each tap.
            customThemeTextView.setText(qnaListAdapter.context.getResources().getString(R.string.SUBMIT));
        }
        if (customThemeEditText != null) {
            // Both focus flags are set so the input can take focus from touch as well as from
            // keys.
            customThemeEditText.setFocusable(true);
        }
        if (customThemeEditText != null) {
            customThemeEditText.setFocusableInTouchMode(true);
        }
        if (customThemeEditText != null) {
            // Clearing the Editable in place empties the input. A null Editable is skipped.
            Editable text = customThemeEditText.getText();
            if (text != null) {
                text.clear();
            }
        }
    }

    /**
     * All six references are stored as given. The views may be null, but the adapter must not be
     * when onClick runs.
     */
    public ReplyToggleClickListener(LinearLayout showLayout, LinearLayout hideLayout, RelativeLayout visibleLayout, CustomThemeTextView submitText, QnaListAdapter adapter, CustomThemeEditText replyInput) {
        this.showLayout = showLayout;
        this.hideLayout = hideLayout;
        this.visibleLayout = visibleLayout;
        this.submitText = submitText;
        this.adapter = adapter;
        this.replyInput = replyInput;
    }
}
