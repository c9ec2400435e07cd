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
        int state = behavior.F;
        // Any F other than 3 triggers K(3) and returns; otherwise K(4) and then K(5) run, in that
        // order.
        if (state != 3) {
            behavior.K(3);
            return;
        }
        behavior.K(4);
        this.activity.shareSheet.K(5);
    }
}
