/*
 * Inflates a layout through data binding and returns the typed binding, failing at once when
 * inflation yields no binding.
 */
package app.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

public final class BindingInflater {
    /**
     * attachToParent follows LayoutInflater rules: when true, the inflated root is added to
     * container.
     */
    public static <T extends ViewDataBinding> T inflateBinding(Context wrapper, int layoutId, ViewGroup container,
                                                 boolean attachToParent, String expression) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(wrapper), layoutId, container, attachToParent);
        // A missing binding fails with the caller's expression text.
        Objects.requireNonNull(binding, expression);
        return binding;
    }

    /** Same, for callers that give no expression text. */
    public static <T extends ViewDataBinding> T inflateBinding(Context wrapper, int layoutId, ViewGroup container,
                                                 boolean attachToParent) {
        // Supplies a fixed label so that a null binding still fails with a readable
        // NullPointerException message.
        return inflateBinding(wrapper, layoutId, container, attachToParent, "inflate(...)");
    }
}
