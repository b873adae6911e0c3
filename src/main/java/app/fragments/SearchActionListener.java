/*
 * Calls the stored callback for editor action id 6 and ignores every other action.
 */
package app.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function0 callback;

    public SearchActionListener(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action.
        if (actionId == 6) {
            this.callback.invoke();
            // Both paths return false, so the action is never reported as consumed and the text
            // view's default handling still runs.
            return false;
        }
        return false;
    }
}
