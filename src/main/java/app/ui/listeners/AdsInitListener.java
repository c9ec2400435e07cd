package app.ui.listeners;

import android.util.Log;

import java.util.Map;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.MainActivity;

public final class AdsInitListener implements c.d.b.b.a.w.c_2 
{
    public final MainActivity activity;

    public AdsInitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.d.b.b.a.w.b_2 initializationStatus) {
        MainActivity mainActivity = this.activity;
        Map<String, c.d.b.b.a.w.a_2> statusMap = initializationStatus.a();
        // Logs each adapter's name, description and latency under the MyApp tag.
        for (String adapterName : statusMap.keySet()) {
            c.d.b.b.a.w.a_2 status = statusMap.get(adapterName);
            Log.d("MyApp",
                    String.format("Adapter name: %s, Description: %s, Latency: %d", adapterName, status.a(), Integer.valueOf(status.b())));
        }
        // The request comes from an empty builder and is issued only after this callback runs,
        // with the Google_INN_Ads1 string.
        c.d.b.b.a.e_2.a_2 requestBuilder = new c.d.b.b.a.e_2.a_2();
        c.d.b.b.a.e_2 adRequest = new c.d.b.b.a.e_2(requestBuilder);
        c.d.b.b.a.y.a_2.a(mainActivity, mainActivity.getString(R.string.Google_INN_Ads1), adRequest, new MainInterstitialLoadCallback(mainActivity));
    }
}
