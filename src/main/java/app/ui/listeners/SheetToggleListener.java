package app.ui.listeners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetToggleListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        // Any state other than expanded, including hidden or collapsed, expands the font-size
        // sheet; clicking an already expanded sheet hides it again.
        if (activity.fontSizeSheet.getState()!=BottomSheetBehavior.STATE_EXPANDED) {
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }
    // Constructor
    public SheetToggleListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
