package app.ui.listeners;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ShowInterstitialRunnable implements Runnable {
    public final QuotesDetailsActivity activity;

    public ShowInterstitialRunnable(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void run() {
        c.d.b.b.a.y.a_2 interstitialAd = this.activity.adLoader;
        // adLoader stays null until InterstitialLoadCallback stores one, and its a method nulls it
        // again.
        if (interstitialAd != null) {
            interstitialAd.d(this.activity);
        }
    }
}
