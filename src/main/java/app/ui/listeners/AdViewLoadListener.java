package app.ui.listeners;

import com.google.android.gms.ads.AdView;

import java.util.Map;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class AdViewLoadListener implements c.d.b.b.a.w.c_2 {
    public final QuotesDetailsActivity activity;

    public AdViewLoadListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    @Override
    public final void a(c.d.b.b.a.w.b_2 initializationStatus) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        Map<String, c.d.b.b.a.w.a_2> statusMap = initializationStatus.a();
        for (String adapterName : statusMap.keySet()) {
            c.d.b.b.a.w.a_2 status = statusMap.get(adapterName);
        }
        // adView is looked up here, only after initialization has called back.
        quotesDetailsActivity.adView = (AdView) quotesDetailsActivity.findViewById(R.id.iGoogleAdViewB);
        c.d.b.b.a.e_2.a_2 requestBuilder = new c.d.b.b.a.e_2.a_2();
        c.d.b.b.a.e_2 adRequest = new c.d.b.b.a.e_2(requestBuilder);
        quotesDetailsActivity.adView.a(adRequest);
        // Reuses the banner's request object; InterstitialLoadCallback then sets or clears
        // adLoader depending on which of its methods runs.
        c.d.b.b.a.y.a_2.a(quotesDetailsActivity, quotesDetailsActivity.getString(R.string.Google_INN_Ads2), adRequest, new InterstitialLoadCallback(quotesDetailsActivity));
    }
}
