package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;

/**
 * Bottom sheet base that wraps its context and injects itself on first attach. The cast in
 * injectContext means only a SessionDetailBottomSheet instance can be injected; any other subclass
 * throws ClassCastException.
 */
public abstract class InjectableFragment extends CallbackBottomSheetDialog implements kh.b_2<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked creation in f() hand a fully built manager to other
     * threads.
     */
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    public InjectableFragment(String tag) {
        super(tag);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object f() {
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
        // Returns null until onAttach has run injectContext.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    private void injectContext() {
        // The null check makes injection happen once, although both onAttach overloads call this.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ih.f_2(super.getContext(), this);
            ((FragmentInjector2) f()).inject((SessionDetailBottomSheet) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views receive the wrapped context as well.
        return LayoutInflater.from(new ih.f_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity than the wrapper was built for fails this check.
        kc.d_2.p(contextWrapper == null || ih.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
