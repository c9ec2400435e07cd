/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a category spinner and a
 * one-column list of quotes. onCreate wires the views and computes a signing-certificate hash into
 * AppKeys.hashKey. It then starts the in-app update check, schedules ShowAdRunnable and registers
 * this activity as a weak connectivity listener on the shared NetworkMonitor. Each time
 * connectivity is reported as up, onConnectivityChanged queues a category request whose URL ends
 * with that hash, so the hash step has to run before registration. onDestroy undoes the listener
 * registration and cancels pending handler work.
 */
package veltanor.org.contentmanager.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.network.core.ConnectivityListener;
import common.network.core.ConnectivityReceiver;
import common.network.core.NetworkMonitor;
import common.utils.core.AppKeys;
import common.utils.core.ToastUtils;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.UpdateMode;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.adapter.CategoryAdapter;
import veltanor.org.contentmanager.adapter.QuotesAdapter;
import veltanor.org.contentmanager.helper.DBUtils;
import app.ui.listeners.AdsInitListener;
import app.ui.listeners.CategoryLoadListener;
import app.ui.listeners.ErrorToastListener;
import app.ui.listeners.ShowAdRunnable;
import veltanor.org.contentmanager.modal.CategoryDataModal;
import veltanor.org.contentmanager.modal.QuotesDataModal;

