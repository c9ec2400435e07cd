/*
 * Shares connectivity state between the ConnectivityReceiver, which writes isConnected and
 * firstBroadcastHandled, and the weakly held ConnectivityListener list that notifyListeners walks.
 * stopMonitoring undoes the registration that receiverRegistered records.
 */
package common.network.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One per process (instance, created under LOCK). Listeners are held weakly; the first one starts
 * the ConnectivityReceiver and the last one to leave stops it.
 */
public class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    public static final Object LOCK = new Object();

    /**
     * A collected listener's reference reads null, and notifyListeners skips it.
     */
    public final List<WeakReference<ConnectivityListener>> listeners = new ArrayList<>();
    public final WeakReference<Context> contextRef;
    public ConnectivityReceiver receiver;
    public boolean receiverRegistered;
    public boolean firstBroadcastHandled;
    public boolean isConnected;

    public NetworkMonitor(Context context) {
        // The application context outlives the activity that creates the monitor.
        contextRef = new WeakReference<>(context.getApplicationContext());
    }

    public void notifyListeners(boolean connected) {
        // A copy, so a listener may leave while being told.
        for (WeakReference<ConnectivityListener> reference : new ArrayList<>(listeners)) {
            ConnectivityListener listener = reference.get();
            if (listener != null) {
                listener.onConnectivityChanged(connected);
            }
        }
    }

    public void stopMonitoring() {
        Context context = contextRef.get();
        // Unregistering only when the context is alive and the flag is set avoids unregistering a
        // receiver that was never registered, which Android rejects with IllegalArgumentException.
        if (context != null && receiverRegistered) {
            context.unregisterReceiver(receiver);
        }
        // The flag and the receiver are cleared even when the context is gone, so the monitor no
        // longer counts as registered.
        receiverRegistered = false;
        receiver = null;
    }
}
