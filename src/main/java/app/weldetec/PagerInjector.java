/*
 * Injection contract: InjectedSheetFragment casts its generated component to this type to inject
 * an ExhibitorCtaFragment.
 */
package app.weldetec;

public interface PagerInjector {
    void inject(ExhibitorCtaFragment exhibitorCtaFragment);
}
