/*
 * Declares the injection method for a LanguageTimezoneFragment.
 */
package app.profile;

public interface FragmentInjectorT {
    void  injectLanguageTimezoneFragment( LanguageTimezoneFragment fragment);
}
