/*
 * Shows errors emitted to the search screen through AppUtils.showErrorMessage, first resetting as
 * much paging state as the mode calls for.
 */
package app.search;

import android.view.View;
import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;
import com.torritra.ui.activity.search.SearchActivity;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 hides the load-more spinner. Mode 1 also clears isLoading, so scrolling can request
 * the next page again. Other modes only show the error. A null error shows nothing in any mode.
 */
public final class SearchErrorObserver implements Observer {
    /**
     * Fixed at construction; it selects which paging state onChanged resets before the error is
     * shown.
     */
    public final int mode;
    public final SearchActivity activity;

    public SearchErrorObserver(SearchActivity searchActivity, int mode) {
        this.mode = mode;
        this.activity = searchActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = this.activity;
                // The emitted value must be an Error or null; any other type throws
                // ClassCastException.
                Error error = (Error) obj;
                int DEFAULT_INT = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Hidden before the null check, so even a null emission removes the spinner.
                searchActivity.getBinding().loadMoreProgress.setVisibility(View.GONE);
                if (error != null) {
                    AppUtils.instance.showErrorMessage(searchActivity, error, "", false);
                    return;
                }
                return;
            case 1:
                SearchActivity searchActivity2 = this.activity;
                Error error2 = (Error) obj;
                int DEFAULT_INT2 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity2, "this$0");
                searchActivity2.getBinding().loadMoreProgress.setVisibility(View.GONE);
                // Cleared whether or not the emitted error is null.
                searchActivity2.isLoading = false;
                if (error2 != null) {
                    AppUtils.instance.showErrorMessage(searchActivity2, error2, "", false);
                    return;
                }
                return;
            default:
                SearchActivity searchActivity3 = this.activity;
                Error error3 = (Error) obj;
                int DEFAULT_INT3 = SearchActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(searchActivity3, "this$0");
                // This mode leaves loadMoreProgress and isLoading as they are.
                if (error3 != null) {
                    AppUtils.instance.showErrorMessage(searchActivity3, error3, "", false);
                    return;
                }
                return;
        }
    }
}
