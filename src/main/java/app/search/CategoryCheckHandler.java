/*
 * Routes radio-group check changes for three screens: the search screen's exhibitor category tabs,
 * the live-room category filter and the notes filter. Each constructor stores its owner with a
 * kind code, and onCheckedChanged switches on that code to run the matching body against that
 * owner's fields and binding. Every body first looks up the checked RadioButton in the group by
 * its id and restyles it and the other buttons through RadioStyles: the search body does this
 * always, the other two only on a user press. A press then resets paging and starts a reload,
 * while the search body's collection-only path merely rebuilds the selected category names.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import app.util.RadioStyles;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.ecnoviembre2022.R;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.search.SearchActivity;

import app.ui.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.lounge2.LiveRoomFragment;

import app.profile.NotesFragment;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;


/**
 * Each instance serves exactly one owner, and the switch branch chosen by kind casts target back
 * to that owner's type, so kind and target must agree; only the three constructors set them, and
 * they set both together.
 */
public final class CategoryCheckHandler implements android.widget.RadioGroup.OnCheckedChangeListener {

    // Selects which owner's handler body runs; fixed by the constructor used.
    public final int kind;

    /**
     * Held as Object because three unrelated owner types share this field; each branch casts it to
     * the type that its constructor accepted.
     */
    public final Object target;

