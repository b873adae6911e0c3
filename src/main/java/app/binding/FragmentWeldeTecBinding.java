/*
 * Holds a ViewPager and a TabLayout from one root as public final fields, so code typed against
 * this abstract class can reach them whichever subclass fills them.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding type of {@code fragment_exhibitor_central}: holds the views its users read.
 */
public abstract class FragmentWeldeTecBinding extends ViewDataBinding {
    public final ViewPager viewPagerWeldeTec;

    public final com.google.android.material.tabs.TabLayout tabWeldeTec;

    public FragmentWeldeTecBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPagerWeldeTec, com.google.android.material.tabs.TabLayout tabWeldeTec) {
        // Each view is assigned exactly as passed; the subclass decides which views arrive here.
        super(bindingComponent, root, localFieldCount);
        this.viewPagerWeldeTec = viewPagerWeldeTec;
        this.tabWeldeTec = tabWeldeTec;
    }
}
