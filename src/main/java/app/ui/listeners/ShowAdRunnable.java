package app.ui.listeners;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ShowAdRunnable implements Runnable {
    public final MainActivity activity;

    public ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Does nothing while adManager is still null.
        if (this.activity.adManager != null) {
            this.activity.adManager.show(this.activity);
        }
    }
}
