package app.ui.listeners;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TextColorSelectListener implements ColorPickerClickListener 
{
    public final QuotesDetailsActivity activity;

    public TextColorSelectListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, Integer[] numArr) {
        // Both views always get the same colour; i is the colour picked in the dialog.
        this.activity.quoteView.setTextColor(i);
        this.activity.authorView.setTextColor(i);
    }
}
