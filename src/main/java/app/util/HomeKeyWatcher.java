/*
 * Watches the broadcast sent when system dialogs close and passes on its "reason" extra. "homekey"
 * calls onHomeKeyPressed and "recentapps" calls onRecentAppsPressed on the listener. The
 * constructor only builds the matching intent filter.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher extends Object {
    public Context context;
    public IntentFilter filter;
    public CloseDialogReceiver receiver;
    public SystemDialogListener listener;

    public HomeKeyWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");

                // Broadcasts with no reason extra or with any other reason are ignored, as are all
                // broadcasts while no listener is set.
                if (reason != null) {

                    if (listener != null) {
                        if (reason.equals("homekey")) {
                            /* home 버튼 클릭시 이곳으로 들어온다 */
                            listener.onHomeKeyPressed();
                        }
                        else if (reason.equals("recentapps")) {
                            /* 최근 사용 버튼 클릭시 이곳으로 들어온다 */
                            listener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    }
}
