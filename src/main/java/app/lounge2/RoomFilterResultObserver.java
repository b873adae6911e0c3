/*
 * LiveData observer for the lounge fragment that handles one of two results, chosen by the
 * constructor's type. Type 0 receives an Error: while the fragment is attached, it clears the
 * loading-more state and shows the error. Any other type receives the organisation list response.
 * It clears the view model's disposables, rebuilds the organisation and tag lists, and packs them
 * into a Bundle with the date filters and the applied count. It then opens the filter bottom sheet
 * as a child fragment. A response that carries an error becomes a snackbar instead.
 */
package app.lounge2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.fragments.FilterBottomSheetFragment;
import app.util.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomFilterResultObserver implements Observer {

    public final int type;

    public final LoungeFragment fragment;


    public RoomFilterResultObserver(LoungeFragment loungeFragment, int type) {
        this.type = type;
        this.fragment = loungeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        int index = 0;
        LoungeFragment this$0 = this.fragment;
        switch (type) {
            case 0:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                String str = LoungeFragment.sourceScreen;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The whole error branch is skipped when the fragment is detached, since
                // requireActivity would throw there.
                if (this$0.isAdded()) {
                    // The flag is reset and the loading view hidden before the
                    // error is checked, so a null error still clears the spinner.
                    this$0.isLoadingMore = false;
                    this$0.fragmentLayoutBinding.searchBarInclude.container.setVisibility(View.GONE);
                    if (error != null) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        appUtils.showErrorMessage(requireActivity, error, "", false);
                        return;
                    }
                    return;
                }
                return;
            default:
                CommonResponse commonResponse = (CommonResponse) obj;
                String sourceScreen = LoungeFragment.sourceScreen;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getUserInteractionViewModel().getDisposables().clear();
                // Set here before the list is rebuilt and tested again before the sheet is shown;
                // this method does not clear it in between.
                this$0.isFilterReset = true;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A missing success yields null, which the next check turns into an exception
                    // rather than treating as an empty list.
                    UserInteractionResponse userInteractionResponse = success == null ? null : (UserInteractionResponse) success.getData();
                    Intrinsics.checkNotNull(userInteractionResponse);
                    Bundle bundle = new Bundle();
                    // organisations is emptied and refilled, so it holds only the latest
                    // response's entries.
                    this$0.organisations.clear();
                    ArrayList arrayList = this$0.organisations;
                    List<OrganisationListItem> organisationList = userInteractionResponse.getOrganisationList();
                    Intrinsics.checkNotNull(organisationList);
                    arrayList.addAll(organisationList);
                    // size is the last index. An empty list gives -1 and skips the loop; three
                    // organisations run it for positions 0, 1 and 2.
                    int size = userInteractionResponse.getOrganisationList().size() - 1;
                    if (size >= 0) {
                        do {
                            int position = index;
                            index++;
                            // An organisation counts as selected when its id is already in
                            // tableIds.
                            boolean contains = this$0.tableIds.contains(userInteractionResponse.getOrganisationList().get(position).getId());
                            // Each tag takes the organisation's name, id and type. The remaining
                            // fields get empty strings, false and null.
                            this$0.tags.add(new Tags(userInteractionResponse.getOrganisationList().get(position).getName(), contains, userInteractionResponse.getOrganisationList().get(position).getId(), "", "", userInteractionResponse.getOrganisationList().get(position).getType(), false, null));
                        } while (index <= size);
                    }
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", this$0.tags);
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", this$0.filterIds);
                    // The applied count is the number of ids in tableIds; for example, two
                    // selected organisations send 2.
                    bundle.putInt("APPLIED_FILTER_COUNT", this$0.tableIds.size());
                    if (this$0.isFilterReset) {
                        // Only a MainActivity host gets prepareForFilterSheet called; other hosts
                        // open the sheet directly.
                        if (this$0.requireActivity() instanceof MainActivity) {
                            ((MainActivity) this$0.requireActivity()).prepareForFilterSheet();
                        }
                        TagSelectionCallback tagSelectionCallback = new TagSelectionCallback(this$0);
                        CategorySelectionListener loungeFilterCategorySelectionCallback = new CategorySelectionListener();
                        LoungeDateFilterListener loungeDateFilterListener = new LoungeDateFilterListener(this$0);
                        // The sheet receives callbacks for tag, category, date and selection
                        // changes, plus the key under which the tag list sits in its arguments.
                        FilterBottomSheetFragment bottomSheetFragment = new FilterBottomSheetFragment(LoungeFragment.class.getSimpleName(), tagSelectionCallback, loungeFilterCategorySelectionCallback, loungeDateFilterListener, new SelectionChangeListener(this$0), "ROOM_ORGANISATION_SERIALIZABLE");
                        bottomSheetFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                        // Shown through the child fragment manager, so the sheet is owned by this
                        // fragment rather than by the activity.
                        bottomSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG);
                        return;
                    }
                    return;
                }
                // An error response must carry a message; a null message throws at the next check
                // instead of showing an empty snackbar.
                String message = commonResponse.getError().getMessage();
                Intrinsics.checkNotNull(message);
                AppUtils utils = AppUtils.INSTANCE;
                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                AppUtils.showSnackbar(activity, message, (ViewGroup) this$0.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}
