/*
 * Runs one of two click actions for a FeedsFragment, chosen by the kind given to the constructor.
 * Kind 0 builds a filter bottom sheet, seeds it with the fragment's first selected tag when there
 * is one, and shows it through the fragment's FragmentManager. Any other kind starts
 * FeedCreateActivity from the fragment's context. The fragment is passed into the sheet's
 * constructor and also set as its listener.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.fragments.FilterBottomSheetFragment;

// click on filter btn, or open the feed creation screen
public final class FeedActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the filter sheet, and every other value opens the
     * feed creation screen.
     */
    public final int kind;
    public final FeedsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = this.fragment;
                String simpleName = FeedsFragment.class.getSimpleName();
                FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment(simpleName, feedsFragment, feedsFragment, feedsFragment, feedsFragment);
                // An empty Bundle is set first so the sheet has arguments even when no tag is
                // selected; it is replaced below only when a tag exists.
                filterBottomSheetFragment.setArguments(new Bundle());
                filterBottomSheetFragment.listener = feedsFragment;
                Bundle bundle = new Bundle();
                if (!feedsFragment.selectedTags.isEmpty()) {
                    // Only the first selected tag is passed; with tags [a, b] the sheet receives
                    // "a" under SelectedFilter.
                    bundle.putString("SelectedFilter", feedsFragment.selectedTags.get(0));
                    filterBottomSheetFragment.setArguments(bundle);
                }
                FragmentManager fragmentManager = feedsFragment.getFragmentManager();
                // When no FragmentManager is available, the sheet is dropped without being shown.
                if (fragmentManager != null) {
                    filterBottomSheetFragment.show(fragmentManager, FilterBottomSheetFragment.TAG);
                    return;
                }
                return;
            default:
                FeedsFragment feedsFragment2 = this.fragment;
                Intent intent = new Intent(feedsFragment2.getContext(), (Class<?>) FeedCreateActivity.class);
                Context context2 = feedsFragment2.getContext();
                // The activity is started only when the fragment still has a context.
                if (context2 != null) {
                    context2.startActivity(intent);
                    return;
                }
                return;
        }
    }

    public FeedActionClickListener(FeedsFragment feedsFragment, int i) {
        this.kind = i;
        this.fragment = feedsFragment;
    }
}
