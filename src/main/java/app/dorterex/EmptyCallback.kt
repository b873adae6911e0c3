/*
 * An AttendeeAdapter.Callback with no members; the fragment argument is never stored or used.
 */
package app.dorterex

import app.booth.actions.AttendeeAdapter

class EmptyCallback(fragment: DorteRexUserMeetDialog) : AttendeeAdapter.Callback {

}
