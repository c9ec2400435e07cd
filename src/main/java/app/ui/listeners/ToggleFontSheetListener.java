/*
 * Click handler that toggles the font bottom sheet of QuotesDetailsActivity between expanded and
 * hidden, reading its state on every click.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ToggleFontSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        BottomSheetBehavior fontSheet = this.activity.fontSheet;
        int state = fontSheet.getState();
        // Any state other than expanded, hidden included, leads to expanded.
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            fontSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // Collapsed and then hidden are requested in a row, so the sheet ends up hidden rather
            // than collapsed.
            fontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            fontSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public ToggleFontSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
