/*
 * Single-method callback that receives a ScanLeadProfileSheet instance.
 */
package app.fragments;

public interface ScanLeadProfileSheetCallback {
    void onResult(ScanLeadProfileSheet sheet);
}
