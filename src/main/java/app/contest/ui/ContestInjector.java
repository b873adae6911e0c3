package app.contest.ui;

/** Hilt injection binder for {@link ContestListFragment2}. */
public interface ContestInjector {
    /**
     * Invoked a single time, on the fragment's first attach, by InjectableFragment.
     */
    void inject(ContestListFragment2 fragment);
}
