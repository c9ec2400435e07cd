package app.ui.listeners;

public final class FontFListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        // Quote and author text always switch together, so both views end up in typefaceF; no
        // sheet state is changed.
        activity.quoteView.setTypeface(activity.typefaceF);
        activity.authorView.setTypeface(this.activity.typefaceF);
    }
    // Constructor
    public FontFListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
