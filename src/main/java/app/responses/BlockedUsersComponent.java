/*
 * Declares the injection entry point that InjectableActivity calls with a BlockedUsersActivity.
 */
package app.responses;

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

public interface BlockedUsersComponent {

   void inject(BlockedUsersActivity blockedUsersActivity);
}
