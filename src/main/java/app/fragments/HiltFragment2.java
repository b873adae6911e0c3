package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.CallbackBottomSheetDialog;

/**
 * Base bottom sheet that builds its component context and runs injection on the first attach.
 */
public abstract class HiltFragment2 extends CallbackBottomSheetDialog implements kh.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile ih.e_2 componentManager;
    public final Object componentLock = new Object();

    public HiltFragment2(String tag) {
        super(tag);
    }

    // Wraps the base context once and injects this fragment through its component.
    private void injectIfNeeded() {
        // componentContext doubles as the run-once flag. While it is null the fragment counts as
        // not yet injected.
        if (this.componentContext == null) {
            Context context = super.getContext();
            // The context is stored before the injection call. If the cast to
            // ReportOptionsBottomSheet throws, later attaches will not retry injection.
            this.componentContext = new ih.f_2(context, this);
            ((OnSessionFilterListener) f()).onFilterChanged((ReportOptionsBottomSheet) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field and componentLock together ensure only one
        // componentManager is ever created.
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
        // Returns null until onAttach has stored the wrapped context.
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
        // The condition passes on a first attach, when componentContext is still null.
        kc.d_2.p(contextWrapper == null || ih.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
