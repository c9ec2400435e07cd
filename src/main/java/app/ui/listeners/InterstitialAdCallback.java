package app.ui.listeners;

import android.util.Log;

public class InterstitialAdCallback extends c.d.b.b.a.j_2 {
    public final app.ui.listeners.MainInterstitialLoader owner;
    // Method
    @Override
    public void a(){
        // a() and b() both clear the owner's activity.adManager; c() only logs and leaves
        // adManager set.
        owner.activity.adManager = null;
    }

    @Override
    public void b(c.d.b.b.a.a_2 error){
        owner.activity.adManager = null;
    }

    @Override
    public void c(){
        String TAG = "TAG";
        String str = "The ad was shown.";
        Log.d(TAG,str);
    }
    // Constructor
    public InterstitialAdCallback(app.ui.listeners.MainInterstitialLoader owner) {
        super();
        this.owner = owner;
    }
}
