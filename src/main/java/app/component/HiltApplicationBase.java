/*
 * Holds the application-wide Hilt component manager, whose supplier builds the singleton component
 * from the Dagger builder with the application context module and AppModule, both given this
 * application. generatedComponent passes through to the manager, so activity and fragment
 * components are created from that single component. onCreate asks for the component and injects
 * the application before the framework's own onCreate runs.
 */
package app.component;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.providers.AppModule;

import com.torritra.application.DaggerTorritraApplicationClass_HiltComponents_SingletonC;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.application.TorritraApplicationClass_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TorritraApplicationClass. It owns the singleton component that every activity and
 * fragment component hangs from, and builds it on first use.
 */
public abstract class HiltApplicationBase extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs only when the manager first needs the component, not when the application
     * object is constructed.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Both modules receive this Application instance, so anything they provide as the
            // context is the application itself.
            return DaggerTorritraApplicationClass_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
                    .appModule(new AppModule(HiltApplicationBase.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses that override onCreate must call this, or the application's fields are never
     * injected.
     */
    @CallSuper
    @Override
    public void onCreate() {
        // Safe only because TorritraApplicationClass is the one subclass.
        ((TorritraApplicationClass_GeneratedInjector) generatedComponent()).injectTorritraApplicationClass(UnsafeCasts.<TorritraApplicationClass>unsafeCast(this));
        // Injection comes first, so injected fields are already set when the subclass's code after
        // its super call runs.
        super.onCreate();
    }
}
