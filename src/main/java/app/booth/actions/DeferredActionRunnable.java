package app.booth.actions;

import app.lounge2.RoomsFragment;


import app.binding.BoothListItemBinding;
import app.binding.FragmentVirtualBoothViewMoreBinding;
import app.binding.RequestCommonBottomSheetBinding;
import app.binding.SuperBottomSheetBinding;

import app.dorterex.DorteRexBottomSheet;

import forms.FormSubmitListener;

import fragments.BannerFragment;
import fragments.ContentFragment;
import fragments.DelayedActionFragment;
import fragments.DetailFragment;
import fragments.OptionsFragment;
import fragments.StateFragment;


import pages.PageFragment;

import screens.ScreenFragment;

import sections.SectionFragment;

import sheets.AutoDismissBottomSheet;
import sheets.RequestCommonBottomSheet;
import sheets.SuperBottomSheet;

import widgets.ClickThrottle;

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
        SuperBottomSheet superBottomSheet;
        BoothListItemBinding binding2;
        RequestCommonBottomSheet requestCommonBottomSheet;
        SuperBottomSheetBinding layoutBottomSheetBinding;
        RequestCommonBottomSheetBinding layoutBottomSheetBinding2;
        FragmentVirtualBoothViewMoreBinding fragmentDorteRexViewMoreBinding;
        ContentFragment contentFragment;
        BoothTileAdapter.TileViewHolder holderV;
        DetailFragment detailFragment;
        ScreenFragment screenFragment;
        BannerFragment.BannerAutoScroller bannerScroller;
        BannerFragment bannerFragment;
        DorteRexBottomSheet viewMoreSheet;
        StateFragment stateFragment;
        OptionsFragment optionsFragment;
        DelayedActionFragment delayedActionFragment;
        PageFragment pageFragment;
        FormSubmitListener notifyFormSubmitted;
        ClickThrottle clickThrottle;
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
                superBottomSheet = (SuperBottomSheet)deferredAction;
                layoutBottomSheetBinding = superBottomSheet.layoutBottomSheetBinding;
                layoutBottomSheetBinding.actionView.setEnabled(true);
                break;
            case 3:
                requestCommonBottomSheet = (RequestCommonBottomSheet)deferredAction;
                layoutBottomSheetBinding2 = requestCommonBottomSheet.layoutBottomSheetBinding;
                layoutBottomSheetBinding2.actionView.setEnabled(true);
                break;
            case 4:
                AutoDismissBottomSheet autoDismissBottomSheet = (AutoDismissBottomSheet)deferredAction;
                // Dismisses the sheet when the delay runs out, whether or not the user has acted
                // on it.
                autoDismissBottomSheet.dismiss();
                break;

            case 5:
                viewMoreSheet = (DorteRexBottomSheet)deferredAction;
                fragmentDorteRexViewMoreBinding = viewMoreSheet.fragmentDorteRexViewMoreBinding;
                fragmentDorteRexViewMoreBinding.actionView.setEnabled(true);
                break;
            case 6:
                stateFragment = (StateFragment)deferredAction;
                // Clears the fragment's active state rather than enabling a view.
                stateFragment.setActive(false);
                break;

            case 7:
                contentFragment = (ContentFragment)deferredAction;
                contentFragment.getBinding().actionView.setEnabled(true);
                break;
            case 8:
                detailFragment = (DetailFragment)deferredAction;
                detailFragment.getBinding().includedLayout.actionView.setEnabled(true);
                break;
            case 9:
                delayedActionFragment = (DelayedActionFragment)deferredAction;
                delayedActionFragment.onDelayElapsed();
                break;
            case 10:
                bannerFragment = (BannerFragment)deferredAction;
                bannerFragment.getBinding().includedLayout.actionView.setEnabled(true);
                break;
            case 11:
                bannerScroller = (BannerFragment.BannerAutoScroller)deferredAction;
                // With no banners the index and pager stay as they are.
                if (!bannerScroller.banners.isEmpty()) {
                    // The index steps up once per run and goes back to 0 when index + 1 exceeds
                    // the count. With 3 banners it goes 0, 1, 2, 3 and then back to 0.
                    if (bannerScroller.pageIndex + 1 > bannerScroller.banners.size()) {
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
                optionsFragment = (OptionsFragment)deferredAction;
                optionsFragment.getBinding().actionView.setEnabled(true);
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
                clickThrottle = (ClickThrottle)deferredAction;
                // Setting this to true lets the throttle accept the next click.
                clickThrottle.isFirstClick = true;
                break;
            case 16:
                sectionFragment = (SectionFragment)deferredAction;
                sectionFragment.getBinding().includedLayout.actionView.setEnabled(true);
                break;
            case 17:
                notifyFormSubmitted = (FormSubmitListener)deferredAction;
                // Reports a form submission with false as the result.
                notifyFormSubmitted.onFormSubmitted(false);
                break;
            case 18:
                // The rooms' sort icon is tappable again once the sort sheet is up.
                ((RoomsFragment) deferredAction).binding.searchLayout.imgSort.setEnabled(true);
                break;
            case 19:
                ((RoomsFragment.BannerScrollTask) deferredAction).showNextBanner();
                break;
        }
    }

    public DeferredActionRunnable(RoomsFragment roomsFragment) {
        this.mode = 18;
        this.deferredAction = roomsFragment;
    }

    public DeferredActionRunnable(RoomsFragment.BannerScrollTask bannerScrollTask) {
        this.mode = 19;
        this.deferredAction = bannerScrollTask;
    }

    public DeferredActionRunnable(ContentFragment contentFragment) {
        this.mode = 7;
        this.deferredAction = contentFragment;
    }

    /**
     * The same scroller object is passed each time, so pageIndex carries over from one run to the
     * next.
     */
    public DeferredActionRunnable(BannerFragment.BannerAutoScroller bannerScroller) {
        this.mode = 11;
        this.deferredAction = bannerScroller;
    }

    public DeferredActionRunnable(BannerFragment bannerFragment) {
        this.mode = 10;
        this.deferredAction = bannerFragment;
    }

    public DeferredActionRunnable(DetailFragment detailFragment) {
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

    public DeferredActionRunnable(SuperBottomSheet superBottomSheet) {
        this.mode = 2;
        this.deferredAction = superBottomSheet;
    }

    public DeferredActionRunnable(DorteRexBottomSheet result) {
        this.mode = 5;
        this.deferredAction = result;
    }

    public DeferredActionRunnable(OptionsFragment optionsFragment) {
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

    public DeferredActionRunnable(ClickThrottle clickThrottle) {
        this.mode = 15;
        this.deferredAction = clickThrottle;
    }

    public DeferredActionRunnable(AutoDismissBottomSheet result) {
        this.mode = 4;
        this.deferredAction = result;
    }

    public DeferredActionRunnable(SectionFragment sectionFragment) {
        this.mode = 16;
        this.deferredAction = sectionFragment;
    }

    public DeferredActionRunnable(FormSubmitListener listener) {
        this.mode = 17;
        this.deferredAction = listener;
    }

    public DeferredActionRunnable(PageFragment pageFragment) {
        this.mode = 13;
        this.deferredAction = pageFragment;
    }
}
