/*
 * Injection contract: InjectedFragment casts its generated component to this type to inject an
 * AddProductFragment.
 */
package app.weldetec;

public interface ActivityInjector {
    void inject(AddProductFragment addProductFragment);
}
