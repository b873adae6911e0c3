package app.profile;

/**
 * LanguageTimezoneFragmentBase casts its component to this when it first attaches.
 */
public interface LanguageTimezoneFragmentInjector {
    void injectLanguageTimezoneFragment(LanguageTimezoneFragment languageTimezoneFragment);
}
