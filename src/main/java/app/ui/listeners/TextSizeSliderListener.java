package app.ui.listeners;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TextSizeSliderListener implements c.d.b.c.y.a_2 {
    public final QuotesDetailsActivity activity;

    public TextSizeSliderListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj, float f2, boolean z) {
        this.activity.quoteView.setTextSize(f2);
        // Author text stays 10 smaller: a value of 30 gives 30 for the quote and 20 for the
        // author.
        this.activity.authorView.setTextSize(f2 - 10.0F);
    }
}
