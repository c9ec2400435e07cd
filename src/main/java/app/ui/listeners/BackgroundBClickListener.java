/*
 * Click handler that sets the shared layoutView background to the bg_b drawable, replacing
 * whatever drawable or picked colour was there.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundBClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public BackgroundBClickListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.layoutView.setBackgroundResource(R.drawable.bg_b);
    }
}
