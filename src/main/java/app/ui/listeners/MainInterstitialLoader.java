package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import veltanor.org.contentmanager.activity.MainActivity;

public class MainInterstitialLoader extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error){
        String TAG = "MainActivity";
        String str = error.getMessage();
        Log.i(TAG,str);
        // On this path interstitialAd is cleared after the error message is logged under the tag
        // MainActivity.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad){
        // The object is stored first and then given an InterstitialAdCallback, whose dismissal and
        // failed-show callbacks set interstitialAd back to null.
        activity.interstitialAd = ad;
        InterstitialAdCallback callback = new InterstitialAdCallback(this);
        ad.setFullScreenContentCallback(callback);
    }

    public MainInterstitialLoader(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
