package app.ui.main;

import android.view.Menu;

import com.torritra.models.TabsModel;
import com.torritra.ui.activity.main.MainActivity;


import java.util.Objects;

/**
 * Tab-selection Runnables for MainActivity:
 *
 *  * kind 0        — selects the given tab in the bottom navigation.
 *  * any other kind — selects the last bottom navigation item for a pending
 *    tab that matches one of the "more" tabs.
 */
public final class TabSelectRunnable implements Runnable {

    /**
     * Assumes activity.bottomTabs and activity.moreTabs are already filled when this runs; run()
     * reads both without checks.
     */
    public final MainActivity activity;
    public final TabsModel tabsModel;
    public final int kind;

    public TabSelectRunnable(MainActivity activity, TabsModel tabsModel, int kind) {
        this.activity = activity;
        this.tabsModel = tabsModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.tabsRefreshNeeded = true;
                activity.menuGroupCheckable = true;
                activity.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(activity.bottomTabs.indexOf(tabsModel));
                break;
            default:
                TabsModel moreTab = null;
                for (TabsModel tab : activity.moreTabs){
                    // Objects.equals makes two null original names count as a match.
                    if (Objects.equals(tab.getTabOrignalName(), tabsModel.getTabOrignalName())) {
                        moreTab = tab;
                        break;
                    }
                }

                // Only a pending tab that matches a "more" tab is selected; otherwise the pending tab is dropped.
                final Menu bottomNavMenu =
                    activity.getBinding().staticBottomNavigationView.bottomNav.getMenu();
                // The size check keeps the last-item id below from being -1. pendingTabName is
                // cleared on both branches, so a pending tab is acted on once at most.
                if (bottomNavMenu.size() > 0 && activity.pendingTabName != null && moreTab != null) {
                    activity.tabSelectedByUser = true;
                    activity.pendingTabName = null;
                    activity.menuGroupCheckable = true;
                    activity.getBinding().staticBottomNavigationView.bottomNav.setSelectedItemId(activity.getBinding().staticBottomNavigationView.bottomNav.getMenu().size() - 1);
                    if (activity.tabsAdapter != null)
                        activity.tabsAdapter.selectTab(tabsModel.getTabId());
                } else {
                    activity.pendingTabName = null;
                }
                return;
        }
    }


}
