/*
 * Single-method callback interface that receives a ReportOptionsBottomSheet instance.
 */
package app.fragments;

public interface OnSessionFilterListener {
    void onFilterChanged(ReportOptionsBottomSheet reportOptionsBottomSheet);
}
