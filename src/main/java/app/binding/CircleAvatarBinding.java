/*
 * Abstract holder for three avatar-item views (a CircularImageView, a CustomThemeRelativeLayout
 * and a CustomThemeTextView), plus static inflate helpers. Each inflate overload ends in the
 * four-argument form, which has ViewDataBinding.inflateInternal inflate the layout and returns the
 * result typed as CircleAvatarBinding; the other two supply the default component and, in the
 * one-argument case, no parent.
 */
package app.binding;

import com.torritra.ecnoviembre2022.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CircularImageView avatar;
    public final CustomThemeRelativeLayout container;

    public final CustomThemeTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView imgSpace, CustomThemeRelativeLayout relSpaceImage,
            CustomThemeTextView txtOnGoingStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = imgSpace;
        this.container = relSpaceImage;
        this.nameText = txtOnGoingStage;
    }

    public static CircleAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one was set with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code layout_session_speaker_item} through DataBinderMapperImpl, which builds SessionSpeakerBinding for it. */
    public static CircleAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CircleAvatarBinding>inflateInternal(inflater, R.layout.layout_session_speaker_item, root, attachToRoot, component);
    }

    public static CircleAvatarBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the view gets no parent layout params and is added
        // nowhere.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }
}
