package app.ui.listeners;

import android.util.Log;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public class InterstitialLoadCallback extends c.d.b.b.a.y.b_2 {
    public final QuotesDetailsActivity activity;

    public InterstitialLoadCallback(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.d.b.b.a.k_2 adError) {
        // Clearing adLoader makes ShowInterstitialRunnable skip showing after this path runs.
        Log.i("TAG", adError.b);
        this.activity.adLoader = null;
    }

    @Override
    public void b(Object interstitialAd) {
        // The cast throws on anything but a_2; it is stored before b is called.
        c.d.b.b.a.y.a_2 adPackage = (c.d.b.b.a.y.a_2) interstitialAd;
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        quotesDetailsActivity.adLoader = adPackage;
        adPackage.b(new QuotesAdCallback(this));
    }
}
