/*
 * Writes two string entries into the caller's bundle in place, then returns a new
 * ConfirmDialogFragment that the bundle is not passed to here.
 */
package chat.conversation;

import android.os.Bundle;


public final class ConfirmDialogFactory {

    public static ConfirmDialogFragment create(Bundle bundle, String key1, String value1, String key2, String value2) {
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return new ConfirmDialogFragment();
    }
}
