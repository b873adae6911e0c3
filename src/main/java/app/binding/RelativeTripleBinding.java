/*
 * Abstract holder for a layout with three RelativeLayout panels and three text views. The
 * constructor forwards root and local field count to ViewDataBinding and copies the panel and text
 * parameters into fields with different names: relEssayLeft becomes leftPanel, and
 * tvEssayScoreValue becomes labelOne.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class RelativeTripleBinding extends ViewDataBinding {

    public final RelativeLayout leftPanel;
    public final RelativeLayout centerPanel;
    public final RelativeLayout rightPanel;
    public final CustomThemeTextView labelOne;
    public final CustomThemeTextView labelTwo;
    public final CustomThemeTextView labelThree;

    /**
     * Mapping is by position within each group: the left, center and right panels go to leftPanel,
     * centerPanel and rightPanel; the three value texts go to labelOne, labelTwo and labelThree.
     */
    public RelativeTripleBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView icBadge
            , CustomThemeImageView icHeader, RelativeLayout relEssayLeft, RelativeLayout relEssayCenter
            , RelativeLayout relEssayRight, CustomThemeTextView tvEssayScoreValue
            , CustomThemeTextView tvEssayBetterThanValue, CustomThemeTextView tvEssaySolution1Value) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = relEssayLeft;
        this.centerPanel = relEssayCenter;
        this.rightPanel = relEssayRight;
        this.labelOne = tvEssayScoreValue;
        this.labelTwo = tvEssayBetterThanValue;
        this.labelThree = tvEssaySolution1Value;
    }

}
