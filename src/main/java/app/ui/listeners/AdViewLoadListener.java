/*
 * Runs when the ad SDK reports that initialization is complete for the quotes details screen. It
 * looks up the banner view, builds one request and loads it into the banner. It then starts an
 * interstitial load with that same request. The interstitial's outcome is written back to the
 * activity by InterstitialLoadCallback.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class AdViewLoadListener implements OnInitializationCompleteListener {
    public final QuotesDetailsActivity activity;

    public AdViewLoadListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Each adapter status is read but not used, so the map's contents have no effect here.
        for (String adapterName : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterName);
        }
        // adView is assigned only at this point, so it stays unset on the activity until
        // initialization finishes. findViewById returns null when the id is absent from the
        // current layout.
        quotesDetailsActivity.adView = (AdView) quotesDetailsActivity.findViewById(R.id.iGoogleAdViewB);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        quotesDetailsActivity.adView.loadAd(adRequest);
        // Reuses the banner's request object; InterstitialLoadCallback then sets or clears
        // interstitialAd depending on which of its methods runs.
        InterstitialAd.load(quotesDetailsActivity, quotesDetailsActivity.getString(R.string.Google_INN_Ads2), adRequest, new InterstitialLoadCallback(quotesDetailsActivity));
    }
}
