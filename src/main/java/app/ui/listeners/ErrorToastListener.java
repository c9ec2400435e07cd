/*
 * Volley error handler for the main screen. It shows a short generic error toast and ignores the
 * error's details, calling Toast.makeText directly rather than ToastUtils.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ErrorToastListener implements Response.ErrorListener {
    public final MainActivity activity;

    public ErrorToastListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(this.activity, "Error !!", Toast.LENGTH_SHORT).show();
    }
}
