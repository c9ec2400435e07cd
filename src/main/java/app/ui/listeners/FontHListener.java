/*
 * Click handler that applies typefaceH from QuotesDetailsActivity to its quote text and its author
 * text alike, so the two views share that font after the click.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class FontHListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        activity.quoteView.setTypeface(activity.typefaceH);
        activity.authorView.setTypeface(this.activity.typefaceH);
    }

    public FontHListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
