package app.ui.listeners;

import android.util.Log;

import veltanor.org.contentmanager.activity.MainActivity;

public class MainInterstitialLoader extends c.d.b.b.a.y.b_2 {
    public final MainActivity activity;
    // Method
    @Override
    public void a(c.d.b.b.a.k_2 error){
        String TAG = "MainActivity";
        String str = error.b;
        Log.i(TAG,str);
        // On this path adManager is cleared after error.b is logged under the tag MainActivity.
        activity.adManager = null;
    }

    @Override
    public void b(Object obj){
        c.d.b.b.a.y.a_2 ad = (c.d.b.b.a.y.a_2) obj;
        // The object is stored first and then given an InterstitialAdCallback, whose a() and b()
        // set adManager back to null.
        activity.adManager = ad;
        app.ui.listeners.InterstitialAdCallback callback = new app.ui.listeners.InterstitialAdCallback(this);
        ad.b(callback);
    }
    // Constructor
    public MainInterstitialLoader(veltanor.org.contentmanager.activity.MainActivity activity) {
        super();
        this.activity = activity;
    }
}
