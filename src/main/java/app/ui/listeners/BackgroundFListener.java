package app.ui.listeners;

public final class BackgroundFListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        // Replaces the background of layoutView, the same view the share listeners capture, with
        // drawable bg_f.
        activity.layoutView.setBackgroundResource(veltanor.org.contentmanager.R.drawable.bg_f);
    }
    // Constructor
    public BackgroundFListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
