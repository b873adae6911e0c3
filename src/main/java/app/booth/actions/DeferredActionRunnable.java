/*
 * Holds one target object and a mode fixed by the constructor that was used. When run is called,
 * it casts the target back to that constructor's type and performs one action on it. Most actions
 * turn a control back on, and the others dismiss a profile item, advance a banner pager, reset a
 * first-click flag or report a false scroll state to a callback. There are ten constructors, and
 * each of their modes has a case in run.
 */
package app.booth.actions;

import app.lounge2.RoomsFragment;
import app.fragments.ProfileItem;
import app.fragments.PeopleProfileBottomSheetFragment;
import app.binding.BaseProfileBinding;
import app.callbacks.NestedScrollCallback;
import app.lounge2.DateTimeSelectionFragment;
import app.profile.BookmarksTabFragment;
import app.weldetec.WeldeTecInformationFragment;
import dorterex.DorteRexFragment2;


import app.binding.ViewMoreBinding;

import app.dorterex.DorteRexBottomSheet;









public final class DeferredActionRunnable implements Runnable{

    /**
     * Written only by the constructors, with one value per target type, and read by run to choose
     * the action.
     */
    public final int mode;
    /**
     * The target is stored as Object. run casts it to the type its mode implies, which matches
     * because each constructor sets both together.
     */
    public final Object  deferredAction;

    @Override
    public void run() {
        PeopleProfileBottomSheetFragment superBottomSheet;
        BaseProfileBinding layoutBottomSheetBinding;
        ViewMoreBinding fragmentDorteRexViewMoreBinding;
        DateTimeSelectionFragment contentFragment;
        DorteRexFragment2 detailFragment;
        RoomsFragment.BannerScrollTask bannerScroller;
        RoomsFragment bannerFragment;
        DorteRexBottomSheet viewMoreSheet;
        WeldeTecInformationFragment optionsFragment;
        NestedScrollCallback notifyFormSubmitted;
        BookmarksTabFragment clickThrottle;

        // each constructor fixes the mode that selects the action for its target
        switch (mode) {
            case 2:
                superBottomSheet = (PeopleProfileBottomSheetFragment)deferredAction;
                layoutBottomSheetBinding = superBottomSheet.layoutBottomSheetBinding;
                // Turns the book-from-other-time button back on.
                layoutBottomSheetBinding.btnBookFromOtherTime.setEnabled(true);
                break;
            case 4:
                ProfileItem autoDismissBottomSheet = (ProfileItem)deferredAction;
                // Dismisses the profile item passed to the constructor.
                autoDismissBottomSheet.dismiss();
                break;

            case 5:
                viewMoreSheet = (DorteRexBottomSheet)deferredAction;
                fragmentDorteRexViewMoreBinding = viewMoreSheet.fragmentDorteRexViewMoreBinding;
                // Turns the messages row of the view-more sheet back on.
                fragmentDorteRexViewMoreBinding.llMessages.setEnabled(true);
                break;
            case 7:
                contentFragment = (DateTimeSelectionFragment)deferredAction;
                contentFragment.getBinding().dateText.setEnabled(true);
                break;
            case 8:
                detailFragment = (DorteRexFragment2)deferredAction;
                // Re-enables the filter button in the search layout.
                detailFragment.getBinding().searchLayout.filterButton.setEnabled(true);
                break;
            case 10:
                bannerFragment = (RoomsFragment)deferredAction;
                // Re-enables the sort image in the search layout.
                bannerFragment.getBinding().searchLayout.imgSort.setEnabled(true);
                break;
            case 11:
                bannerScroller = (RoomsFragment.BannerScrollTask)deferredAction;
                // An empty banner list skips paging entirely. Without this check, the wrap test
                // below would compare against a size of 0 and still move the pager to item 0.
                if (!bannerScroller.lists.isEmpty()) {
                    // The index steps up once per run and goes back to 0 when index + 1 reaches
                    // the count. With 3 banners it goes 0, 1, 2 and then back to 0.
                    if (bannerScroller.pageIndex + 1 >= bannerScroller.lists.size()) {
                        bannerScroller.pageIndex = 0;
                    }
                    else {
                        bannerScroller.pageIndex++;
                    }

                    // The pager moves on every run that has banners, including a wrap back to 0.
                    bannerScroller.bannerPager.setCurrentItem(bannerScroller.pageIndex);
                    break;
                }
                break;
            case 12:
                optionsFragment = (WeldeTecInformationFragment)deferredAction;
                // Re-enables the video text view.
                optionsFragment.getBinding().tvVideo.setEnabled(true);
                break;
            case 15:
                clickThrottle = (BookmarksTabFragment)deferredAction;
                // Resets the flag so that the next tap is handled as a first click again.
                clickThrottle.isFirstClick = true;
                break;
            case 17:
                notifyFormSubmitted = (NestedScrollCallback)deferredAction;
                // Reports false to the callback's scroll-state method.
                notifyFormSubmitted.onScrollStateChanged(false);
                break;
        }
    }

    /**
     * Each constructor pairs one target type with one mode. This one selects the date-text
     * re-enable.
     */
    public DeferredActionRunnable(DateTimeSelectionFragment contentFragment) {
        this.mode = 7;
        this.deferredAction = contentFragment;
    }

    /**
     * Mode 11 advances the banner pager one page per run.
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

    public DeferredActionRunnable(PeopleProfileBottomSheetFragment superBottomSheet) {
        this.mode = 2;
        this.deferredAction = superBottomSheet;
    }

    /**
     * Mode 5 turns the sheet's messages row back on.
     */
    public DeferredActionRunnable(DorteRexBottomSheet result) {
        this.mode = 5;
        this.deferredAction = result;
    }

    public DeferredActionRunnable(WeldeTecInformationFragment optionsFragment) {
        this.mode = 12;
        this.deferredAction = optionsFragment;
    }

    public DeferredActionRunnable(BookmarksTabFragment clickThrottle) {
        this.mode = 15;
        this.deferredAction = clickThrottle;
    }

    public DeferredActionRunnable(ProfileItem result) {
        this.mode = 4;
        this.deferredAction = result;
    }

    /**
     * Mode 17 reports a false scroll state to the listener.
     */
    public DeferredActionRunnable(NestedScrollCallback listener) {
        this.mode = 17;
        this.deferredAction = listener;
    }

}
