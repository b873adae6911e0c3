package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragmentB extends Fragment implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ih.e_2 componentManager;

    /**
     * Public, but repeated calls do nothing after the first because of the null check.
     */
    public final void injectFragment() {
        if (this.componentContext == null) {
            // Built on super.getContext() since getContext here returns this field. The cast needs
            // f() to implement SessionResultListener and this to be a QnaFragment, or attach
            // throws; handle runs only once.
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((SessionResultListener) f()).handle((QnaFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: the lock keeps creation to one object, volatile makes the
        // unlocked read see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has run once.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new ih.f_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // True on first attach or when the wrapper resolves to this same activity.
        if (!(contextWrapper == null || ih.e_2.b(contextWrapper) == activity)) {
            sameActivity = false;
        }
        kc.d_2.p(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
