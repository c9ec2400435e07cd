/*
 * On a Volley error for the main screen, reuses the shared progressDialog to show a connection
 * message. The dialog is made impossible to dismiss by touching outside it or by pressing back.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ConnectionErrorListener implements Response.ErrorListener {
    public final MainActivity activity;

    public ConnectionErrorListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        MainActivity mainActivity = this.activity;
        mainActivity.progressDialog.setMessage("Check Your Internet Connection !!");
        mainActivity.progressDialog.setCanceledOnTouchOutside(false);
        mainActivity.progressDialog.setCancelable(false);
        mainActivity.progressDialog.show();
    }
}
