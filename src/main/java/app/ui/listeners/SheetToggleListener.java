/*
 * Click handler that toggles the font-size bottom sheet of QuotesDetailsActivity. A sheet in any
 * state other than expanded is expanded, and an expanded sheet is set to collapsed and then
 * hidden.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class SheetToggleListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        if (activity.fontSizeSheet.getState()!=BottomSheetBehavior.STATE_EXPANDED) {
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            // Collapsed is requested just before hidden on the same click, so hidden is the last
            // state asked for.
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            activity.fontSizeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public SheetToggleListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
