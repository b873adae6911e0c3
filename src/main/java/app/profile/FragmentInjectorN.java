package app.profile;

/**
 * HiltFragmentBaseN casts its component to this when it first attaches.
 */
public interface FragmentInjectorN {
    void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
