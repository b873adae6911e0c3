/*
 * Handles a tap on an add-option control. The tapped image is hidden, and while the target layout
 * holds fewer than ten children, the poll adapter builds one more option row for the captured
 * position and appends it. Both action values run the same steps and differ only in how a null
 * layout is handled.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class AddChildClickListener implements View.OnClickListener {
    // Selects which click handler runs.
    public final int action;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final PollListAdapter pollListAdapter;
    public final int position;

    public AddChildClickListener(ImageView imageView, LinearLayout linearLayout, PollListAdapter pollListAdapter, int i, int action) {
        this.action = action;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.pollListAdapter = pollListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        LinearLayout linearLayout = this.linearLayout;
        PollListAdapter adapter = this.pollListAdapter;
        int i = this.position;
        switch (this.action) {
            case 0:
                imageView.setVisibility(View.GONE);
                // A null layout counts as empty here, but the add below is still skipped, so the
                // click only hides the image.
                int childCount = linearLayout == null ? 0 : linearLayout.getChildCount();
                // The cap of ten counts every child already in the layout: with nine rows a tap
                // adds the tenth, and later taps only hide the image.
                if (childCount < 10) {
                    if (linearLayout != null) {
                        linearLayout.addView(adapter.createAddOptionRow(i, linearLayout));
                        return;
                    }
                    return;
                }
                return;
            default:
                imageView.setVisibility(View.GONE);
                if (linearLayout.getChildCount() < 10) {
                    linearLayout.addView(adapter.createAddOptionRow(i, linearLayout));
                    return;
                }
                return;
        }
    }
}
