/*
 * Click handler that puts the bg_f drawable behind the QuotesDetailsActivity layoutView; each
 * click sets the same resource again, so repeated clicks change nothing further.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundFListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        activity.layoutView.setBackgroundResource(R.drawable.bg_f);
    }

    public BackgroundFListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
