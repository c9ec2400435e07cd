/*
 * Click handler that sets the shared layoutView background to the bg_c drawable, replacing any
 * earlier drawable or picked colour.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundCClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public BackgroundCClickListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.layoutView.setBackgroundResource(R.drawable.bg_c);
    }
}
