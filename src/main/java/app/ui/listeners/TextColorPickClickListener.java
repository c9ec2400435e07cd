package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TextColorPickClickListener implements View.OnClickListener 
{
    public final QuotesDetailsActivity activity;

    public TextColorPickClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;

        c.c.a.g.c_2 colorPickerDialog =
                new c.c.a.g.c_2(quotesDetailsActivity.context);

        colorPickerDialog.a.a.d = "Choose Text Color";

        colorPickerDialog.h[0] = -1;
        colorPickerDialog.c.setRenderer(b.s.a_2.v(1));
        colorPickerDialog.c.setDensity(12);

        TextColorChangeListener listener = TextColorChangeListener.INSTANCE;
        colorPickerDialog.c.B.add(listener);

        // The picked colour reaches the quote and author views only through this listener, which
        // goes to the Ok button.
        TextColorSelectListener colorSelectListener = new TextColorSelectListener(quotesDetailsActivity);
        b.b.c.i_2.a_2 builder = colorPickerDialog.a;

        c.c.a.g.b_2 okListener = new c.c.a.g.b_2(colorPickerDialog, colorSelectListener);

        AlertController.b_2 alertParams = builder.a;
        alertParams.f = "Ok";
        alertParams.g = okListener;

        // Cancel gets a listener that ignores clicks, so cancelling changes no colour.
        DialogNoOpListener cancelListener = DialogNoOpListener.INSTANCE;
        alertParams.h = "Cancel";
        alertParams.i = cancelListener;

        colorPickerDialog.a().show();
    }
}
