package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.customview.ProgressButton;

/**
 * Binding type of {@code fragment_interests}: holds the views its users read.
 */
public abstract class InterestsBinding extends ViewDataBinding {
    public final RelativeLayout relEmptyScreen;

    public final EmptyScreenBinding emptyScreen;

    public final EditText etSearch;

    public final RecyclerView rvInterests;

    public final ProgressButton btnSaveProfile;

    public InterestsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relEmptyScreen,
            EmptyScreenBinding emptyScreen, EditText etSearch, RecyclerView rvInterests, ProgressButton btnSaveProfile) {
        super(bindingComponent, root, localFieldCount);
        this.relEmptyScreen = relEmptyScreen;
        this.emptyScreen = emptyScreen;
        this.etSearch = etSearch;
        this.rvInterests = rvInterests;
        this.btnSaveProfile = btnSaveProfile;
    }

    /** The save button, as the interests observer names it. */
    public ProgressButton getBtnSave() {
        return btnSaveProfile;
    }

    /** The screen's content (its root), shown once the profile has loaded. */
    public View getLayoutMain() {
        return getRoot();
    }
}
