package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge2.BaseFragment;

/**
 * BaseFragment subclass that creates its component on demand and injects the subclass once, on
 * first attach. The cast allows only CommunityPanel as the subclass.
 */
public abstract class HiltActivityFragment extends BaseFragment implements kh.b_2<Object> {

    public ContextWrapper contextWrapper;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * A non-null contextWrapper marks injection as done. super.getContext is needed because
     * getContext returns the wrapper, which is still null here.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ih.f_2(super.getContext(), this);
            ((ViewInjector) f()).injectView((CommunityPanel) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. The field is volatile so other threads never see a partly built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until the first attach has set the wrapper.
        return this.contextWrapper;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = hh.a_2.c(this);
        // Uses the default factory when hh.a_2.c returns null.
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ih.f_2(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition is always true on first attach, because contextWrapper is still null then.
        kc.d_2.p(contextWrapper == null || ih.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
