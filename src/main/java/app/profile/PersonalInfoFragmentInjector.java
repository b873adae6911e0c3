package app.profile;

/**
 * PersonalInfoFragmentBase casts its component to this when it first attaches.
 */
public interface PersonalInfoFragmentInjector {
    void injectPersonalInfoFragment(PersonalInfoFragment personalInfoFragment);
}
