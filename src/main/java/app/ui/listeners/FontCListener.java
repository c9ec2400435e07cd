package app.ui.listeners;

public final class FontCListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        // Quote and author text always switch together, so both views end up in typefaceC; no
        // sheet state is changed.
        activity.quoteView.setTypeface(activity.typefaceC);
        activity.authorView.setTypeface(this.activity.typefaceC);
    }
    // Constructor
    public FontCListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
