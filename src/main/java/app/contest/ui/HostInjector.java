package app.contest.ui;

/**
 * Hilt injector for {@link PostContestFragment}.
 */
public interface HostInjector {
    /**
     * Called from InjectableActivityBase on the fragment's first attach only.
     */
    void inject(PostContestFragment fragment);
}
