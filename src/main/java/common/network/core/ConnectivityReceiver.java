/*
 * Turns each connectivity broadcast into a connected flag, stores it on the NetworkMonitor reached
 * through monitorRef, and calls notifyListeners only when that flag is news.
 */
package common.network.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

/**
 * Reads the active network's state on each CONNECTIVITY_CHANGE broadcast, records it in the
 * monitor and tells its listeners on the first broadcast and on each change.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public WeakReference<NetworkMonitor> monitorRef;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkMonitor monitor = monitorRef == null ? null : monitorRef.get();
        // When the monitor has been collected or the broadcast carries another action, nothing is
        // read and no state changes.
        if (monitor == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        // The first broadcast always reports, and later ones report only a flip, so the states
        // false, false, true notify false and then true.
        boolean changed = !monitor.firstBroadcastHandled || connected != monitor.isConnected;
        // The state is stored before notifying, so a listener that reads the monitor sees the new
        // value.
        monitor.isConnected = connected;
        monitor.firstBroadcastHandled = true;
        if (changed) {
            monitor.notifyListeners(connected);
        }
    }
}
