/*
 * Click handler that switches both the quote text and the author text of QuotesDetailsActivity to
 * the activity's typefaceF, so the two views match after the click.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class FontFListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        activity.quoteView.setTypeface(activity.typefaceF);
        activity.authorView.setTypeface(this.activity.typefaceF);
    }

    public FontFListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