public class MainActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler, ConnectivityListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Shared monitor captured in onCreate; onDestroy reads it back to unregister, so it stays null
     * until onCreate reaches the registration step.
     */
    public NetworkMonitor networkMonitor;
    public InAppUpdateManager appUpdateManager;

    public String selectedCatCode;

    public DrawerLayout drawerLayout;

    public View navHeader;

    public ProgressBar progressBar;

    public Spinner categorySpinner;
    public CategoryAdapter categoryAdapter;
    public final ArrayList<CategoryDataModal> categories = new ArrayList<>();

    public RecyclerView quotesRecycler;
    public List<QuotesDataModal> quotesList;
    public QuotesAdapter quotesAdapter;

    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity; it holds the delayed ad runnable that onDestroy cancels.
     */
    private final Handler handler = new Handler();

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Each true report sends a fresh request, so repeated reports queue repeated category
        // loads; a false report only shows a toast.
        if (isConnected) {
            progressBar.setVisibility(View.VISIBLE);
            // With a null body Volley sends a GET. The response goes to CategoryLoadListener and
            // failures go to ErrorToastListener, and both hold this activity. The URL is the
            // category endpoint with the hash from onCreate appended.
            JsonObjectRequest catRequest = new JsonObjectRequest(AppKeys.categoryListUrl + AppKeys.hashKey, null, new CategoryLoadListener(this), new ErrorToastListener(this));
            DBUtils dbUtils;
            // Reads the shared request-queue holder under the DBUtils class lock.
            synchronized (DBUtils.class) {
                dbUtils = DBUtils.instance;
            }
            dbUtils.addToRequestQueue(catRequest);
        } else {
            ToastUtils.makeText(this, "Check Your Internet Connection !!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled update flow starts the check again and warns the user; any other request
        // code or result goes straight to super.
        if (requestCode == 530) {
            if (resultCode == RESULT_CANCELED) {
                appUpdateManager.checkForAppUpdate();
                ToastUtils.makeText(this, "Error !! Please Download Latest version from Play Store", Toast.LENGTH_LONG).show();
                Log.d("MainActivity", "Update flow failed! Result code: " + resultCode);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press, so the activity is only finished once the drawer
        // is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Analytics and in-app messaging are set up only when no debugger is attached, so debug
        // sessions run without them.
        if (!Debug.isDebuggerConnected()) {
            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics.getInstance(this);

            FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(true);
            FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        }
        progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        // Double-checked creation: the outer test skips the lock once the monitor exists, and the
        // inner test stops two threads from both creating it.
        if (NetworkMonitor.instance == null) {
            synchronized (NetworkMonitor.LOCK) {
                if (NetworkMonitor.instance == null) {
                    NetworkMonitor.instance = new NetworkMonitor(this);
                }
            }
        }

        //[START]Get The Hash Key
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signing certificate is hashed with SHA and Base64-encoded without padding. With
            // several signatures the loop overwrites the key, so the last one wins. If the package
            // lookup fails, the exception is dropped and AppKeys.hashKey keeps its prior value.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                AppKeys.hashKey = new String(Base64.encode(md.digest(), Base64.NO_PADDING));
                Log.i("TAG", "printHashKey() Hash Key: " + AppKeys.hashKey);
            }
        } catch (final Exception e) {
        }
        //[END]Get The Hash Key

        // In app update by eu.dkaratzas
        // The Builder keeps one shared instance per process; every new MainActivity sets its
        // options again. 530 must match the check in onActivityResult.
        appUpdateManager = InAppUpdateManager.Builder(this, 530).resumeUpdates(true).mode(UpdateMode.IMMEDIATE).handler(this);
        // In IMMEDIATE mode a found update runs a blocking flow whose result returns to
        // onActivityResult; errors reach onInAppUpdateError.
        appUpdateManager.checkForAppUpdate();
        // [END] in app update

        Toolbar toolbar = (Toolbar) findViewById(R.id.eToolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Categories Loading...");

        // Navigation Drawer
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // This activity handles every drawer item through onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        navHeader = navigationView.inflateHeaderView(R.layout.nav_header);
        TextView navHeaderName = (TextView) navHeader.findViewById(R.id.hName);
        TextView navHeaderEmail = (TextView) navHeader.findViewById(R.id.hEmail);

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.nav_draw_open, R.string.nav_draw_close);
        DrawerLayout layout = this.drawerLayout;
        layout.addDrawerListener(actionBarDrawerToggle);
        // syncState aligns the toolbar's drawer icon with the drawer's current open or closed
        // state.
        actionBarDrawerToggle.syncState();

        progressBar = (ProgressBar) findViewById(R.id.eProgressbarB);
        categorySpinner = (Spinner) findViewById(R.id.eCategorySpinner);
        quotesRecycler = (RecyclerView) findViewById(R.id.iQCRecyclerView);
        quotesRecycler.setHasFixedSize(true);
        // A grid with a span count of 1 lays the quotes out as a single column.
        quotesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        quotesList = new ArrayList<>();
        // The adapter keeps this exact list reference, so later changes to quotesList appear once
        // quotesAdapter is notified.
        quotesAdapter = new QuotesAdapter(this, quotesList);
        quotesRecycler.setAdapter(quotesAdapter);

        // Don't Turn Off The Screen While Using The App
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // AdsInitListener receives this activity and is called when SDK initialization completes.
        MobileAds.initialize(this, new AdsInitListener(this));
        // The ad runnable fires 18000 ms (18 s) after onCreate, on this thread's looper, unless
        // the activity is destroyed first.
        handler.postDelayed(new ShowAdRunnable(this), 18000);

        if (NetworkMonitor.instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        NetworkMonitor monitor = NetworkMonitor.instance;
        networkMonitor = monitor;
        // The reference is weak, so a forgotten registration cannot keep a destroyed activity
        // alive; onDestroy still removes it explicitly.
        monitor.listeners.add(new WeakReference<>(this));
        // The first listener registers the broadcast receiver. Later ones trigger notifyListeners
        // with the cached isConnected value right away instead of waiting for a broadcast.
        // Example: a second MainActivity sees size 2 and is told the last known state at once.
        if (monitor.listeners.size() == 1) {
            // First listener: start watching connectivity broadcasts
            Context context = monitor.contextRef.get();
            // receiverRegistered prevents a second registration of the receiver, and a cleared
            // context skips registration entirely.
            if (context != null && !monitor.receiverRegistered) {
                monitor.receiver = new ConnectivityReceiver();
                // The receiver points back to the monitor weakly, so the receiver alone does not
                // keep the monitor reachable.
                monitor.receiver.monitorRef = new WeakReference<>(monitor);
                context.registerReceiver(monitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                monitor.receiverRegistered = true;
            }
            monitor.firstBroadcastHandled = false;
        } else {
            monitor.notifyListeners(monitor.isConnected);
        }
    }

    @Override
    public void onDestroy() {
        NetworkMonitor monitor = networkMonitor;
        List<WeakReference<ConnectivityListener>> listeners = monitor.listeners;
        if (listeners != null) {
            // Drop this activity and any cleared references
            Iterator<WeakReference<ConnectivityListener>> iterator = listeners.iterator();
            // Walks the list once. Null and cleared entries are removed as they are passed, other
            // live listeners are kept, and the walk stops after removing this activity. Example:
            // [cleared, other, this] ends as [other], so monitoring continues.
            while (iterator.hasNext()) {
                WeakReference<ConnectivityListener> reference = iterator.next();
                if (reference != null) {
                    ConnectivityListener listener = reference.get();
                    if (listener != null) {
                        if (listener == this) {
                            reference.clear();
                            iterator.remove();
                            break;
                        }
                        continue;
                    }
                    reference.clear();
                }
                iterator.remove();
            }
            // Monitoring stops only when no entry is left; entries after this activity are not
            // inspected, so cleared ones there still count.
            if (monitor.listeners.size() == 0) {
                monitor.stopMonitoring();
            }
        }
        // A null token removes every pending callback, including the delayed ShowAdRunnable, so it
        // cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer's one item, "Rate App": the store app, else the store's web page.
        try {
            // The item itself is not inspected, so any drawer item opens the store; closing the
            // drawer and returning true mark it handled whichever intent started.
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {
        // Errors are only logged; the update check is not retried from here.
        Log.e("MainActivity", "In-app update error " + code, error);
    }

    public final Intent buildStoreIntent(String baseUrl) {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(String.format("%s?id=%s", baseUrl, getPackageName())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }
}
