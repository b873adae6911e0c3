/*
 * Click handler for a GroupChatFragment whose behaviour comes from a type code fixed at
 * construction. Type 0 resets the new-message counter, hides its badge and posts an ActionRunnable
 * onto the feed shimmer view. Any other type opens a focusable popup under the attach image with a
 * single unpin option. That option's ClickHandler receives the fragment, the upper-cased label and
 * the popup so it can act and close it.
 */
package app.lounge2;

import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;

import java.util.Locale;

import app.binding.FilePopupMenuBinding;
import app.ui.ClickHandler;

public final class OptionsClickListener implements View.OnClickListener {
    public final int type;
    public final GroupChatFragment fragment;

    public OptionsClickListener(GroupChatFragment groupChatFragment, int type) {
        super();
        this.type = type;
        this.fragment = groupChatFragment;
    }

    @Override
    public final void onClick(View view) {
        GroupChatFragment groupChatFragment;
        String string;
        String toUpperCase;
        FilePopupMenuBinding build;
        groupChatFragment = this.fragment;
        switch (type) {
            case 0:
                groupChatFragment.newMessageCount = 0;
                groupChatFragment.getBinding().newMessageBadge.setVisibility(View.GONE);
                // Posting through the view defers the ActionRunnable to the UI thread's queue, so
                // it runs after this click has finished.
                groupChatFragment.getBinding().feedShimmer.post(new ActionRunnable(groupChatFragment, 0));
                return;
            default:
                CustomThemeImageView imgOptions = groupChatFragment.getBinding().attachImage;
                string = groupChatFragment.requireContext().getString(R.string.UNPIN);
                // Locale.ROOT keeps the upper-casing the same whatever the device language, so the
                // label handed to ClickHandler does not vary by locale.
                toUpperCase = string.toUpperCase(Locale.ROOT);
                build = FilePopupMenuBinding.inflate(groupChatFragment.getLayoutInflater());
                // The last argument makes the popup focusable.
                PopupWindow popupWindow = new PopupWindow(build.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.showAsDropDown(imgOptions);
                // The visible text keeps the resource's own casing. Only the ClickHandler gets the
                // upper-cased copy.
                build.optionText.setText(groupChatFragment.getString(R.string.UNPIN));
                build.optionLayout.setOnClickListener(new ClickHandler(groupChatFragment, toUpperCase, popupWindow));
                return;
        }
    }
}
