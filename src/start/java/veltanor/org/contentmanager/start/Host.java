/*
 * Gives the tests and the start one static QuotesApiServer, plus helpers that change the
 * Robolectric environment the way the system would: installing package info, setting and
 * broadcasting the active network, and idling the main looper. Callers run startQuotesApi and
 * signPackage before building activities, then sendConnectivity and idleUntil to let requests
 * finish.
 */
package veltanor.org.contentmanager.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import common.utils.core.AppKeys;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import quotesapi.QuotesApiServer;

/**
 * Plays the system's part around the app under Robolectric, for the start and the tests: the quotes
 * API stand-in, the package's signing certificate, the connectivity broadcast and the main looper.
 */
public final class Host {
    public static QuotesApiServer server;

    private Host() {
    }

    /** Starts the quotes API stand-in once and points the app's request URL settings at it. */
    public static String startQuotesApi() throws IOException {
        // The server is static, so it is created once per process and reused by every later test.
        if (server == null) {
            server = new QuotesApiServer();
        }
        // The URLs are reset on every call because tests redirect them to failing paths.
        AppKeys.categoryListUrl = server.baseUrl() + "/QC/GetCMCategoryList.php?API=";
        AppKeys.quotesUrl = server.baseUrl() + "/QC/Get_CM_Quotes.php?QCC=";
        return server.baseUrl();
    }

    /**
     * Gives the app's package a signing certificate, as an installer would, keeping its activities,
     * its provider and the provider's meta-data.
     */
    public static void signPackage(byte[] certificate) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // installPackage replaces the stored info, so the info is read with these flags to keep
        // the components and meta-data the app looks up later.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        info.signatures = new Signature[] {new Signature(certificate)};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Sets the active network's state and sends CONNECTIVITY_CHANGE, as the system does. */
    public static void sendConnectivity(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        // Builds a Wi-Fi network with subtype 0, marked available, whose states follow the
        // connected flag.
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling runs the receiver's onReceive before this method returns, so callers see its
        // effects at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, or ten seconds pass; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of idling, each followed by a 20 ms sleep, make up the ten seconds. The sleep
        // lets reply threads progress while the looper runs whatever they posted.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
