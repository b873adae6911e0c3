package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dialog.AppBaseBottomSheetFragment;

/**
 * Only DelegateProfileBottomSheet may extend this class, because the first attach casts this to
 * that type for injection.
 */
public abstract class HiltFragment extends AppBaseBottomSheetFragment implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    public HiltFragment(String str) {
        super(str);
    }

    @Override
    public final Object f() {
        // This is double-checked locking on a volatile field. At most one manager is built per
        // fragment, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ih.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    private void injectIfNeeded() {
        // A non-null componentContext marks injection as done, so the two onAttach overloads
        // inject only once between them.
        if (this.componentContext == null) {
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((FragmentInjector) f()).injectProfileBottomSheet((DelegateProfileBottomSheet) this);
        }
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = hh.a_2.c(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach this condition is true, because componentContext is still null.
        kc.d_2.p(this.componentContext == null || ih.e_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * A new wrapper is built around the parent inflater on every call and is not cached.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(new ih.f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
