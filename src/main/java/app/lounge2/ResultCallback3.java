/*
 * Callback contract whose single method takes a LoungeFragment.
 */
package app.lounge2;

public interface ResultCallback3 {
    void onResult(LoungeFragment loungeFragment);
}
