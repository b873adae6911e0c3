/*
 * Holds the views of a settings block: two checkboxes, two linear row layouts and three switches
 * inside a themed root layout. Subclasses fill them in through this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

abstract public class SettingsSwitchBinding extends ViewDataBinding  {

    public final CustomThemeCheckBox checkBoxFirst;
    public final CustomThemeCheckBox checkBoxSecond;
    /**
     * Themed root layout of the block, taken from the sixth constructor argument.
     */
    public final CustomThemeLinearLayout rootLayout;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final CustomThemeSwitchCompatView switchFirst;
    public final CustomThemeSwitchCompatView switchSecond;
    public final CustomThemeSwitchCompatView switchThird;
    /**
     * Stores arguments by position: asksAudienceLayout becomes rootLayout, and llAllowQA and
     * llAllowQATab become leftRow and rightRow. switchAnnounce, switchAudienceQA and switchQandA
     * become switchFirst, switchSecond and switchThird, in that order.
     */
    public SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeCheckBox checkBoxFirst, CustomThemeCheckBox checkBoxSecond, CustomThemeLinearLayout asksAudienceLayout, LinearLayout llAllowQA, LinearLayout llAllowQATab, CustomThemeSwitchCompatView switchAnnounce, CustomThemeSwitchCompatView switchAudienceQA, CustomThemeSwitchCompatView switchQandA, CustomThemeTextView view1, CustomThemeTextView textView5, CustomThemeTextView materialButtonQandA, CustomThemeTextView linearLayoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.rootLayout = asksAudienceLayout;
        this.leftRow = llAllowQA;
        this.rightRow = llAllowQATab;
        this.switchFirst = switchAnnounce;
        this.switchSecond = switchAudienceQA;
        this.switchThird = switchQandA;
    }
}
