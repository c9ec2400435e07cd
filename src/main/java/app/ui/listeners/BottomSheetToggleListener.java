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
        // Any state other than 3 (expanded) sets 3 and returns; otherwise 4 and then 5 are set, in that
        // order.
        if (state != 3) {
            behavior.setState(3);
            return;
        }
        behavior.setState(4);
        this.activity.shareSheet.setState(5);
    }
}
