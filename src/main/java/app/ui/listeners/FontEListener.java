/*
 * Click handler that gives the quote view and the author view of QuotesDetailsActivity the
 * activity's typefaceE, so the two texts share one font after the click.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class FontEListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        activity.quoteView.setTypeface(activity.typefaceE);
        activity.authorView.setTypeface(this.activity.typefaceE);
    }

    public FontEListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
