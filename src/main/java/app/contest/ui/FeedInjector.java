package app.contest.ui;

/** Hilt injector for {@link ContestPagerFragment}. */
public interface FeedInjector {
    /**
     * Invoked one time, on first attach, by InjectableFragmentBase.
     */
    void inject(ContestPagerFragment fragment);
}
