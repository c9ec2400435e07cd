package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ToggleBgColorSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity;
        BottomSheetBehavior bgColorSheet = this.activity.bgColorSheet;
        int i = bgColorSheet.getState();
        // Expands from any other state, hidden included; the sheet is re-read from the activity
        // before each setState call.
        if (i != BottomSheetBehavior.STATE_EXPANDED) {
            bgColorSheet = this.activity.bgColorSheet;
            i = BottomSheetBehavior.STATE_EXPANDED;
            bgColorSheet.setState(i);
        } else {
            bgColorSheet = this.activity.bgColorSheet;
            // From expanded, the sheet is collapsed and then hidden; hidden is requested last, so
            // a click on an open sheet closes it fully.
            bgColorSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            activity = this.activity;
            bgColorSheet = activity.bgColorSheet;
            i = BottomSheetBehavior.STATE_HIDDEN;
            bgColorSheet.setState(i);
        }
    }

    public ToggleBgColorSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
