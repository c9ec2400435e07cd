package app.ui.listeners;

import android.util.Log;

public class QuotesAdCallback extends c.d.b.b.a.j_2 {
    public final InterstitialLoadCallback owner;
    // Method
    @Override
    public void a(){
        // a() and b() both clear adLoader on the owner's activity; c() only logs and leaves
        // adLoader set.
        owner.activity.adLoader = null;
    }

    @Override
    public void b(c.d.b.b.a.a_2 error){
        owner.activity.adLoader = null;
    }

    @Override
    public void c(){
        String TAG = "TAG";
        String str = "The ad was shown.";
        Log.d(TAG,str);
    }
    // Constructor
    public QuotesAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        owner = interstitialLoadCallback;
    }
}
