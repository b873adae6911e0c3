package app.lounge2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The wrapper is made once per instance and reused on later attaches.
 */
public abstract class InjectableFragmentA extends Fragment implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ih.e_2 componentManager;

    private void injectFragment() {
        if (this.componentContext == null) {
            // Uses super.getContext(), the host context, because the override below returns this
            // field. The cast needs f() to implement LoadedListener and this to be a QnaFragment2,
            // or attach throws ClassCastException; onLoaded runs only on first attach.
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((LoadedListener) f()).onLoaded((QnaFragment2) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking; the volatile field lets the unlocked read see a finished object.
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
        // Null before the first onAttach.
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
        // True on first attach or when the wrapper resolves to the same activity.
        if (!(contextWrapper == null || ih.e_2.b(contextWrapper) == activity)) {
            sameActivity = false;
        }
        kc.d_2.p(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
