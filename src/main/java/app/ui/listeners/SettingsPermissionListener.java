/*
 * Dexter single-permission listener for the details screen. A permanent denial shows the
 * settings_message string as a long toast, while a plain denial or a grant does nothing. When a
 * rationale is due, the request simply continues without showing one.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public class SettingsPermissionListener implements PermissionListener {
    public final QuotesDetailsActivity activity;

    public SettingsPermissionListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (response.isPermanentlyDenied()) {
            QuotesDetailsActivity quotesDetailsActivity = this.activity;
            Toast.makeText(quotesDetailsActivity, quotesDetailsActivity.getString(R.string.settings_message), Toast.LENGTH_LONG).show();
        }
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionGranted(PermissionGrantedResponse response) {
    }

    @Override // com.karumi.dexter.listener.single.PermissionListener
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing lets Dexter go on to the system prompt instead of leaving the request waiting
        // on the token.
        token.continuePermissionRequest();
    }
}
