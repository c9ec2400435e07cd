/*
 * Click handler that sets typefaceD from QuotesDetailsActivity on both its quote view and its
 * author view, so the quote and its author show the same font.
 */
package app.ui.listeners;

import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class FontDListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        activity.quoteView.setTypeface(activity.typefaceD);
        activity.authorView.setTypeface(this.activity.typefaceD);
    }

    public FontDListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
