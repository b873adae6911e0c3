/*
 * Injection contract: InjectedTabFragment casts its generated component to this type to inject a
 * WeldeTecFragment.
 */
package app.weldetec;

public interface FragmentInjector {
    void inject(WeldeTecFragment weldeTecFragment);
}
