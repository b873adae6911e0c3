package app.contest.ui;

/**
 * Hilt injector for {@link ContestAdminFragment}.
 * Used by {@code InjectableComponentBase} in the same package.
 */
public interface ContestFeedInjector {
    /**
     * Called once per fragment, on its first attach, from the base class.
     */
    void inject(ContestAdminFragment fragment);
}
