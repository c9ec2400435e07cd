package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ToggleFontSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity;
        BottomSheetBehavior fontSheet = this.activity.fontSheet;
        int i = fontSheet.getState();
        // Works on fontSheet, not fontSizeSheet; any state but expanded, hidden included, is
        // expanded by this click.
        if (i != BottomSheetBehavior.STATE_EXPANDED) {
            fontSheet = this.activity.fontSheet;
            i = BottomSheetBehavior.STATE_EXPANDED;
            fontSheet.setState(i);
        } else {
            fontSheet = this.activity.fontSheet;
            // From expanded, the sheet is collapsed and then hidden, with hidden requested last so
            // the open sheet closes fully.
            fontSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            activity = this.activity;
            fontSheet = activity.fontSheet;
            i = BottomSheetBehavior.STATE_HIDDEN;
            fontSheet.setState(i);
        }
    }

    public ToggleFontSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
