package app.feed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.ui.BaseBindingActivity;

/**
 * Base for the detail screen. It builds its component holder on first use and injects the activity
 * from it in onCreate.
 */
public abstract class BaseFeedDetailActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {

    public final Object componentManagerLock;
    public volatile ih.a_2 componentManager;

    public BaseFeedDetailActivity(String str) {
        super(str);
        this.componentManagerLock = new Object();
    }

    @Override
    public final Object f() {
        // The volatile field lets the unlocked read see a fully built holder. The second check
        // under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public androidx.lifecycle.b0_2.b_2 getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when none is supplied.
        androidx.lifecycle.b0_2.b_2 createFactory = hh.a_2.a(this);
        if (createFactory != null) {
            return createFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    // Injects dependencies before the activity is created.
    @Override
    public void onCreate(Bundle bundle) {
        ((FeedDetailInjector) f()).inject((FeedDetailActivity) this);
        // The casts above require this to be a FeedDetailActivity and the component to implement
        // FeedDetailInjector, else a ClassCastException is thrown.
        super.onCreate(bundle);
    }
}
