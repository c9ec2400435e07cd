/*
 * Click handler that applies the activity's typefaceC to both the quote text and the author text
 * of QuotesDetailsActivity, so both views end up in the same font.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class FontCListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        activity.quoteView.setTypeface(activity.typefaceC);
        activity.authorView.setTypeface(this.activity.typefaceC);
    }

    public FontCListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
