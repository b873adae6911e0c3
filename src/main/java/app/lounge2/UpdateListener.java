/*
 * Single-method callback that receives a DelegatePeopleFragment instance.
 */
package app.lounge2;

public interface UpdateListener {
    void onUpdated(DelegatePeopleFragment delegatePeopleFragment);
}
