/*
 * Load callback for the details screen's interstitial. On success it stores the ad on the activity
 * and attaches a QuotesAdCallback built from this callback. On failure it logs the error message
 * and clears the field.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final QuotesDetailsActivity activity;

    public InterstitialLoadCallback(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Clearing interstitialAd makes ShowInterstitialRunnable skip showing after this path runs.
        Log.i("TAG", adError.getMessage());
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // It is stored before its callback is set.
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new QuotesAdCallback(this));
    }
}
