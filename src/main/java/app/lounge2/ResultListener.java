/*
 * Single-method callback that hands a LeaderboardListFragment to whoever implements it.
 */
package app.lounge2;

public interface ResultListener {

    void onResult(LeaderboardListFragment lbfragment);
}
