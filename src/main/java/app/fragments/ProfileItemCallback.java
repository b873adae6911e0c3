package app.fragments;

/**
 * Receives the picked item directly.
 */
public interface ProfileItemCallback {
    void onPicked(ProfileItem item);
}
