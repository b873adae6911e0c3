package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * This is a fragment base despite the name: it extends BaseFragment, and injectIfNeeded casts this
 * to SessionAgendaFragment, so other subclasses fail on attach.
 */
public abstract class LeaderboardBaseActivity extends BaseFragment implements
        kh.b_2<Object> {
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    public volatile ih.e_2 componentManager;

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
        // Null until the first onAttach, and nothing in this class clears it afterwards.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentFactory = hh.a_2.c(this);
        return fragmentFactory != null ? fragmentFactory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the context once and injects this fragment.
    private final void injectIfNeeded() {
        // componentContext is set before onSelected, so a later onAttach call finds it non-null
        // and skips this block.
        if (this.componentContext == null) {
            // super.getContext() is used because getContext() here returns componentContext, which
            // is still null at this point.
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((SelectionCallback) f()).onSelected((SessionAgendaFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ih.f_2(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // This passes only on the first attach, or when ih.e_2.b of the saved wrapper is this
        // activity.
        kc.d_2.p(contextWrapper == null || ih.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads end here, and the null check inside makes the second call a
        // no-op.
        injectIfNeeded();
    }
}
