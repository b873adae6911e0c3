/*
 * Base activity for the video call screen. It builds a Hilt activity component on first use and
 * injects the activity through it before the superclass's onCreate runs. generatedComponent
 * creates the component manager once under a lock, and onCreate depends on that.
 * getDefaultViewModelProviderFactory prefers the Hilt activity factory and falls back to the
 * superclass's when none is returned.
 */
package app.videocall;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;

import com.torritra.ui.activity.videocall.VideoCallActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class VideoCallBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published under componentManagerLock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public VideoCallBaseActivity(String name) {
        super(name);
    }

    @Override
    public final Object generatedComponent() {
        // lazily created once, guarded by the lock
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
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((VideoCallInjector) generatedComponent()).inject((VideoCallActivity) this);
        // Injection runs first so injected fields are already set when super.onCreate runs. Only a
        // VideoCallActivity passes the cast.
        super.onCreate(bundle);
    }
}
