package app.ui.listeners;

public final class FontEListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        // Quote and author text always switch together, so both views end up in typefaceE; no
        // sheet state is changed.
        activity.quoteView.setTypeface(activity.typefaceE);
        activity.authorView.setTypeface(this.activity.typefaceE);
    }
    // Constructor
    public FontEListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
