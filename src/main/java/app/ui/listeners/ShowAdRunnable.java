/*
 * Runnable that shows the main screen's stored interstitial over that same activity when it runs.
 */
package app.ui.listeners;

import veltanor.org.contentmanager.activity.MainActivity;

public final class ShowAdRunnable implements Runnable {
    public final MainActivity activity;

    public ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // Does nothing while interstitialAd is still null.
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        }
    }
}
