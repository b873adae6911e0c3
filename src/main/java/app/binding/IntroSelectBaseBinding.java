/*
 * Holds the views of introduction_image_thumb_layout and offers inflate and bind entry points.
 * Every overload reaches the four-argument inflate or the two-argument bind, which ask the data
 * binding mapper for the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.RoundishImageView;
import com.torritra.ecnoviembre2022.R;

/**
 * Base binding of IntroSelectBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class IntroSelectBaseBinding extends ViewDataBinding {
    public final RoundishImageView ivIntroductionThumb;

    /**
     * Same object as ivIntroductionThumb: the constructor assigns one argument to both fields, so
     * either name reaches the same thumbnail view.
     */
    public final RoundishImageView thumbImage;

    public final AppCompatImageView ivSelect;

    public final View selectedOverlay;

    public IntroSelectBaseBinding(Object bindingComponent, View root, int localFieldCount, RoundishImageView ivIntroductionThumb, AppCompatImageView ivSelect, View selectedOverlay) {
        super(bindingComponent, root, localFieldCount);
        this.ivIntroductionThumb = ivIntroductionThumb;
        this.thumbImage = ivIntroductionThumb;
        this.ivSelect = ivSelect;
        this.selectedOverlay = selectedOverlay;
    }

    public static IntroSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates {@code introduction_image_thumb_layout} through DataBinderMapperImpl, which builds IntroSelectBinding for it. */
    public static IntroSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<IntroSelectBaseBinding>inflateInternal(inflater, R.layout.introduction_image_thumb_layout, root, attachToRoot, component);
    }

    public static IntroSelectBaseBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a view hierarchy
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IntroSelectBaseBinding bind(View view) {
        // Delegates with the default component to the two-argument form below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IntroSelectBaseBinding bind(View view, Object component) {
        // ViewDataBinding's static bind looks up the binding for this layout id, and the result is
        // cast to this type.
        return (IntroSelectBaseBinding) bind(component, view, R.layout.introduction_image_thumb_layout);
    }
}
