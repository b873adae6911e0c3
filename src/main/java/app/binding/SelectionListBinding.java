/*
 * Abstract holder for a selectable list layout: two check boxes of different types, a RecyclerView
 * and two themed text views. The constructor forwards root and local field count to
 * ViewDataBinding and stores each view in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SelectionListBinding extends ViewDataBinding {

    /**
     * checkBox is the themed type and appCheckBox the plain AppCompat type, so their APIs differ.
     */
    public final CustomThemeCheckBox checkBox;
    public final AppCompatCheckBox appCheckBox;
    public final RecyclerView listView;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public SelectionListBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeCheckBox checkBox
            , AppCompatCheckBox appCheckBox, RecyclerView listView
            , CustomThemeTextView titleText
            , CustomThemeTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.appCheckBox = appCheckBox;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
