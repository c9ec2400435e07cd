/*
 * Click handler that hides the font bottom sheet held by QuotesDetailsActivity. It reads the
 * sheet's state on each click and calls setState only when the sheet is not already hidden, so
 * clicks on a hidden sheet change nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class CollapseFontSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        BottomSheetBehavior fontSheet = activity.fontSheet;
        int state = fontSheet.getState();
        if (state != BottomSheetBehavior.STATE_HIDDEN) {
            fontSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public CollapseFontSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
