/*
 * Click handler that applies typefaceA to both the quote and author views, so the two always share
 * one font after a click.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class QuotesFontOneListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public QuotesFontOneListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.quoteView.setTypeface(this.activity.typefaceA);
        this.activity.authorView.setTypeface(this.activity.typefaceA);
    }
}
