/*
 * Holds final references to the themed views of a chat layout so that subclasses can reach each
 * view through a named field for Android data binding. A subclass constructor passes in the
 * binding component, the root view, the count of observed local fields and the views it has
 * already located. This constructor forwards the first three to ViewDataBinding and stores the
 * views. The fields are final and set only here, so the set of views stays fixed for the life of
 * the binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract because it supplies only view fields; the ViewDataBinding hooks such as executeBindings
 * and setVariable are left to a concrete subclass.
 */
public abstract class BaseChatBinding extends ViewDataBinding {

    /**
     * Each view field is marked NonNull so callers use it without a check; the constructor copies
     * it straight from the matching parameter, so the caller must pass a real view.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CustomThemeTextView captionText;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final CustomThemeTextView labelText;

    @NonNull
    public final CustomThemeTextView titleText;

    @NonNull
    public final CustomThemeLinearLayout leftLayout;

    @NonNull
    public final CustomThemeTextView actionText;

    @NonNull
    public final CustomThemeTextView hintText;

    @NonNull
    public final LinearLayout centerLayout;

    @NonNull
    public final CustomThemeEditText editText;

    @NonNull
    public final CustomThemeImageView imageView;

    @NonNull
    public final CustomThemeTextView subtitleText;

    @NonNull
    public final CustomThemeTextView valueText;

    @NonNull
    public final CustomThemeTextView statusText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CustomThemeTextView countText;

    @NonNull
    public final CustomThemeLinearLayout rightLayout;

    public static final int sDefaultFlag = 0;

    /**
     * The parameters do not come in field order, so a subclass must match them position by
     * position. Swapping two arguments of the same type would still compile but would store the
     * wrong view in a field.
     */
    public BaseChatBinding(@NonNull final Object bindingComponent,
                              @NonNull final View root,
                              final int localFieldCount,
                              @NonNull final CustomThemeEditText editText,
                              @NonNull final CustomThemeImageView imageView,
                              @NonNull final LinearLayout topLayout,
                              @NonNull final CustomThemeLinearLayout leftLayout,
                              @NonNull final CustomThemeLinearLayout rightLayout,
                              @NonNull final LinearLayout bottomLayout,
                              @NonNull final LinearLayout centerLayout,
                              @NonNull final RelativeLayout rootLayout,
                              @NonNull final ProgressBar progressBar,
                              @NonNull final CustomThemeTextView titleText,
                              @NonNull final CustomThemeTextView subtitleText,
                              @NonNull final CustomThemeTextView countText,
                              @NonNull final CustomThemeTextView labelText,
                              @NonNull final CustomThemeTextView valueText,
                              @NonNull final CustomThemeTextView captionText,
                              @NonNull final CustomThemeTextView hintText,
                              @NonNull final CustomThemeTextView statusText,
                              @NonNull final CustomThemeTextView otherText,
                              @NonNull final CustomThemeTextView actionText) {
        // The ViewDataBinding constructor must run first, and localFieldCount sizes its table of
        // observable-field listeners.
        super(bindingComponent, root, localFieldCount);

        // views
        this.editText = editText;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.titleText = titleText;
    }
}
