package chat.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ih.e_2;
import ih.f_2;
import app.touch.d_2;
import kh.b_2;

// used to inject
public abstract class HiltBaseFragmentAlt extends Fragment implements b_2<Object> {
    /**
     * Volatile plus componentLock makes f() create e_2 at most once, even across threads.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach runs injectOnce.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is used only when this returns null.
        ViewModelProvider.Factory factory = hh.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuperOnFetchInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new f_2(layoutInflaterSuperOnFetchInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseActivity = this.contextWrapper;
        // Passes on first attach or on reattach to the same activity. A fragment reattached to a
        // different activity fails here.
        d_2.p(baseActivity == null || e_2.b(baseActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    private void injectOnce() {
        // contextWrapper also marks injection as done, so the two onAttach overloads inject only
        // once.
        if (contextWrapper == null) {
            // get base context
            Context baseContext = super.getContext();
            contextWrapper = new f_2(baseContext, this);
            // Injector
            ChatActionCallback injector = (ChatActionCallback) f();
            // f() must return a ChatActionCallback and this must be a ChatAction, or a cast
            // throws.
            injector.onChatAction((ChatAction) this);
        }
    }
}
