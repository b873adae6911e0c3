/*
 * Lifecycle observer whose behaviour is picked by an integer kind. Six shared instances cover
 * kinds 0 to 5, so callers can register a constant instead of building a new observer, and
 * onChanged switches on the kind.
 */
package app.eventlist.base;

import androidx.lifecycle.Observer;

public final class ActivityResponseObserver implements Observer {

    public static final ActivityResponseObserver EVENT_LIST_OBSERVER = new ActivityResponseObserver(0);
    public static final ActivityResponseObserver SEARCH_OBSERVER = new ActivityResponseObserver(1);
    public static final ActivityResponseObserver ERROR_OBSERVER = new ActivityResponseObserver(2);
    public static final ActivityResponseObserver RESPONSE_OBSERVER = new ActivityResponseObserver(3);
    public static final ActivityResponseObserver PROFILE_OBSERVER = new ActivityResponseObserver(4);
    public static final ActivityResponseObserver FALLBACK_OBSERVER = new ActivityResponseObserver(5);

    /**
     * Selects the branch in onChanged. The constants use 0 to 5, and any other value matches no
     * case.
     */
    public final int kind;

    public ActivityResponseObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object data) {
        // Every variant observes its value without acting on it.
        switch (kind) {
            case 0: case 1: case 2: case 3: case 4: case 5:
                break;
        }
    }
}
