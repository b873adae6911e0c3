/*
 * Single-method callback interface that receives a ContestInfoBottomSheet instance.
 */
package app.fragments;

public interface DataReadyListener {
    void onDataReady(ContestInfoBottomSheet contestInfoBottomSheet);
}
