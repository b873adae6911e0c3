/*
 * Holds a themed constraint layout root and its four text views: title, subtitle, body and footer.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class GuidelineTextBinding extends ViewDataBinding {
    public final CustomThemeConstraintLayout root;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final CustomThemeTextView bodyText;
    public final CustomThemeTextView footerText;
    /**
     * The Guideline argument is not stored, so only the root and the four texts can be reached
     * through this binding.
     */
    public GuidelineTextBinding(Object obj, View view, int i, Guideline guideline, CustomThemeConstraintLayout root, CustomThemeTextView titleText, CustomThemeTextView subtitleText, CustomThemeTextView bodyText, CustomThemeTextView footerText) {
        super(obj, view, i);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
