/*
 * Abstract holder that keeps seven of the twelve views its constructor receives, as public final
 * fields a subclass sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ColumnLayoutBinding extends ViewDataBinding {

    /**
     * Holds linApplyContainer, the first view argument.
     */
    public final LinearLayout rootColumn;
    public final CustomThemeFrameLayout topFrame;
    public final CustomThemeFrameLayout bottomFrame;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final RelativeLayout panel;

    public final CustomThemeTextView footerText;

    public ColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linApplyContainer, CustomThemeFrameLayout frameApply, CustomThemeFrameLayout linTop,
            CustomThemeImageView imgForward, LinearLayout linMyMeetingContainer,
            LinearLayout linSpaceContainer, RelativeLayout relSpaceImage, LinearLayout linRecordingTag,
            RelativeLayout relRecording, RelativeLayout relTopSpace, CustomThemeTextView txtRecording,
            CustomThemeTextView txtRecordingTime) {
        // The int is the local field count ViewDataBinding uses for tracking observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Kept: linApplyContainer, frameApply, linTop, linMyMeetingContainer, linSpaceContainer,
        // relRecording and txtRecording; imgForward, relSpaceImage, linRecordingTag, relTopSpace
        // and txtRecordingTime are received but not stored.
        this.rootColumn = linApplyContainer;
        this.topFrame = frameApply;
        this.bottomFrame = linTop;
        this.leftRow = linMyMeetingContainer;
        this.rightRow = linSpaceContainer;
        this.panel = relRecording;
        this.footerText = txtRecording;
    }

}
