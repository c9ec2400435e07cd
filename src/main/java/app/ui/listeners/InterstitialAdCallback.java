package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final MainInterstitialLoader owner;

    @Override
    public void onAdDismissedFullScreenContent(){
        // Dismissal and a failed show both clear the owner's activity.interstitialAd; a shown ad
        // only logs and leaves interstitialAd set.
        owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error){
        owner.activity.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent(){
        String TAG = "TAG";
        String str = "The ad was shown.";
        Log.d(TAG,str);
    }

    public InterstitialAdCallback(MainInterstitialLoader owner) {
        super();
        this.owner = owner;
    }
}
