/*
 * Base activity that wires Hilt injection into a data-binding screen. generatedComponent lazily
 * creates one ActivityComponentManager per activity and returns its component. onCreate injects
 * through that component before the superclass starts, and the view-model factory prefers Hilt's
 * activity factory when one exists.
 */
package app.eventlist.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;
import com.torritra.ui.activity.event_list.EventListActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DataBindingHiltActivity extends BaseBindingActivity<ViewDataBinding> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public DataBindingHiltActivity(String str) {
        super(str);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together build the manager at most once, even when generatedComponent()
        // is first called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When Hilt supplies no activity factory (null), the superclass default is used instead.
        ViewModelProvider.Factory fromActivity = DefaultViewModelFactories.getActivityFactory(this);
        return fromActivity != null ? fromActivity : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((EventListInjector) generatedComponent()).inject((EventListActivity) this);
        super.onCreate(bundle);
    }
}
