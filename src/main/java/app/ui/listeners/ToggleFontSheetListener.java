package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ToggleFontSheetListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
        com.google.android.material.bottomsheet.BottomSheetBehavior fontSheet = this.activity.fontSheet;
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
    // Constructor
    public ToggleFontSheetListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
