package app.fragments;

/**
 * HiltListFragment casts its component to this when it first attaches.
 */
public interface ProfileCallbackA {
    void onResult(ScanLeadProfileSheet scanLeadProfileSheet);
}
