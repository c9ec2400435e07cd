/*
 * Opens a colour-wheel dialog for the quote text. Ok sends the selected colour to
 * TextColorSelectListener. Live wheel changes and Cancel go to shared listeners that ignore them.
 */
package app.ui.listeners;

import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TextColorPickClickListener implements View.OnClickListener 
{
    public final QuotesDetailsActivity activity;

    public TextColorPickClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;

        ColorPickerDialogBuilder colorPickerDialog =
                ColorPickerDialogBuilder.with(quotesDetailsActivity.context);

        colorPickerDialog.setTitle("Choose Text Color");

        // -1 is 0xFFFFFFFF as an ARGB int, so the wheel starts on opaque white.
        colorPickerDialog.initialColor(-1);
        colorPickerDialog.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorPickerDialog.density(12);

        ColorChangeNoOpListener listener = ColorChangeNoOpListener.INSTANCE;
        colorPickerDialog.setOnColorChangedListener(listener);

        TextColorSelectListener colorSelectListener = new TextColorSelectListener(quotesDetailsActivity);

        colorPickerDialog.setPositiveButton("Ok", colorSelectListener);

        DialogNoOpListener cancelListener = DialogNoOpListener.INSTANCE;
        colorPickerDialog.setNegativeButton("Cancel", cancelListener);

        // Each click builds and shows a fresh dialog.
        colorPickerDialog.build().show();
    }
}
