package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CollapseFontSizeSheetListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        com.google.android.material.bottomsheet.BottomSheetBehavior fontSizeSheet = activity.fontSizeSheet;
        int i = fontSizeSheet.getState();
        // Skips setState when the font-size sheet is already hidden, so expanded, collapsed or
        // settling sheets all end up hidden after one click.
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            i = BottomSheetBehavior.STATE_HIDDEN;
            fontSizeSheet.setState(i);
        }
    }
    // Constructor
    public CollapseFontSizeSheetListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
