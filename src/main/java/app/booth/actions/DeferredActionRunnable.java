package app.booth.actions;

import app.lounge2.RoomsFragment;
import app.fragments.ProfileItem;
import app.app.fragments.PeopleProfileBottomSheetFragment;
import app.binding.BaseProfileBinding;
import app.callbacks.NestedScrollCallback;
import app.lounge2.DateTimeSelectionFragment;
import app.profile.BookmarksTabFragment;
import app.weldetec.WeldeTecInformationFragment;
import dorterex.DorteRexFragment2;


import app.binding.BoothListItemBinding;
import app.binding.ViewMoreBinding;
import app.binding.RequestCommonBottomSheetBinding;

import app.dorterex.DorteRexBottomSheet;


import fragments.DelayedActionFragment;
import fragments.StateFragment;


import pages.PageFragment;

import screens.ScreenFragment;

import sections.SectionFragment;

import sheets.RequestCommonBottomSheet;


/**
 * A single Runnable type used for many delayed actions. Each constructor stores one target and
 * fixes the mode, and run() casts the target back by that mode. Modes and cast types must stay
 * paired, or run() throws ClassCastException.
 */
public final class DeferredActionRunnable implements Runnable{

    public final int mode;
    public final Object  deferredAction;

    @Override
    public void run() {
        BoothListAdapter.ItemViewHolder holder;
        PeopleProfileBottomSheetFragment superBottomSheet;
        BoothListItemBinding binding2;
        RequestCommonBottomSheet requestCommonBottomSheet;
        BaseProfileBinding layoutBottomSheetBinding;
        RequestCommonBottomSheetBinding layoutBottomSheetBinding2;
        ViewMoreBinding fragmentDorteRexViewMoreBinding;
        DateTimeSelectionFragment contentFragment;
        BoothTileAdapter.TileViewHolder holderV;
        DorteRexFragment2 detailFragment;
        ScreenFragment screenFragment;
        RoomsFragment.BannerScrollTask bannerScroller;
        RoomsFragment bannerFragment;
        DorteRexBottomSheet viewMoreSheet;
        StateFragment stateFragment;
        WeldeTecInformationFragment optionsFragment;
        DelayedActionFragment delayedActionFragment;
        PageFragment pageFragment;
        NestedScrollCallback notifyFormSubmitted;
        BookmarksTabFragment clickThrottle;
        SectionFragment sectionFragment;

        // each constructor fixes the mode that selects the action for its target
        switch (mode) {
            case 0:
                holder = (BoothListAdapter.ItemViewHolder)deferredAction;
                binding2 = holder.binding;
                binding2.actionView.setEnabled(true);
                break;
            case 1:
                holderV = (BoothTileAdapter.TileViewHolder)deferredAction;
                holderV.itemView.setEnabled(true);
                break;
            case 2:
                superBottomSheet = (PeopleProfileBottomSheetFragment)deferredAction;
                layoutBottomSheetBinding = superBottomSheet.layoutBottomSheetBinding;
                layoutBottomSheetBinding.btnBookFromOtherTime.setEnabled(true);
                break;
            case 3:
                requestCommonBottomSheet = (RequestCommonBottomSheet)deferredAction;
                layoutBottomSheetBinding2 = requestCommonBottomSheet.layoutBottomSheetBinding;
                layoutBottomSheetBinding2.actionView.setEnabled(true);
                break;
            case 4:
                ProfileItem autoDismissBottomSheet = (ProfileItem)deferredAction;
                // Dismisses the sheet when the delay runs out, whether or not the user has acted
                // on it.
                autoDismissBottomSheet.dismiss();
                break;

            case 5:
                viewMoreSheet = (DorteRexBottomSheet)deferredAction;
                fragmentDorteRexViewMoreBinding = viewMoreSheet.fragmentDorteRexViewMoreBinding;
                fragmentDorteRexViewMoreBinding.llMessages.setEnabled(true);
                break;
            case 6:
                stateFragment = (StateFragment)deferredAction;
                // Clears the fragment's active state rather than enabling a view.
                stateFragment.setActive(false);
                break;

            case 7:
                contentFragment = (DateTimeSelectionFragment)deferredAction;
                contentFragment.getBinding().dateText.setEnabled(true);
                break;
            case 8:
                detailFragment = (DorteRexFragment2)deferredAction;
                detailFragment.getBinding().bottomBar.applyButton.setEnabled(true);
                break;
            case 9:
                delayedActionFragment = (DelayedActionFragment)deferredAction;
                delayedActionFragment.onDelayElapsed();
                break;
            case 10:
                bannerFragment = (RoomsFragment)deferredAction;
                bannerFragment.getBinding().searchLayout.imgSort.setEnabled(true);
                break;
            case 11:
                bannerScroller = (RoomsFragment.BannerScrollTask)deferredAction;
                // With no banners the index and pager stay as they are.
                if (!bannerScroller.lists.isEmpty()) {
                    // The index steps up once per run and goes back to 0 when index + 1 exceeds
                    // the count. With 3 banners it goes 0, 1, 2, 3 and then back to 0.
                    if (bannerScroller.pageIndex + 1 > bannerScroller.lists.size()) {
                        bannerScroller.pageIndex = 0;
                    }
                    else {
                        bannerScroller.pageIndex++;
                    }

                    bannerScroller.bannerPager.setCurrentItem(bannerScroller.pageIndex);
                    break;
                }
                break;
            case 12:
                optionsFragment = (WeldeTecInformationFragment)deferredAction;
                optionsFragment.getBinding().tvVideo.setEnabled(true);
                break;
            case 13:
                pageFragment = (PageFragment)deferredAction;
                pageFragment.onDelayElapsed();
                break;
            case 14:
                screenFragment = (ScreenFragment)deferredAction;
                screenFragment.getBinding().actionView.setEnabled(true);
                break;
            case 15:
                clickThrottle = (BookmarksTabFragment)deferredAction;
                // Setting this to true lets the throttle accept the next click.
                clickThrottle.setFirstClick(true);
                break;
            case 16:
                sectionFragment = (SectionFragment)deferredAction;
                sectionFragment.getBinding().includedLayout.actionView.setEnabled(true);
                break;
            case 17:
                notifyFormSubmitted = (NestedScrollCallback)deferredAction;
                // Reports a form submission with false as the result.
                notifyFormSubmitted.onScrollStateChanged(false);
                break;
        }
    }