    /**
     * Kind 0 drives exhibitor category selection on the search screen.
     */
    public CategoryCheckHandler(SearchActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 1 drives the live-room category filter.
     */
    public CategoryCheckHandler(LiveRoomFragment target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 2 drives the notes filter.
     */
    public CategoryCheckHandler(NotesFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0: {
    Intrinsics.checkNotNullParameter((SearchActivity) target, "this$0");
    // The not-null check throws if no child has this id, for example when a cleared group reports
    // -1.
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton outside = (RadioButton) findViewById;
    // Styling runs before the pressed test, so programmatic checks also restyle; the other buttons
    // are reset through the binding's radioGrpSelection rather than the radioGroup argument.
    RadioStyles.setCheckedStyle(outside, true);
    RadioGroup outside1 = ((SearchActivity) target).getBinding().radioGrpSelection;
    Intrinsics.checkNotNullExpressionValue(outside1, "binding.radioGrpSelection");
    RadioStyles.resetOtherButtons(outside1, outside.getId());
    // Reloading needs a real user tap and a non-empty searchText; otherwise control falls through
    // to the collection-only path below.
    if (outside.isPressed()) {
      String currentSearch = ((SearchActivity) target).searchText;
      if (!(currentSearch == null || currentSearch.length() == 0)) {
        CharSequence allText = outside.getText();
        Intrinsics.checkNotNull(allText);
        // ALL is recognised by comparing the label with the localized R.string.ALL text. On a
        // match, paging restarts at page 0, the flat exhibitor list is shown, and all exhibitors
        // are fetched with categoryNames; any other label fetches by the categories of the
        // matching subsection.
        if (Intrinsics.areEqual(allText.toString(), ((SearchActivity) target).getResources().getString(R.string.ALL))) {
          ((SearchActivity) target).listCurrentPage = 0;
          ((SearchActivity) target).isLoading = false;
          ((SearchActivity) target).isAllCategorySelected = true;
          ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().exhibitorCategoryList.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().exhibitorList.setVisibility(View.VISIBLE);
          ((SearchActivity) target).exhibitors = new ArrayList<>();
          ((SearchActivity) target).fetchAllExhibitors(((SearchActivity) target).searchText, ((SearchActivity) target).categoryNames);
        } else {
          ((SearchActivity) target).listCurrentPage = 0;
          ((SearchActivity) target).isAllCategorySelected = false;
          ((SearchActivity) target).isLoading = false;
          ((SearchActivity) target).selectedCategories = new ArrayList<>();
          // Every subsection is scanned, and each one whose label equals the tapped text adds all
          // its category names. Example: subsections A [x, y] and B [z], tapping B gives [z]; two
          // subsections both labelled B would add both lists. With end = size - 1, an empty
          // subsection list skips the loop.
          int end = ((SearchActivity) target).eventSubsections.size() - 1;
          if (0 <= end) {
            int k = 0;
            while (true) {
              int kk = k + 1;
              String subLabel = ((SearchActivity) target).eventSubsections.get(k).getLabel();
              CharSequence clicked = outside.getText();
              Intrinsics.checkNotNull(clicked);
              if (Intrinsics.areEqual(subLabel, clicked.toString())) {
                Collection list2 = ((SearchActivity) target).eventSubsections.get(k).getCategoryList();
                Intrinsics.checkNotNull(list2);
                // An empty category list adds nothing, while a null one has already failed the
                // not-null check above.
                if (!list2.isEmpty()) {
                  List<CategoryListItem> list3 = ((SearchActivity) target).eventSubsections.get(k).getCategoryList();
                  Intrinsics.checkNotNull(list3);
                  int size = list3.size() - 1;
                  if (0 <= size) {
                    int l = 0;
                    while (true) {
                      int ll = l + 1;
                      ArrayList<String> selected = ((SearchActivity) target).selectedCategories;
                      List<CategoryListItem> list4 = ((SearchActivity) target).eventSubsections.get(k).getCategoryList();
                      Intrinsics.checkNotNull(list4);
                      CategoryListItem item = list4.get(l);
                      Intrinsics.checkNotNull(item);
                      String categoryName = item.getExhibitorCategoryName();
                      Intrinsics.checkNotNull(categoryName);
                      selected.add(categoryName);
                      // The index advances before the exit test, so the body runs for l = 0
                      // through size, once per item.
                      if (ll > size) break;
                      l = ll;
                    }
                  }
                }
              }
              if (kk > end) break;
              k = kk;
            }
          }
          ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().exhibitorList.setVisibility(View.GONE);
          ((SearchActivity) target).getBinding().exhibitorCategoryList.setVisibility(View.VISIBLE);
          // searchQuery records the tapped label, and the exhibitors list is replaced before the
          // category fetch starts.
          CharSequence charSequence2 = outside.getText();
          Intrinsics.checkNotNull(charSequence2);
          ((SearchActivity) target).searchQuery = charSequence2.toString();
          ((SearchActivity) target).exhibitors = new ArrayList<>();
          ((SearchActivity) target).fetchExhibitorsByCategory(((SearchActivity) target).searchText, ((SearchActivity) target).selectedCategories);
        }
        ((SearchActivity) target).getBinding().noDataLayout.setVisibility(View.GONE);
        // Returning here skips the collection-only path, which would otherwise replace
        // selectedCategories and searchQuery again.
        return;
      }
    }
    // Not pressed or no search text: only collect the categories of the checked subsection.
    ((SearchActivity) target).selectedCategories = new ArrayList<>();
    // A null label becomes an empty searchQuery here, whereas the pressed path requires non-null
    // text.
    CharSequence charSequence = outside.getText();
    String string = "";
    if (charSequence != null) {
      String obj2 = charSequence.toString();
      if (obj2 != null) string = obj2;
    }
    ((SearchActivity) target).searchQuery = string;
    // This is the same scan as the pressed path, but it tolerates nulls: a null label, category
    // list or category name is skipped instead of throwing.
    int i2 = ((SearchActivity) target).eventSubsections.size() - 1;
    if (0 <= i2) {
      int i3 = 0;
      while (true) {
        int i4 = i3 + 1;
        String label = ((SearchActivity) target).eventSubsections.get(i3).getLabel();
        CharSequence text = outside.getText();
        // indexRange starts as null for each subsection and is only filled when the labels match.
        IntProgression indexRange = null;
        if (Intrinsics.areEqual(label, text == null ? null : text.toString())) {
          Collection categoryItems = ((SearchActivity) target).eventSubsections.get(i3).getCategoryList();
          if ((categoryItems == null || categoryItems.isEmpty()) ? false : true) {
            List<CategoryListItem> items = ((SearchActivity) target).eventSubsections.get(i3).getCategoryList();
            if (items != null) {
              // getIndices yields 0..size-1; the 0..0 fallback applies only when this second
              // getCategoryList read returns null.
              indexRange = CollectionsKt.getIndices(items);
            }
            if (indexRange == null) {
              indexRange = new IntRange(0, 0);
            }
            int first = indexRange.getFirst();
            int last = indexRange.getLast();
            if (first <= last) {
              while (true) {
                int j = first + 1;
                List<CategoryListItem> nestedItems = ((SearchActivity) target).eventSubsections.get(i3).getCategoryList();
                CategoryListItem categoryListItem = nestedItems == null ? null : nestedItems.get(first);
                if (categoryListItem != null) {
                  String nestedName = categoryListItem.getExhibitorCategoryName();
                  if (nestedName != null) ((SearchActivity) target).selectedCategories.add(nestedName);
                }
                // The loop stops after visiting last, so a range of 0..2 visits 0, 1 and 2.
                if (first == last) break;
                first = j;
              }
            }
          }
        }
        // The loop returns once the last subsection is checked; this path fetches nothing.
        if (i4 > i2) return;
        i3 = i4;
      }
    }
    return;
            }
            case 1: {
    Intrinsics.checkNotNullParameter((LiveRoomFragment) target, "this$0");
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton checked = (RadioButton) findViewById;
    // Only a user tap restyles, resets paging to page 1, clears the rooms and ids, and reloads.
    if (checked.isPressed()) {
      RadioStyles.setCheckedStyle(checked, true);
      RadioStyles.resetOtherButtons(radioGroup, checked.getId());
      // Only MainActivity and ViewAllNavigationActivity hosts show their progress dialog while the
      // filtered rooms load (ResponseObserver dismisses it). Any other host is skipped.
      if (((LiveRoomFragment) target).requireActivity() instanceof MainActivity) {
        BaseBindingActivity activity = (MainActivity) ((LiveRoomFragment) target).requireActivity();
        Context context = ((LiveRoomFragment) target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        activity.showProgressDialog(context);
      } else if (((LiveRoomFragment) target).requireActivity() instanceof ViewAllNavigationActivity) {
        BaseBindingActivity activity2 = (ViewAllNavigationActivity) ((LiveRoomFragment) target).requireActivity();
        Context context2 = ((LiveRoomFragment) target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        activity2.showProgressDialog(context2);
      }
      ((LiveRoomFragment) target).currentPage = 1;
      ((LiveRoomFragment) target).totalPages = 0;
      ((LiveRoomFragment) target).isLastPage = false;
      ((LiveRoomFragment) target).isLoading = false;
      ((LiveRoomFragment) target).rooms.clear();
      ((LiveRoomFragment) target).selectedCategoryIds.clear();
      // The checked id is used as a 1-based index into the categories.
      int index = i - 1;
      // In this labelled block, ALL adds every non-empty category id (including ALL's own, if set)
      // and then breaks out past the single add below. Example: categories [ALL, Music(m),
      // Talk(t)]; checked id 1 gives index 0, which is ALL, so m and t are added; id 3 gives index
      // 2, so only t is added.
      addIds: {
        if (((LiveRoomFragment) target).categories.size() > index) {
          String categoryName = ((LiveRoomFragment) target).categories.get(index).getName();
          if (!(categoryName == null || categoryName.length() == 0)
                  && Intrinsics.areEqual(((LiveRoomFragment) target).categories.get(index).getName(), ((LiveRoomFragment) target).getString(R.string.ALL))) {
            int endIndex = ((LiveRoomFragment) target).categories.size() - 1;
            if (0 <= endIndex) {
              int j = 0;
              while (true) {
                int jj = j + 1;
                String categoryId = ((LiveRoomFragment) target).categories.get(j).getId();
                if (!(categoryId == null || categoryId.length() == 0)) ((LiveRoomFragment) target).selectedCategoryIds.add(((LiveRoomFragment) target).categories.get(j).getId());
                if (jj > endIndex) break;
                j = jj;
              }
            }
            break addIds;
          }
        }
        // For a non-ALL or empty name, only the tapped category's id is added if present; an index
        // at or past size adds nothing, and loadRooms then runs with an empty id list.
        if (((LiveRoomFragment) target).categories.size() > index) {
          String categoryId2 = ((LiveRoomFragment) target).categories.get(index).getId();
          if (!(categoryId2 == null || categoryId2.length() == 0)) ((LiveRoomFragment) target).selectedCategoryIds.add(((LiveRoomFragment) target).categories.get(index).getId());
        }
      }
      ((LiveRoomFragment) target).loadRooms();
    }
    return;
            }
            default: {
    Intrinsics.checkNotNullParameter((NotesFragment) target, "this$0");
    View findViewById = radioGroup.findViewById(i);
    Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
    RadioButton checked = (RadioButton) findViewById;
    // A press forwards the button's label to selectRadioOption with true after restyling.
    if (checked.isPressed()) {
      RadioStyles.setCheckedStyle(checked, true);
      RadioStyles.resetOtherButtons(radioGroup, checked.getId());
      ((NotesFragment) target).selectRadioOption(checked.getText().toString(), true);
    }
    return;
            }
        }
    }
}
