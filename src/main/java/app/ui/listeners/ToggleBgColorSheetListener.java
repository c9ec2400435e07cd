/*
 * Click handler that opens the background-colour bottom sheet of QuotesDetailsActivity when it is
 * not expanded, and otherwise closes it by requesting collapsed and then hidden in one click.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ToggleBgColorSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        BottomSheetBehavior bgColorSheet = this.activity.bgColorSheet;
        int state = bgColorSheet.getState();
        // Expands from any other state, hidden included.
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            bgColorSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // The two setState calls run back to back, so hidden is the final state requested and
            // the sheet does not stay collapsed.
            bgColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bgColorSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public ToggleBgColorSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
