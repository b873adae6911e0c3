package app.contest.ui;

/** Hilt injection stub paired with {@link ContestListFragment}. */
public interface VideoInjector {
    /**
     * Runs when the fragment is first attached, before its context is read.
     */
    void inject(ContestListFragment fragment);
}
