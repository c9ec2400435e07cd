package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class QuotesAdCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent(){
        // a() and b() both clear adLoader on the owner's activity; c() only logs and leaves
        // adLoader set.
        owner.activity.adLoader = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error){
        owner.activity.adLoader = null;
    }

    @Override
    public void onAdShowedFullScreenContent(){
        String TAG = "TAG";
        String str = "The ad was shown.";
        Log.d(TAG,str);
    }

    public QuotesAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        owner = interstitialLoadCallback;
    }
}
