package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BottomSheetToggleListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public BottomSheetToggleListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        BottomSheetBehavior behavior = this.activity.shareSheet;
        int state = behavior.getState();
        // Any state other than expanded sets expanded and returns; otherwise collapsed and then
        // hidden are set, in that order.
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.activity.shareSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
