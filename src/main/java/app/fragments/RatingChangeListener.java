/*
 * Forwards rating changes made by the user to ScanLeadProfileSheet.filterLeads and ignores changes
 * set from code.
 */
package app.fragments;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ScanLeadProfileSheet owner;

    public RatingChangeListener(ScanLeadProfileSheet scanLeadProfileSheet) {
        this.owner = scanLeadProfileSheet;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ScanLeadProfileSheet scanLeadProfileSheet = this.owner;
        if (fromUser) {
            // The cast truncates, so a rating of 3.5 filters by 3.
            scanLeadProfileSheet.filterLeads((int) rating, null);
        }
    }
}
