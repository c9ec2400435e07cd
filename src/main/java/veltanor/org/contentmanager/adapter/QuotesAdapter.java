/*
 * Binds a list of quotes to a RecyclerView, with one quotes_data_list row per quote showing its
 * text and author. Each holder gets its click listener once, at creation, and that listener
 * reaches back through the holder to this adapter's list and context. The list is kept by
 * reference, so the caller must notify the adapter after changing it.
 */
package veltanor.org.contentmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.modal.QuotesDataModal;

public class QuotesAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QuotesDataModal> quotes;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
        // Only the two text fields are set here; the click listener attached at creation is reused
        // across rebinds.
        QuotesDataModal currentItem = quotes.get(position);
        viewHolder.quoteText.setText(currentItem.getQuotesText());
        viewHolder.authorText.setText(currentItem.getQuotesAuthor());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and passes the
        // parent only for layout parameters without attaching to it.
        View view = LayoutInflater.from(context).inflate(R.layout.quotes_data_list, parent, false);
        return new QuoteViewHolder(view);
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listener.
        public final QuotesAdapter adapter = QuotesAdapter.this;
        public TextView quoteText;
        public TextView authorText;

        public QuoteViewHolder(View view) {
            super(view);
            quoteText = (TextView) view.findViewById(R.id.sQuotesText);
            authorText = (TextView) view.findViewById(R.id.sQuotesAuthor);
            view.setOnClickListener(new QuoteClickListener(this));
        }
    }

    public QuotesAdapter(Context context, List<QuotesDataModal> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }
}
