/*
 * Handles clicks for two controls of a filter bottom sheet, chosen by actionType. Action 0 closes
 * the sheet and hands the sidebar adapter's selected tags to the feed callback. Any other value
 * resets the filters: child fragments listed in fragmentsWithTitles are cleared whenever that list
 * is non-empty, and at most one extra reset runs, picked by matching filterType against the simple
 * names of DorteRexFragment2, BaseFragment3 or PeopleFragment. The listener keeps no state of its
 * own and works by writing the owner's public fields and binding views directly, so the owner's
 * binding must exist before a click arrives.
 */
package app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.feeds.Tags;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.adapters.TagsAdapter;
import app.binding.DorteRexBottomSheetBinding;
import app.callbacks.FeedFragmentCallbacks;
import app.lounge2.DateTimeSelectionFragment;
import app.lounge2.FilterFragment;
import app.lounge2.PeopleFragment;
import app.lounge2.BaseFragment3;
import app.util.AppUtils;
import dorterex.DorteRexFragment2;
import kotlin.text.StringsKt;

public final class FilterActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the close-and-report path; every other value selects the reset path.
     */
    public final int actionType;
    /**
     * Sheet whose fields, adapters and binding views both paths read and rewrite.
     */
    public final FilterBottomSheetFragment owner;

    public FilterActionClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int actionType) {
        this.actionType = actionType;
        this.owner = filterBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                FilterBottomSheetFragment filterBottomSheetFragment2 = this.owner;
                // The sheet is dismissed before the listener check, so it closes even when no feed
                // callback is set.
                filterBottomSheetFragment2.getBottomSheet().dismiss();
                FeedFragmentCallbacks listener = filterBottomSheetFragment2.listener;
                if (listener != null) {
                    TagsAdapter tagsAdapter2 = filterBottomSheetFragment2.sidebarFilterAdapter;
                    // With a listener set, a null sidebarFilterAdapter yields null here and
                    // requireNonNull then throws NullPointerException, so the adapter must exist
                    // whenever the listener does.
                    ArrayList<Tags> selectedTags = tagsAdapter2 == null ? null : tagsAdapter2.getSelectedTags();
                    Objects.requireNonNull(selectedTags);
                    listener.onTagsSelected(selectedTags);
                    return;
                }
                return;
            default:
                FilterBottomSheetFragment filterBottomSheetFragment = this.owner;
                // filterType holds a simple class name, and the three names compared in this
                // method all differ, so at most one of the three type-specific blocks runs per
                // click.
                if (Objects.equals(filterBottomSheetFragment.filterType, DorteRexFragment2.class.getSimpleName())) {
                    filterBottomSheetFragment.appliedFilterCount = 0;
                    filterBottomSheetFragment.appliedCategoryCount = 0;
                    filterBottomSheetFragment.appliedVbTagCount = 0;
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    // Removing every tab and then calling setupWithViewPager rebuilds the tab row
                    // from the pager adapter's pages, discarding the old tab objects.
                    dorteRexBottomSheetBinding.tabLayoutFilter.removeAllTabs();
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding2 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    dorteRexBottomSheetBinding2.tabLayoutFilter.setupWithViewPager(dorteRexBottomSheetBinding2.filterViewPager);
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding3 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    BottomSheetViewPager bottomSheetViewPager2 = dorteRexBottomSheetBinding3.filterViewPager;
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding4 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    CustomThemeTabLayout customThemeTabLayout2 = dorteRexBottomSheetBinding4.tabLayoutFilter;
                    // Badges are applied only after the rebuild, because the tabs they would have
                    // sat on were removed above.
                    filterBottomSheetFragment.updateTabBadges(bottomSheetViewPager2, customThemeTabLayout2);
                    // The owner's clear callback fires last, once the counters and tabs are
                    // already reset.
                    filterBottomSheetFragment.backupClearCallback.invoke();
                }
                if (filterBottomSheetFragment.fragmentsWithTitles.size() > 0) {
                    int size2 = filterBottomSheetFragment.fragmentsWithTitles.size();
                    if (size2 > 0) {
                        int index = 0;
                        // Walks each index from 0 to size2 - 1; with three entries it visits 0, 1
                        // and 2 and breaks when next reaches 3.
                        while (true) {
                            int next = index + 1;
                            // FilterFragment entries drop their selected tags,
                            // DateTimeSelectionFragment entries are handled below, and entries of
                            // any other type are left as they are.
                            if (filterBottomSheetFragment.fragmentsWithTitles.get(index).getFragment() instanceof FilterFragment) {
                                ((FilterFragment) filterBottomSheetFragment.fragmentsWithTitles.get(index).getFragment()).clearSelectedTags();
                            } else if (filterBottomSheetFragment.fragmentsWithTitles.get(index).getFragment() instanceof DateTimeSelectionFragment) {
                                // tagLabels is cleared only when a date-time page is present in
                                // the list.
                                filterBottomSheetFragment.tagLabels.clear();
                                DateTimeSelectionFragment dateTimeSelectionFragment = (DateTimeSelectionFragment) filterBottomSheetFragment.fragmentsWithTitles.get(index).getFragment();
                                // Both time fields are emptied before their backgrounds are
                                // reapplied with the same style argument, 1.
                                dateTimeSelectionFragment.getBinding().edtEndTime.setText("");
                                dateTimeSelectionFragment.getBinding().edtStartTime.setText("");
                                AppUtils instance = AppUtils.INSTANCE;
                                Context requireContext = dateTimeSelectionFragment.requireContext();
                                EditText editText = dateTimeSelectionFragment.getBinding().edtStartTime;
                                instance.applyViewBackground(requireContext, editText, 1);
                                Context requireContext2 = dateTimeSelectionFragment.requireContext();
                                EditText editText2 = dateTimeSelectionFragment.getBinding().edtEndTime;
                                instance.applyViewBackground(requireContext2, editText2, 1);
                            }
                            if (next >= size2) {
                                break;
                            }
                            index = next;
                        }
                    }
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding11 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    // selectedItemId is parsed leniently: a value that is not a whole number, such
                    // as "x", counts as 0.
                    Integer selectedCount = StringsKt.toIntOrNull(filterBottomSheetFragment.selectedItemId);
                    // The label is the formatted count, a space and the lower-cased APPLIED
                    // string; for "3" it is formatNumber(3) followed by that word. Locale.ROOT
                    // keeps the lower-casing independent of the device language. This label is
                    // written only when fragmentsWithTitles is non-empty.
                    dorteRexBottomSheetBinding11.appliedCount.setText(AppUtils.formatNumber(selectedCount == null ? 0 : selectedCount.intValue()) + ' ' + filterBottomSheetFragment.getResources().getString(R.string.APPLIED).toLowerCase(Locale.ROOT));
                }
                if (Objects.equals(filterBottomSheetFragment.filterType, BaseFragment3.class.getSimpleName())) {
                    filterBottomSheetFragment.appliedFilterCount = 0;
                    // The track, speaker and tag lists are deselected item by item before the tabs
                    // are rebuilt.
                    for (Tags tags : filterBottomSheetFragment.sessionFilterTracklist) {
                        tags.setSelected(false);
                    }
                    for (Tags tags2 : filterBottomSheetFragment.sessionFilterSpeakerlist) {
                        tags2.setSelected(false);
                    }
                    for (Tags tags3 : filterBottomSheetFragment.sessionFilterTaglist) {
                        tags3.setSelected(false);
                    }
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding7 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    dorteRexBottomSheetBinding7.tabLayoutFilter.removeAllTabs();
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding8 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    dorteRexBottomSheetBinding8.tabLayoutFilter.setupWithViewPager(dorteRexBottomSheetBinding8.filterViewPager);
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding9 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    BottomSheetViewPager bottomSheetViewPager3 = dorteRexBottomSheetBinding9.filterViewPager;
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding10 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    CustomThemeTabLayout customThemeTabLayout3 = dorteRexBottomSheetBinding10.tabLayoutFilter;
                    filterBottomSheetFragment.updateTabBadges(bottomSheetViewPager3, customThemeTabLayout3);
                    // Each receiver gets its own new empty list rather than one shared instance.
                    filterBottomSheetFragment.backupTagUpdater.setTags(new ArrayList<>());
                    filterBottomSheetFragment.backupResetCallback.onSelectionsChanged(new ArrayList<>());
                    filterBottomSheetFragment.backupFilterCallback.onSelectionsChanged(new ArrayList<>());
                    // The clear callback again comes last, after every list and receiver has been
                    // emptied.
                    filterBottomSheetFragment.backupClearCallback.invoke();
                }
                if (Objects.equals(filterBottomSheetFragment.filterType, PeopleFragment.class.getSimpleName())) {
                    filterBottomSheetFragment.appliedFilterCount = 0;
                    HashMap<String, List<Tags>> hashMap = filterBottomSheetFragment.selectedPeopleOptions;
                    // selectedPeopleOptions may be null and is then skipped, unlike
                    // peopleOptionsListener below, which must be set or the call throws
                    // NullPointerException.
                    if (hashMap != null) {
                        hashMap.clear();
                    }
                    FilterBottomSheetFragment.PeopleOptionsListener peopleOptionsListener = filterBottomSheetFragment.peopleOptionsListener;
                    HashMap<String, List<Tags>> hashMap2 = new HashMap<>();
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding5 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    TabLayout.Tab firstTab = dorteRexBottomSheetBinding5.tabLayoutFilter.getTabAt(0);
                    // String.valueOf turns a missing tab or missing text into the string "null";
                    // with only one tab, the second title passed below is "null".
                    String firstTabText = String.valueOf(firstTab == null ? null : firstTab.getText());
                    DorteRexBottomSheetBinding dorteRexBottomSheetBinding6 = filterBottomSheetFragment.layoutBottomSheetDorteRexBinding;
                    TabLayout.Tab secondTab = dorteRexBottomSheetBinding6.tabLayoutFilter.getTabAt(1);
                    // The listener is told about an empty selection: a fresh empty map, a count of
                    // 0, and the first two tab titles.
                    peopleOptionsListener.onPeopleOptionsSelected(hashMap2, 0, firstTabText, String.valueOf(secondTab != null ? secondTab.getText() : null));
                    TagsAdapter tagsAdapter = filterBottomSheetFragment.sidebarFilterAdapter;
                    if (tagsAdapter != null) {
                        // The adapter is optional here; without one the sidebar selections are
                        // left untouched.
                        tagsAdapter.clearSelections();
                    }
                    int size = filterBottomSheetFragment.tabCountViews.size();
                    if (size > 0) {
                        int index = 0;
                        // The size check above keeps get(0) from running on an empty list;
                        // otherwise each badge view from index 0 to size - 1 is visited once.
                        while (true) {
                            int next = index + 1;
                            filterBottomSheetFragment.tabCountViews.get(index).setText("0");
                            // Every count badge is reset to "0" and hidden.
                            filterBottomSheetFragment.tabCountViews.get(index).setVisibility(View.GONE);
                            if (next >= size) {
                                break;
                            }
                            index = next;
                        }
                    }
                    // The clear callback fires after the listener, adapter and badges are reset.
                    filterBottomSheetFragment.backupClearCallback.invoke();
                }
                return;
        }
    }
}
