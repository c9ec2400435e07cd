package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class CollapseBgColorSheetListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        BottomSheetBehavior bgColorSheet = activity.bgColorSheet;
        int state = bgColorSheet.getState();
        // Only a sheet that is not already hidden gets a setState call, so repeated clicks change
        // nothing.
        if (state != BottomSheetBehavior.STATE_HIDDEN) {
            bgColorSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public CollapseBgColorSheetListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
