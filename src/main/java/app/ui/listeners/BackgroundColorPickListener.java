package app.ui.listeners;

import android.content.DialogInterface;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundColorPickListener implements c.c.a.g.a_2 {
    public final QuotesDetailsActivity activity;

    public BackgroundColorPickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    @Override
    public final void a(DialogInterface dialogInterface, int i, Integer[] integerArr) {
        // Replaces any drawable set by the Background*ClickListener classes; i is the picked
        // colour.
        this.activity.layoutView.setBackgroundColor(i);
    }
}
