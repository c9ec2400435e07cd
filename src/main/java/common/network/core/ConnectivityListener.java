/*
 * Receives one boolean for each reported state: true when the active network is connected.
 */
package common.network.core;

/**
 * Told by NetworkMonitor whether the device is connected, on the first connectivity broadcast and
 * on each change.
 */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
