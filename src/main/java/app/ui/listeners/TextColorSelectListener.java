/*
 * Ok-button handler for the text colour dialog. It applies the picked colour to the quote and
 * author views, ignoring the dialog and the array of all colours.
 */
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
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // Both views always get the same colour, the one picked in the dialog.
        this.activity.quoteView.setTextColor(selectedColor);
        this.activity.authorView.setTextColor(selectedColor);
    }
}
