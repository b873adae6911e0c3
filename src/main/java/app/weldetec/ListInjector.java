/*
 * Injection contract: InjectedListFragment casts its generated component to this type to inject a
 * WeldeTecAddProductFragment.
 */
package app.weldetec;

public interface ListInjector {
    void inject(WeldeTecAddProductFragment weldeTecAddProductFragment);
}
