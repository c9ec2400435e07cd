package app.ui.listeners;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ConnectionErrorListener implements c.b.b.q.a_2 {
    public final MainActivity activity;

    public ConnectionErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.b.b.u volleyError) {
        MainActivity mainActivity = this.activity;
        mainActivity.progressDialog.setMessage("Check Your Internet Connection !!");
        // Neither the back key nor an outside touch dismisses it, so the message stays until
        // progressDialog is hidden, as QuotesLoadListener does.
        mainActivity.progressDialog.setCanceledOnTouchOutside(false);
        mainActivity.progressDialog.setCancelable(false);
        mainActivity.progressDialog.show();
    }
}
