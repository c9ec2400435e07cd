package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CollapseBgColorSheetListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        com.google.android.material.bottomsheet.BottomSheetBehavior bgColorSheet = activity.bgColorSheet;
        int i = bgColorSheet.getState();
        // Only a sheet that is not already hidden gets a setState call; 5 below equals
        // BottomSheetBehavior.STATE_HIDDEN, so repeated clicks change nothing.
        if (i != BottomSheetBehavior.STATE_HIDDEN) {
            i=5;
            bgColorSheet.setState(i);
        }
    }
    // Constructor
    public CollapseBgColorSheetListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
