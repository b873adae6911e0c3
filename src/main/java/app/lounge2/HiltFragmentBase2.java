package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * The wrapper is created once per instance and then reused on every later attach.
 */
public abstract class HiltFragmentBase2 extends BaseFragment implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ih.e_2 componentManager;

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Built from super.getContext() because getContext below returns this field and would
            // give null. The listener call fires only here, on the first attach, and needs f() to
            // implement SelectionListener and this to be a RoomsFragment, or the cast throws.
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((SelectionListener) f()).onSelected((RoomsFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: volatile makes the unlocked read see a fully built object, the
        // lock ensures only one is created.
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
        // Null until the first onAttach.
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
        initComponentContext();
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
        // True on first attach, or when the existing wrapper resolves to this same activity.
        if (!(contextWrapper == null || ih.e_2.b(contextWrapper) == activity)) {
            sameActivity = false;
        }
        kc.d_2.p(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }
}
