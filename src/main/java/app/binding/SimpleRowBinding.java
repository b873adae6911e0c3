/*
 * Declares a row binding whose only exposed view is contentContainer; the first three constructor
 * arguments go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;

public abstract class SimpleRowBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;

    public SimpleRowBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, RoundishImageView image,
                            RoundishImageView cardView, RoundishImageView iconRight,
                            LinearLayout imageContainer, LinearLayout badgeContainer,
                            LinearLayout topContainer, RelativeLayout bottomContainer,
                            RelativeLayout rightContainer, AppCompatTextView title,
                            AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the three LinearLayout arguments, only the third, topContainer, is assigned, so a
        // subclass must pass the intended container in that position.
        this.contentContainer = topContainer;

    }
}
