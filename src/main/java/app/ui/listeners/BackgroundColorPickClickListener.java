package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class BackgroundColorPickClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public BackgroundColorPickClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;

        c.c.a.g.c_2 colorPickerDialog =
                new c.c.a.g.c_2(quotesDetailsActivity.context);

        colorPickerDialog.a.a.d = "Choose Background Color";

        colorPickerDialog.h[0] = -1;
        colorPickerDialog.c.setRenderer(b.s.a_2.v(1));
        colorPickerDialog.c.setDensity(12);

        // This listener ignores every value it receives, so only Ok changes the background.
        ColorChangeNoOpListener listener = ColorChangeNoOpListener.INSTANCE;
        colorPickerDialog.c.B.add(listener);

        // The colour is applied only through this listener, which goes solely to the Ok button.
        BackgroundColorPickListener colorSelectListener = new BackgroundColorPickListener(quotesDetailsActivity);
        b.b.c.i_2.a_2 builder = colorPickerDialog.a;

        c.c.a.g.b_2 okListener = new c.c.a.g.b_2(colorPickerDialog, colorSelectListener);

        AlertController.b_2 alertParams = builder.a;
        alertParams.f = "Ok";
        alertParams.g = okListener;

        // Cancel uses NoOpDialogListener, not the DialogNoOpListener used by
        // TextColorPickClickListener.
        NoOpDialogListener cancelListener = NoOpDialogListener.instance;
        alertParams.h = "Cancel";
        alertParams.i = cancelListener;

        colorPickerDialog.a().show();
    }
}
