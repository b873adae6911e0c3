/*
 * Binds the chat screen layout. mapBindings fills a 77-slot array of views using the static
 * include and id tables. The constructor passes those views to PostComposeBinding and links the
 * bindings of the two included layouts to this one. It then clears the layout tags, registers
 * itself on the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock, and each one forwards to the empty-screen and
 * bottom-loader bindings. No variables or observable fields are bound, so a rebind only clears the
 * flag and rebinds the included layouts.
 */
package app.binding;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.CircularImageView;

/**
 * Declares no view fields of its own; the ones it touches, such as emptyScreen and headerRelative,
 * are inherited.
 */
public class ChatScreenBinding extends PostComposeBinding {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot in the bindings array where mapBindings stores that view, shared
     * by all instances and filled once.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work. It starts at -1 so the binding counts as pending even before the
     * constructor's invalidateAll runs, and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(72);
        // Records that the view in slot 1 holds an include of layout_empty_screen and that its
        // binding goes into slot 3; the next call does the same for slot 2, layout_bottom_loader
        // and slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{3}, new int[]{R.layout.layout_empty_screen});

        sIncludes.setIncludes(2, new String[]{"layout_bottom_loader"}, new int[]{4}, new int[]{R.layout.layout_bottom_loader});

        // Slots 5 through 76 each appear exactly once. With the FrameLayout in slot 0, the two
        // layouts in slots 1 and 2 and the include bindings in slots 3 and 4, this accounts for
        // all 77 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopBottomSheet, 5);
        sViewsWithIds.put(R.id.pinChatView, 6);
        sViewsWithIds.put(R.id.iVPinProfileImage, 7);
        sViewsWithIds.put(R.id.txtPinnedBy, 8);
        sViewsWithIds.put(R.id.txtPinnedMessage, 9);
        sViewsWithIds.put(R.id.imgOptions, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.mainRelativeLayout, 12);
        sViewsWithIds.put(R.id.linModerateSpeaker, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.moderateSpeakerViewPager, 15);
        sViewsWithIds.put(R.id.linAskQuestionMain, 16);
        sViewsWithIds.put(R.id.imgProfile, 17);
        sViewsWithIds.put(R.id.edtAskQuestion, 18);
        sViewsWithIds.put(R.id.tvQNAQuestionCount, 19);
        sViewsWithIds.put(R.id.txtPost, 20);
        sViewsWithIds.put(R.id.linPostQuestion, 21);
        sViewsWithIds.put(R.id.linAskAnonymously, 22);
        sViewsWithIds.put(R.id.checkboxAskAnonymously, 23);
        sViewsWithIds.put(R.id.txtAskAnonymously, 24);
        sViewsWithIds.put(R.id.txtPostQue, 25);
        sViewsWithIds.put(R.id.txtCancel, 26);
        sViewsWithIds.put(R.id.linCreatePollMain, 27);
        sViewsWithIds.put(R.id.linCreatePollClick, 28);
        sViewsWithIds.put(R.id.profilePicture, 29);
        sViewsWithIds.put(R.id.edtCreatePoll, 30);
        sViewsWithIds.put(R.id.tvPollQuestionCount, 31);
        sViewsWithIds.put(R.id.txtCreate, 32);
        sViewsWithIds.put(R.id.linCreatePoll, 33);
        sViewsWithIds.put(R.id.linPollOptions, 34);
        sViewsWithIds.put(R.id.edtOption1, 35);
        sViewsWithIds.put(R.id.tvOptionOne, 36);
        sViewsWithIds.put(R.id.edtOption2, 37);
        sViewsWithIds.put(R.id.tvOptionTwo, 38);
        sViewsWithIds.put(R.id.edtOption3, 39);
        sViewsWithIds.put(R.id.tvOptionThree, 40);
        sViewsWithIds.put(R.id.imgAddOption, 41);
        sViewsWithIds.put(R.id.linAddPoll, 42);
        sViewsWithIds.put(R.id.txtCreatePoll, 43);
        sViewsWithIds.put(R.id.txtCancelPoll, 44);
        sViewsWithIds.put(R.id.linBannedSpectator, 45);
        sViewsWithIds.put(R.id.txtShowBannedSpectators, 46);
        sViewsWithIds.put(R.id.swtchShowBannedSpectators, 47);
        sViewsWithIds.put(R.id.lnEmptyImage, 48);
        sViewsWithIds.put(R.id.ivEmptyImage, 49);
        sViewsWithIds.put(R.id.tvEmptyText, 50);
        sViewsWithIds.put(R.id.etTxtSearch, 51);
        sViewsWithIds.put(R.id.rvParticipate, 52);
        sViewsWithIds.put(R.id.relSort, 53);
        sViewsWithIds.put(R.id.txtSort, 54);
        sViewsWithIds.put(R.id.rvQnAQuestionList, 55);
        sViewsWithIds.put(R.id.rvGroupChatList, 56);
        sViewsWithIds.put(R.id.newMessageUI, 57);
        sViewsWithIds.put(R.id.txtNewMessage, 58);
        sViewsWithIds.put(R.id.chatLine, 59);
        sViewsWithIds.put(R.id.gifLayout, 60);
        sViewsWithIds.put(R.id.rounded, 61);
        sViewsWithIds.put(R.id.gifView, 62);
        sViewsWithIds.put(R.id.frmCancel, 63);
        sViewsWithIds.put(R.id.imgCancel, 64);
        sViewsWithIds.put(R.id.linChatBottom, 65);
        sViewsWithIds.put(R.id.linEditTextComment, 66);
        sViewsWithIds.put(R.id.edtSendMessage, 67);
        sViewsWithIds.put(R.id.tvChatCount, 68);
        sViewsWithIds.put(R.id.launchGiphyBtn, 69);
        sViewsWithIds.put(R.id.ivSend, 70);
        sViewsWithIds.put(R.id.tvMentionHint, 71);
        sViewsWithIds.put(R.id.recyclerView, 72);
        sViewsWithIds.put(R.id.viewPager, 73);
        sViewsWithIds.put(R.id.newMessageBadge, 74);
        sViewsWithIds.put(R.id.newMessageText, 75);
        sViewsWithIds.put(R.id.placeholderView, 76);
    }

    /**
     * mapBindings walks the view tree under root once and returns the slot array, which the
     * private constructor unpacks. A view absent from the inflated layout leaves its slot null.
     */
    public ChatScreenBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the array by position; each cast must match the type of the view in that slot, or
     * the constructor throws ClassCastException.
     */
    private ChatScreenBinding(@NonNull final DataBindingComponent bindingComponent,
                              @NonNull View root, @NonNull Object[] bindings) {
        // Slots 14, 18, 11, 54 and 15 are each passed twice, once as a themed or custom type and
        // again as a plain type, so both parameters receive the same view object. Slot 0 is not
        // passed up and is only used below.
        super(bindingComponent, root, 2
                , (CustomThemeDividerLine) bindings[59]
                , (CustomThemeCheckBox) bindings[23]
                , (CustomThemeEditText) bindings[18]
                , (CustomThemeEditText) bindings[30]
                , (CustomThemeEditText) bindings[35]
                , (CustomThemeEditText) bindings[37]
                , (CustomThemeEditText) bindings[39]
                , (CustomThemeMultiAutoCompleteTextView) bindings[67]
                , (EmptyScreenBinding2) bindings[3]
                , (CustomThemeEditText) bindings[51]
                , (FrameLayout) bindings[63]
                , (CustomThemeCardView) bindings[60]
                , (GPHMediaView) bindings[62]
                , (CircularImageView) bindings[7]
                , (CustomThemeImageView) bindings[41]
                , (CustomThemeImageView) bindings[64]
                , (CustomThemeImageView) bindings[10]
                , (CircularImageView) bindings[17]
                , (ImageView) bindings[49]
                , (CustomThemeImageView) bindings[70]
                , (CustomThemeImageView) bindings[69]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[22]
                , (CustomThemeLinearLayout) bindings[16]
                , (LinearLayout) bindings[45]
                , (LinearSectionBinding) bindings[4]
                , (CustomThemeLinearLayout) bindings[65]
                , (CustomThemeLinearLayout) bindings[33]
                , (LinearLayout) bindings[28]
                , (CustomThemeLinearLayout) bindings[27]
                , (CustomThemeLinearLayout) bindings[66]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[21]
                , (CustomThemeLinearLayout) bindings[5]
                , (LinearLayout) bindings[48]
                , (CustomThemeRelativeLayout) bindings[12]
                , (BottomSheetViewPager) bindings[15]
                , (NestedScrollView) bindings[11]
                , (FrameLayout) bindings[57]
                , (CustomThemeRelativeLayout) bindings[6]
                , (CircularImageView) bindings[29]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[53]
                , (RoundedView) bindings[61]
                , (ShimmerRecyclerView) bindings[56]
                , (ShimmerRecyclerView) bindings[52]
                , (ShimmerRecyclerView) bindings[55]
                , (CustomThemeSwitchCompatView) bindings[47]
                , (CustomThemeTabLayout) bindings[14]
                , (CustomThemeTextView) bindings[68]
                , (CustomThemeTextView) bindings[50]
                , (CustomThemeTextView) bindings[71]
                , (CustomThemeTextView) bindings[36]
                , (CustomThemeTextView) bindings[40]
                , (CustomThemeTextView) bindings[38]
                , (CustomThemeTextView) bindings[31]
                , (CustomThemeTextView) bindings[19]
                , (CustomThemeTextView) bindings[24]
                , (CustomThemeTextView) bindings[26]
                , (CustomThemeTextView) bindings[44]
                , (CustomThemeTextView) bindings[32]
                , (CustomThemeTextView) bindings[43]
                , (CustomThemeTextView) bindings[58]
                , (CustomThemeTextView) bindings[8]
                , (MentionTextView) bindings[9]
                , (CustomThemeTextView) bindings[20]
                , (CustomThemeTextView) bindings[25]
                , (CustomThemeTextView) bindings[46]
                , (CustomThemeTextView) bindings[54], (ShimmerRecyclerView) bindings[72], (ViewPager) bindings[73], (TabLayout) bindings[14], (EditText) bindings[18], (NestedScrollView) bindings[11], (TextView) bindings[54], (BottomSheetViewPager) bindings[15], (View) bindings[74], (TextView) bindings[75], (View) bindings[76]);
        // attach the included layouts' bindings to this one
        if (emptyScreen != null) {
            // Registering the included binding routes its rebind requests through this binding;
            // the null checks cover an inflation where the include is absent.
            setContainedBinding(emptyScreen);
        }
        if (linearSection != null) {
            setContainedBinding(linearSection);
        }

        // views
        ((FrameLayout) bindings[0]).setTag(null);
        headerRelative.setTag(null);
        footerRelative.setTag(null);

        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object; invalidateAll then schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this object, also taken in hasPendingBindings and executeBindings, keeps a
        // flag set here from being lost against a clear that happens at the same moment.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated before the rebind request, so that one scheduled
        // rebind refreshes them too.
        emptyScreen.invalidateAll();
        linearSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flag is checked under the lock and the included bindings outside
            // it, so this binding counts as pending if any of the three is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        if (linearSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the included layouts run, so an invalidation that arrives
            // during their rebind sets it again instead of being wiped.
            mDirtyFlags = 0L;
        }

        // run the included layouts' bindings
        executeBindingsOn(emptyScreen);
        // This binding has no variables of its own, so rebinding the two included layouts is all
        // the work it does.
        executeBindingsOn(linearSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
