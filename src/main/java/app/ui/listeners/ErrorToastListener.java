package app.ui.listeners;

import android.widget.Toast;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ErrorToastListener implements c.b.b.q.a_2 {
    public final MainActivity activity;

    public ErrorToastListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.b.b.u volleyError) {
        // Short toast; the details in volleyError are ignored, so every failure looks the same.
        Toast.makeText(this.activity, "Error !!", 0).show();
    }
}
