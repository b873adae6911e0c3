package app.fragments;

/**
 * HiltBaseFragmentB casts its component to this when it first attaches.
 */
public interface FragmentComponentBuilder {
    void injectFeedAdapter(LoungeJoinDialog loungeJoinDialog);
}
