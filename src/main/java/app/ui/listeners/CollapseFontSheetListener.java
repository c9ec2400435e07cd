package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CollapseFontSheetListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        com.google.android.material.bottomsheet.BottomSheetBehavior fontSheet = activity.fontSheet;
        int i = fontSheet.getState();
        // Only a font sheet that is not already hidden gets a setState call, so repeated clicks
        // cause no further state change.
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            i = BottomSheetBehavior.STATE_HIDDEN;
            fontSheet.setState(i);
        }
    }
    // Constructor
    public CollapseFontSheetListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
