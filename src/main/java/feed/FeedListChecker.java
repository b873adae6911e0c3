package feed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The size check a list click runs before it reads a row: both the list and its adapter must be
 * present, and the list's size is returned for the caller's bounds test.
 */
public final class FeedListChecker {

    private FeedListChecker() {
    }

    /**
     * Returns list's size. listName and ownerName are the names reported when the list or its
     * owner is null.
     */
    public static int checkSize(List<?> list, String listName, Object owner, String ownerName) {
        Intrinsics.checkNotNullParameter(list, listName);
        Intrinsics.checkNotNullParameter(owner, ownerName);
        return list.size();
    }
}
