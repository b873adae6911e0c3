/*
 * Base for a list card binding. It holds final references to two panels, three text views, a
 * RecyclerView, two themed layouts and a thumbnail, filled by position from a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ListCardBinding extends ViewDataBinding
{
    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant. Other classes read it at run time instead of inlining 0, and reading it triggers
     * class initialization.
     */
    public static final int DEFAULT_VALUE;

    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;

    public final CustomThemeTextView primaryText;
    public final CustomThemeTextView secondaryText;
    public final CustomThemeTextView tertiaryText;

    public final RecyclerView recyclerView;

    public final CustomThemeFrameLayout frameLayout;
    public final CustomThemeRelativeLayout themeLayout;

    public final ImageView thumbImage;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView _cardView, CustomThemeFrameLayout _frameView, ImageView _imageView, RecyclerView _listView, RelativeLayout _middlePanel, RelativeLayout _leftPanel, RelativeLayout _rightPanel, CustomThemeRelativeLayout _themeLayout, CustomThemeTextView _primaryText, CustomThemeTextView _secondaryText, CustomThemeTextView _tertiaryText)
    {
        super(_bindingComponent, _root, _localFieldCount);

        // Arguments are matched by position: the third view argument, _imageView, becomes
        // thumbImage, and the left and right panels are taken from the positions after
        // _middlePanel.
        this.frameLayout = _frameView;
        this.thumbImage = _imageView;
        this.recyclerView = _listView;

        this.leftPanel = _leftPanel;
        this.rightPanel = _rightPanel;
        this.themeLayout = _themeLayout;

        this.primaryText = _primaryText;
        this.secondaryText = _secondaryText;
        this.tertiaryText = _tertiaryText;
    }
}
