/*
 * Click handler that hides the font-size bottom sheet of QuotesDetailsActivity. The current state
 * is read first, and setState runs only when the sheet is not yet hidden, so a click on a hidden
 * sheet has no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class CollapseFontSizeSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        BottomSheetBehavior fontSizeSheet = activity.fontSizeSheet;
        int state = fontSizeSheet.getState();
        if (state != BottomSheetBehavior.STATE_HIDDEN) {
            fontSizeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public CollapseFontSizeSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
