package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ShowInterstitialRunnable implements Runnable {
    public final QuotesDetailsActivity activity;

    public ShowInterstitialRunnable(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void run() {
        InterstitialAd interstitialAd = this.activity.interstitialAd;
        // interstitialAd stays null until InterstitialLoadCallback stores one, and a failed load
        // nulls it again.
        if (interstitialAd != null) {
            interstitialAd.show(this.activity);
        }
    }
}
