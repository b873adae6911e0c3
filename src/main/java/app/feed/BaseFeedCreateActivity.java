/*
 * Base activity for the feed creation screen that adds Hilt injection and view model creation to a
 * binding activity. The first call to generatedComponent builds one ActivityComponentManager under
 * a lock, and later calls reuse it. onCreate uses that component to inject the concrete
 * FeedCreateActivity before the superclass runs. getDefaultViewModelProviderFactory prefers Hilt's
 * activity factory over the inherited one.
 */
package app.feed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.binding.ActivityCreateFeedBinding;

import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.ui.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseFeedCreateActivity extends BaseBindingActivity<ActivityCreateFeedBinding> implements GeneratedComponentManager<Object> {

    /**
     * Lock for creating componentManager; it is set in the constructor so it exists before any
     * call to generatedComponent.
     */
    public final Object componentManagerLock;
    public volatile ActivityComponentManager componentManager;

    public BaseFeedCreateActivity(String str) {
        super(str);
        this.componentManagerLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two threads from each building one. Volatile makes
        // the finished manager visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = DefaultViewModelFactories.getActivityFactory(this);
        if (createFactory != null) {
            return createFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Injects dependencies before the activity is created.
    @Override
    public void onCreate(Bundle bundle) {
        ((FeedCreateInjector) generatedComponent()).inject((FeedCreateActivity) this);
        super.onCreate(bundle);
    }
}
