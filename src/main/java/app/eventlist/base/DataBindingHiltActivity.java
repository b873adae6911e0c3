package app.eventlist.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingActivity;
import com.torritra.ui.activity.event_list.EventListActivity;

/**
 * Injection runs at the start of onCreate, so injected fields are ready before the base class sets
 * up the screen.
 */
public abstract class DataBindingHiltActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements kh.b_2<Object> {
    public final Object componentLock = new Object();
    public volatile ih.a_2 componentManager;

    public DataBindingHiltActivity(String str) {
        super(str);
    }

    @Override
    public final Object f() {
        // The volatile field and the lock together build the manager at most once, even when f()
        // is first called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fromActivity = hh.a_2.a(this);
        // Uses the inherited factory only when the lookup yields null.
        return fromActivity != null ? fromActivity : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((EventListInjector) f()).inject((EventListActivity) this);
        super.onCreate(bundle);
    }
}
