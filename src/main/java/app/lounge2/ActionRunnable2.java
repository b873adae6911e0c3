/*
 * Wraps one of ten deferred UI actions as a Runnable so it can be posted now and run later. Each
 * constructor stores its argument in target and fixes type to its own code from 0 to 9. run
 * switches on that code, casts target back to the matching class and performs that class's single
 * action, such as reloading data, re-enabling a field, scrolling, going back or navigating. Only
 * the type 9 constructor sets pages; the others leave it at 0.
 */
package app.lounge2;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContestFragmentBinding;
import app.contest.ui.ContestAdminFragment;
import app.contest.ui.ContestListFragment;
import app.weldetec.ExhibitorCtaFragment;
import app.weldetec.WeldeTecListFragment;
import app.hilt.MyScheduleMeetingsFragment;
import app.navigation.FragmentNavigator;

import chat.conversation.ChatAction;
import chat.conversation.ChatConversationFragment;

import com.torritra.common.AppFragmentState;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable2 implements Runnable {

    /**
     * Selects the branch of run. Each constructor pairs its code with its own argument type, so
     * type always matches the runtime class of target.
     */
    public final int type;

    /**
     * Held as Object and cast back in run, so the cast there must agree with the code stored in
     * type.
     */
    public final Object target;

    /** Pages to move on by, for type 9. */
    public int pages;


    public ActionRunnable2(ParticipateChatFragment participateChatFragment) {
        this.type = 0;
        this.target = participateChatFragment;
    }


    public ActionRunnable2(DateTimeSelectionFragment dateTimeSelectionFragment) {
        this.type = 1;
        this.target = dateTimeSelectionFragment;
    }


    public ActionRunnable2(ChatConversationFragment chatConversationFragment) {
        this.type = 2;
        this.target = chatConversationFragment;
    }


    public ActionRunnable2(ChatAction action) {
        this.type = 3;
        this.target = action;
    }


    public ActionRunnable2(ContestAdminFragment contestAdminFragment) {
        this.type = 4;
        this.target = contestAdminFragment;
    }


    public ActionRunnable2(ContestListFragment contestListFragment) {
        this.type = 5;
        this.target = contestListFragment;
    }


    public ActionRunnable2(ExhibitorCtaFragment exhibitorCtaFragment) {
        this.type = 6;
        this.target = exhibitorCtaFragment;
    }


    public ActionRunnable2(MyScheduleMeetingsFragment myScheduleMeetingsFragment) {
        this.type = 7;
        this.target = myScheduleMeetingsFragment;
    }

    public ActionRunnable2(SessionDetailFragment sessionDetailFragment) {
        this.type = 8;
        this.target = sessionDetailFragment;
    }


    /**
     * This is the only constructor that takes a second argument; run passes pages on to
     * loadNextPage unchanged.
     */
    public ActionRunnable2(WeldeTecListFragment weldeTecListFragment, int pages) {
        this.type = 9;
        this.pages = pages;
        this.target = weldeTecListFragment;
    }

    @Override
    public final void run() {
        switch (type) {
            // Cases 0, 8 and 9 call the target directly, without the not-null check that cases 1
            // to 7 make first.
            case 0:
                ((ParticipateChatFragment) target).loadAttendees("");
                return;
            case 1:
                DateTimeSelectionFragment dateTimeFragment = (DateTimeSelectionFragment) target;
                // checkNotNullParameter throws if the target is null, before any view is touched.
                Intrinsics.checkNotNullParameter(dateTimeFragment, "this$0");
                dateTimeFragment.getBinding().dateText.setEnabled(true);
                return;
            case 2:
                ChatConversationFragment conversationFragment = (ChatConversationFragment) target;
                Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                RecyclerView.Adapter adapter = conversationFragment.getBinding().rvMessages.getAdapter();
                // A missing adapter counts as zero items, so the scroll is skipped. For example, 5
                // items scroll smoothly to position 0, while 0 items do nothing.
                Integer valueOf = adapter == null ? null : Integer.valueOf(adapter.getItemCount());
                if ((valueOf == null ? 0 : valueOf.intValue()) > 0) {
                    conversationFragment.getBinding().rvMessages.smoothScrollToPosition(0);
                    return;
                }
                return;
            case 3:
                ChatAction chatAction = (ChatAction) target;
                Intrinsics.checkNotNullParameter(chatAction, "this$0");
                chatAction.execute();
                return;
            case 4:
                ContestAdminFragment contestAdminFragment = (ContestAdminFragment) target;
                Intrinsics.checkNotNullParameter(contestAdminFragment, "this$0");
                ContestFragmentBinding binding = contestAdminFragment.binding;
                NestedScrollView nestedScrollView;
                // If either the binding or its scroll container is null, the branch returns
                // without scrolling.
                if (binding != null && (nestedScrollView = binding.scrollContainer) != null) {
                    // 33 is View.FOCUS_UP, so the container jumps to its top.
                    nestedScrollView.fullScroll(33);
                    return;
                }
                return;
            case 5:
                ContestListFragment contestListFragment = (ContestListFragment) target;
                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
                // requireActivity throws when the fragment is not added, so the back press is
                // issued only while it is attached.
                if (contestListFragment.isAdded()) {
                    contestListFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 6:
                ExhibitorCtaFragment ctaFragment = (ExhibitorCtaFragment) target;
                Intrinsics.checkNotNullParameter(ctaFragment, "this$0");
                Bundle bundle = new Bundle();
                // The arguments carry page index 1 under EC_NAVIGATION_PAGE for the exhibitor
                // central screen.
                bundle.putInt("EC_NAVIGATION_PAGE", 1);
                // The host must be WeldeTecActivity or the cast throws. A null navigator
                // skips the navigation.
                FragmentNavigator navigator = ((WeldeTecActivity) ctaFragment.requireActivity()).getFrameNavigator();
                if (navigator != null) {
                    navigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false);
                }
                return;
            case 7:
                MyScheduleMeetingsFragment meetingsFragment = (MyScheduleMeetingsFragment) target;
                Intrinsics.checkNotNullParameter(meetingsFragment, "this$0");
                meetingsFragment.loadMeetings();
                return;
            case 8:
                ((SessionDetailFragment) target).loadNextPage();
                return;
            // Uses the page count given to the type 9 constructor.
            case 9:
                ((WeldeTecListFragment) target).loadNextPage(pages);
                return;
        }
    }
}
