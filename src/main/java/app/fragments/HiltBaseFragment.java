package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;
import app.touch.Preconditions;

/**
 * Injects once on the first attach and serves a wrapped context. The cast in injectIfNeeded means
 * only a NotesBottomSheetDialog may extend this.
 */
public abstract class HiltBaseFragment extends CallbackBottomSheetDialog implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile ih.e_2 componentManager;

    public HiltBaseFragment(String screenName) {
        super(screenName);
    }

    public final void injectIfNeeded() {
        // componentContext doubles as the injected-once flag. Both onAttach overloads call this,
        // but only the first call injects.
        if (this.componentContext == null) {
            this.componentContext = new ih.f_2(super.getContext(), this);
            ((NotesBottomSheetDialogInjector) f()).inject((NotesBottomSheetDialog) this);
        }
    }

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
        boolean attachedToSameActivity = true;
        // A null componentContext means this is the first attach. A later attach to a different
        // activity fails the check.
        if (!(this.componentContext == null || ih.e_2.b(this.componentContext) == activity)) {
            attachedToSameActivity = false;
        }
        Preconditions.check(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the inherited factory only when the lookup yields null.
        ViewModelProvider.Factory fromFragment = hh.a_2.c(this);
        return fromFragment != null ? fromFragment : super.getDefaultViewModelProviderFactory();
    }
}
