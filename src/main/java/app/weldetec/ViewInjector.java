/*
 * Injection contract: InjectedViewFragment casts its generated component to this type to inject an
 * InjectableView.
 */
package app.weldetec;

public interface ViewInjector {
    void inject(InjectableView injectableView);
}