    public DeferredActionRunnable(DateTimeSelectionFragment contentFragment) {
        this.mode = 7;
        this.deferredAction = contentFragment;
    }

    /**
     * The same scroller object is passed each time, so pageIndex carries over from one run to the
     * next.
     */
    public DeferredActionRunnable(RoomsFragment.BannerScrollTask bannerScroller) {
        this.mode = 11;
        this.deferredAction = bannerScroller;
    }

    public DeferredActionRunnable(RoomsFragment bannerFragment) {
        this.mode = 10;
        this.deferredAction = bannerFragment;
    }

    public DeferredActionRunnable(DorteRexFragment2 detailFragment) {
        this.mode = 8;
        this.deferredAction = detailFragment;
    }

    public DeferredActionRunnable(ScreenFragment screenFragment) {
        this.mode = 14;
        this.deferredAction = screenFragment;
    }

    public DeferredActionRunnable(StateFragment stateFragment) {
        this.mode = 6;
        this.deferredAction = stateFragment;
    }

    public DeferredActionRunnable(RequestCommonBottomSheet requestCommonBottomSheet) {
        this.mode = 3;
        this.deferredAction = requestCommonBottomSheet;
    }

    public DeferredActionRunnable(BoothListAdapter.ItemViewHolder holder) {
        this.mode = 0;
        this.deferredAction = holder;
    }

    public DeferredActionRunnable(PeopleProfileBottomSheetFragment superBottomSheet) {
        this.mode = 2;
        this.deferredAction = superBottomSheet;
    }

    public DeferredActionRunnable(DorteRexBottomSheet result) {
        this.mode = 5;
        this.deferredAction = result;
    }

    public DeferredActionRunnable(WeldeTecInformationFragment optionsFragment) {
        this.mode = 12;
        this.deferredAction = optionsFragment;
    }

    public DeferredActionRunnable(BoothTileAdapter.TileViewHolder holder) {
        this.mode = 1;
        this.deferredAction = holder;
    }

    public DeferredActionRunnable(DelayedActionFragment delayedActionFragment) {
        this.mode = 9;
        this.deferredAction = delayedActionFragment;
    }

    public DeferredActionRunnable(BookmarksTabFragment clickThrottle) {
        this.mode = 15;
        this.deferredAction = clickThrottle;
    }

    public DeferredActionRunnable(ProfileItem result) {
        this.mode = 4;
        this.deferredAction = result;
    }

    public DeferredActionRunnable(SectionFragment sectionFragment) {
        this.mode = 16;
        this.deferredAction = sectionFragment;
    }

    public DeferredActionRunnable(NestedScrollCallback listener) {
        this.mode = 17;
        this.deferredAction = listener;
    }

    public DeferredActionRunnable(PageFragment pageFragment) {
        this.mode = 13;
        this.deferredAction = pageFragment;
    }
}
