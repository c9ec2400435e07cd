/*
 * Opens a colour-wheel dialog for the quotes screen's background. Only the Ok button applies a
 * colour, through BackgroundColorPickListener. Live wheel changes go to the shared
 * ColorChangeNoOpListener, which ignores them.
 */
package app.ui.listeners;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundColorPickClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public BackgroundColorPickClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;

        ColorPickerDialogBuilder colorPickerDialog =
                ColorPickerDialogBuilder.with(quotesDetailsActivity.context);

        colorPickerDialog.setTitle("Choose Background Color");

        // -1 is 0xFFFFFFFF as an ARGB int, so the wheel opens on opaque white.
        colorPickerDialog.initialColor(-1);
        colorPickerDialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorPickerDialog.density(12);

        ColorChangeNoOpListener listener = ColorChangeNoOpListener.INSTANCE;
        colorPickerDialog.setOnColorChangedListener(listener);

        BackgroundColorPickListener colorSelectListener = new BackgroundColorPickListener(quotesDetailsActivity);

        colorPickerDialog.setPositiveButton("Ok", colorSelectListener);

        // Cancel uses NoOpDialogListener, a different class from the DialogNoOpListener that the
        // text colour picker uses.
        NoOpDialogListener cancelListener = NoOpDialogListener.instance;
        colorPickerDialog.setNegativeButton("Cancel", cancelListener);

        // A new dialog is built and shown on every click, and nothing is kept between clicks.
        colorPickerDialog.build().show();
    }
}
