/*
 * Click handler that applies typefaceB to both the quote and author views, so the two always share
 * one font after a click.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class QuotesFontTwoListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public QuotesFontTwoListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.quoteView.setTypeface(this.activity.typefaceB);
        this.activity.authorView.setTypeface(this.activity.typefaceB);
    }
}
