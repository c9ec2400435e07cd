/*
 * Click handler that sets the bg_e drawable as the background of the QuotesDetailsActivity
 * layoutView; every click applies the same resource again, so repeated clicks leave the look
 * unchanged.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundEListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        activity.layoutView.setBackgroundResource(R.drawable.bg_e);
    }

    public BackgroundEListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
