/*
 * Opens the quote detail screen for the row a click lands on, passing the quote's text and author
 * as the POST_TEXT and POST_AUTH extras.
 */
package veltanor.org.contentmanager.adapter;

import android.content.Intent;
import android.view.View;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;
import veltanor.org.contentmanager.modal.QuotesDataModal;

public final class QuoteClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder holder;

    @Override
    public final void onClick(View v) {
        QuotesAdapter.QuoteViewHolder holder = this.holder;
        int pos = holder.getAdapterPosition();
        QuotesDataModal postDetails = holder.adapter.quotes.get(pos);
        Intent intent = new Intent(holder.adapter.context, QuotesDetailsActivity.class);
        intent.putExtra("POST_TEXT", postDetails.getQuotesText());
        intent.putExtra("POST_AUTH", postDetails.getQuotesAuthor());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        holder.adapter.context.startActivity(intent);
    }

    public QuoteClickListener(QuotesAdapter.QuoteViewHolder holder) {
        this.holder = holder;
    }
}
