/*
 * Ok-button handler of the background colour dialog. It applies the selected colour to the shared
 * layoutView and ignores both the dialog and the array of all colours.
 */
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
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // Replaces any drawable set by the Background*ClickListener classes with the picked
        // colour.
        this.activity.layoutView.setBackgroundColor(selectedColor);
    }
}
