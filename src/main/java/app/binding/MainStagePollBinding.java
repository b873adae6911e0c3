/*
 * Holds the two views of mainstage_poll, the question text and the options container, assigned
 * once in the constructor; inflate builds the layout and returns the binding that the data binding
 * runtime creates for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding of mainstage_poll, the poll shown on the session's main stage: its question and the
 * rows of its options (PollListAdapter with source MAIN_STAGE_POLL).
 */
public abstract class MainStagePollBinding extends ViewDataBinding {
    public final CustomThemeTextView tvPollQuestion;

    public final CustomThemeLinearLayout llPollOptions;

    protected MainStagePollBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTextView tvPollQuestion, CustomThemeLinearLayout llPollOptions) {
        super(bindingComponent, root, localFieldCount);
        this.tvPollQuestion = tvPollQuestion;
        this.llPollOptions = llPollOptions;
    }

    /**
     * Inflates R.layout.mainstage_poll through the default binding component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static MainStagePollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MainStagePollBinding>inflateInternal(inflater, R.layout.mainstage_poll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
