/*
 * Runs when ad SDK initialization completes for the main screen. It logs each adapter's name,
 * description and latency, then starts an interstitial load. What happens with the loaded ad is
 * left to MainInterstitialLoader, which is bound to the activity.
 */
package app.ui.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.MainActivity;

public final class AdsInitListener implements OnInitializationCompleteListener 
{
    public final MainActivity activity;

    public AdsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MainActivity mainActivity = this.activity;
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterName : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterName);
            // Writes one debug line per adapter, and none when the map is empty. The latency is
            // boxed with Integer.valueOf to fill the %d placeholder.
            Log.d("MyApp",
                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.getDescription(), Integer.valueOf(status.getLatency())));
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        // Uses a different ad unit string from the details screen's interstitial, and no banner is
        // loaded here.
        InterstitialAd.load(mainActivity, mainActivity.getString(R.string.Google_INN_Ads1), adRequest, new MainInterstitialLoader(mainActivity));
    }
}
