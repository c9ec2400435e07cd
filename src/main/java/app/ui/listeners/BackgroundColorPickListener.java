package app.ui.listeners;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundColorPickListener implements ColorPickerClickListener {
    public final QuotesDetailsActivity activity;

    public BackgroundColorPickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, Integer[] integerArr) {
        // Replaces any drawable set by the Background*ClickListener classes; i is the picked
        // colour.
        this.activity.layoutView.setBackgroundColor(i);
    }
}
