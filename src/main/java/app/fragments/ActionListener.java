/*
 * Single-method callback that receives a LoungeJoinDialog instance through onAction.
 */
package app.fragments;

public interface ActionListener {
    void onAction(LoungeJoinDialog loungeJoinDialog);
}
