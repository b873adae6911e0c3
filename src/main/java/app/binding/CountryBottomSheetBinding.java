/*
 * Holds the views of a bottom sheet as public final fields: search field, two lists, title and
 * done views, a notch and an empty-state area. The constructor stores each argument as given.
 * emptyScreen is a binding object rather than a view, so its inner views are reached through it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of {@code country_bottom_sheet_layout}: holds the views its users read.
 */
public abstract class CountryBottomSheetBinding extends ViewDataBinding {
    public final View txtDone;

    public final View relNotch;

    public final EditText etTxtSearch;

    public final TextView txtTitle;

    public final RecyclerView rvCountry;

    public final View relEmptyScreen;

    public final RecyclerView optionList;

    public final View done;

    public final TextView titleText;

    public final EmptyScreenBinding2 emptyScreen;

    public CountryBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, View txtDone, View relNotch, EditText etTxtSearch, TextView txtTitle, RecyclerView rvCountry, View relEmptyScreen, RecyclerView optionList, View done, TextView titleText, EmptyScreenBinding2 emptyScreen) {
        // localFieldCount is passed straight to ViewDataBinding; CountryBottomSheetLayoutBinding
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.txtDone = txtDone;
        this.relNotch = relNotch;
        this.etTxtSearch = etTxtSearch;
        this.txtTitle = txtTitle;
        this.rvCountry = rvCountry;
        this.relEmptyScreen = relEmptyScreen;
        this.optionList = optionList;
        this.done = done;
        this.titleText = titleText;
        this.emptyScreen = emptyScreen;
    }
}
