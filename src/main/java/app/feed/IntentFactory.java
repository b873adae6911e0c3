/*
 * Builds an Intent that carries only the given action string.
 */
package app.feed;

import android.content.Intent;

public final class IntentFactory {
    public static Intent createIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);

        return intent;
    }
}
