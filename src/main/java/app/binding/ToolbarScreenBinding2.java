/*
 * Holds seven views of a toolbar screen layout as public final fields assigned once by the
 * constructor: a search field, two containers, a notch container, and title, subtitle and action
 * labels.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarScreenBinding2 extends ViewDataBinding {

    public final CustomThemeEditText searchEditText;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;

    public final RelativeLayout relNotch;
    public final CustomThemeTextView actionText;

    /**
     * Fourteen views arrive by position, and several share a type: four RelativeLayout and four
     * CustomThemeTextView. A subclass must match the parameter order exactly, because a swap
     * compiles but wires the wrong view.
     */
    public ToolbarScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeAppBarLayout appBar , LinearLayout linearLayout , NestedScrollView nestedScrollView , ImageButton backButton , CustomThemeEditText searchEditText , RelativeLayout container , LinearLayout rootContainer , RelativeLayout relativeLayout , RelativeLayout secondRelativeLayout , CustomThemeTextView titleText , CustomThemeTextView subtitleText , CustomThemeTextView actionText , CustomThemeTextView actionButton , RelativeLayout relNotch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.relNotch = relNotch;
    }
}
