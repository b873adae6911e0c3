/*
 * Lets PublicHiltBaseFragment's component inject a RoomParticipantFragment.
 */
package app.lounge2;

public interface FragmentInjector2 {

    void inject(RoomParticipantFragment fragment);
}
