/*
 * Exercises MainActivity under Robolectric against the local quotes server. setUp clears the
 * NetworkMonitor singleton, redirects the request URLs and signs the package, and helper methods
 * build the screen and wait for categories or quotes. The tests cover connectivity-driven category
 * loading, error toasts, category selection and the quote screen, the drawer and back handling,
 * the update flow, ads and messaging set-up, and one monitor receiver shared by two screens.
 */
package veltanor.org.contentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import common.network.core.NetworkMonitor;
import common.utils.core.AppKeys;

import java.security.MessageDigest;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ui.listeners.QuotesLoadListener;
import app.ui.listeners.ShowAdRunnable;
import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;
import veltanor.org.contentmanager.modal.CategoryDataModal;
import veltanor.org.contentmanager.start.Host;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Fixed certificate bytes whose SHA digest becomes hashKey.
     */
    private static final byte[] CERTIFICATE = {48, -126, 1, 10, 2, 1, 0};

    @Before
    public void setUp() throws Exception {
        // The static monitor survives between tests in one process, while each test gets a new
        // application. Clearing it makes the first screen build a monitor on the current context.
        NetworkMonitor.instance = null;
        Host.startQuotesApi();
        Host.signPackage(CERTIFICATE);
    }

    private static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity withCategories() throws Exception {
        MainActivity main = startMain();
        Host.sendConnectivity(true);
        // The adapter appears once the category reply has been handled.
        assertTrue(Host.idleUntil(() -> main.categorySpinner.getAdapter() != null));
        return main;
    }

    /** The main screen once the first category, selected by itself, has listed its quotes. */
    private static MainActivity withQuotes() throws Exception {
        MainActivity main = withCategories();
        // The spinner selects position 0 by itself, so its quotes load without any call from the
        // test: three quotes, the first tagged MOT.
        assertTrue(Host.idleUntil(() -> main.quotesList.size() == 3 && "MOT".equals(main.quotesList.get(0).getQuotesCategory())));
        return main;
    }

    @Test
    public void connectListsCategoriesFromApiKeyedWithCertificateHash() throws Exception {
        MainActivity main = withCategories();
        // "SHA" names SHA-1, so the digest is 20 bytes. NO_PADDING without NO_WRAP gives 27 Base64
        // characters followed by the newline that Android's encoder adds.
        byte[] digest = MessageDigest.getInstance("SHA").digest(CERTIFICATE);
        assertEquals(new String(Base64.encode(digest, Base64.NO_PADDING)), AppKeys.hashKey);
        assertEquals(3, main.categorySpinner.getAdapter().getCount());
        assertEquals("Wisdom", ((CategoryDataModal) main.categorySpinner.getAdapter().getItem(1)).getCateName());
        // The loading bar is hidden once the list is shown.
        assertEquals(View.GONE, main.progressBar.getVisibility());

        // The same state again is not news: no new request, so the loading bar stays hidden.
        Host.sendConnectivity(true);
        assertEquals(View.GONE, main.progressBar.getVisibility());

        // Dropped and back: the new reply replaces the list instead of adding to it.
        Host.sendConnectivity(false);
        Host.sendConnectivity(true);
        // Reconnecting sends a new request, and the wait ends when its loading bar hides.
        assertTrue(Host.idleUntil(() -> main.progressBar.getVisibility() == View.GONE));
        // Still three categories, not six.
        assertEquals(3, main.categorySpinner.getAdapter().getCount());
    }

    @Test
    public void offlineAndFailedOrKeylessCategoryRequests() throws Exception {
        MainActivity main = startMain();
        Host.sendConnectivity(false);
        // A disconnected first broadcast is reported at once, as this toast.
        assertEquals("Check Your Internet Connection !!", ShadowToast.getTextOfLatestToast());

        String url = AppKeys.categoryListUrl;
        // A path the server does not serve makes the request fail, which shows the error toast.
        AppKeys.categoryListUrl = Host.server.baseUrl() + "/missing?API=";
        Host.sendConnectivity(true);
        assertTrue(Host.idleUntil(() -> "Error !!".equals(ShadowToast.getTextOfLatestToast())));

        // A reply without QCC: the request without a key still ends, and no adapter is set.
        AppKeys.categoryListUrl = url;
        AppKeys.hashKey = "";
        // Disconnecting first makes the next connected broadcast news again, since an unchanged
        // state is not reported.
        Host.sendConnectivity(false);
        Host.sendConnectivity(true);
        // The selection listener is set even though no adapter is, which marks that the reply was
        // handled.
        assertTrue(Host.idleUntil(() -> main.categorySpinner.getOnItemSelectedListener() != null));
        assertNull(main.categorySpinner.getAdapter());
    }

    @Test
    public void selectingCategoryListsItsQuotesAndTapOpensQuote() throws Exception {
        MainActivity main = withQuotes();
        main.categorySpinner.setSelection(1);
        // Idling shows the dialog that the selection opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Wait....", shadowOf(main.progressDialog).getMessage().toString());
        assertTrue(Host.idleUntil(() -> main.quotesList.size() == 3 && "WIS".equals(main.quotesList.get(0).getQuotesCategory())));
        // One more idle lets the dialog's dismissal take effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.progressDialog.isShowing());

        // Child 1 is the second quote row of the new category.
        View row = main.quotesRecycler.getChildAt(1);
        assertEquals("The only true wisdom is in knowing you know nothing.", ((TextView) row.findViewById(R.id.sQuotesText)).getText().toString());
        assertEquals("Socrates", ((TextView) row.findViewById(R.id.sQuotesAuthor)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Granting storage first lets the quote screen start without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QuotesDetailsActivity details = Robolectric.buildActivity(QuotesDetailsActivity.class, intent).setup().get();
        assertEquals("The only true wisdom is in knowing you know nothing.", details.quoteView.getText().toString());
        // The author is shown with a leading dash.
        assertEquals("- Socrates", details.authorView.getText().toString());
    }

    @Test
    public void quotesRequestErrorAndNullReply() throws Exception {
        MainActivity main = withQuotes();
        // The quotes request now fails, so the dialog stays up and its message switches to the
        // connection warning.
        AppKeys.quotesUrl = Host.server.baseUrl() + "/missing?QCC=";
        main.categorySpinner.setSelection(2);
        assertTrue(Host.idleUntil(() -> ShadowDialog.getLatestDialog() == main.progressDialog
                && "Check Your Internet Connection !!".equals(shadowOf(main.progressDialog).getMessage().toString())));
        assertTrue(main.progressDialog.isShowing());

        // Calling the listener directly with a null reply reaches the no-record path.
        new QuotesLoadListener(main).onResponse(null);
        assertEquals("No Record Found !!", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the drawer's slide to its end, frame by frame, as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // Robolectric does not draw, so 60 steps of 16 ms with computeScroll drive the drawer's
        // settle animation for about a second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerToggleBackAndRateItem() throws Exception {
        MainActivity main = startMain();
        assertNotNull(main.navHeader.findViewById(R.id.hName));
        ViewGroup toolbar = main.findViewById(R.id.eToolbar);
        ImageButton toggle = null;
        // The navigation toggle is the toolbar's ImageButton child, and the last one found is
        // used.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toggle = (ImageButton) toolbar.getChildAt(i);
            }
        }
        toggle.performClick();
        settle(main.drawerLayout);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer instead of leaving the screen.
        main.onBackPressed();
        settle(main.drawerLayout);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        NavigationView nav = main.findViewById(R.id.nav_view);
        // The rate item opens the store page of the app's own package.
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=veltanor.org.contentmanager", store.getData().toString());

        boolean[] left = {false};
        // Callbacks added later run first, so back with the drawer closed lands here, and the flag
        // shows that back was passed on.
        main.getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                left[0] = true;
            }
        });
        main.onBackPressed();
        assertTrue(left[0]);
    }

    @Test
    public void updateCheckStartsImmediateFlowAndCancelChecksAgain() {
        MainActivity first = startMain();
        // Later screens use this same fake: making an update available on it makes the second
        // screen show the flow.
        FakeAppUpdateManager play = first.appUpdateManager.appUpdateManager;
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(play.isImmediateFlowVisible());

        // Version code 2, offered as an immediate update.
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        MainActivity main = startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isImmediateFlowVisible());

        play.userRejectsUpdate();
        // A cancelled result with request code 530 makes the screen toast and check again, so the
        // flow shows once more.
        main.onActivityResult(530, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error !! Please Download Latest version from Play Store", ShadowToast.getTextOfLatestToast());
        assertTrue(play.isImmediateFlowVisible());
        // Cleared so that no update stays offered to later screens.
        play.setUpdateNotAvailable();
    }

    @Test
    public void startSetsUpAnalyticsMessagingAndFailedInterstitial() {
        // Suppressing messages first lets the next assertions show that starting the screen turns
        // them back on.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
        MainActivity main = startMain();
        assertTrue(FirebaseInAppMessaging.getInstance().isAutomaticDataCollectionEnabled());
        assertFalse(FirebaseInAppMessaging.getInstance().areMessagesSuppressed());

        // With no ad server the interstitial fails to load, logs this message and stays null.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.startsWith("No ad server")));
        assertNull(main.interstitialAd);
        // Advancing 18 seconds runs the screen's delayed tasks. Running ShowAdRunnable by hand
        // with no ad must still leave the screen open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        new ShowAdRunnable(main).run();
        assertFalse(main.isFinishing());
    }

    @Test
    public void networkMonitorRegistersOnceTellsLaterListenersAndStopsWithLast() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        NetworkMonitor monitor = NetworkMonitor.instance;
        // The first screen registers the receiver.
        assertTrue(monitor.receiverRegistered);
        Host.sendConnectivity(true);
        assertTrue(Host.idleUntil(() -> !first.get().quotesList.isEmpty()));
        // No second broadcast is sent, yet the second screen still gets its categories.
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Host.idleUntil(() -> second.get().categorySpinner.getAdapter() != null));
        // Both screens share one registered receiver.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());

        first.destroy();
        // One listener is left, so the receiver stays.
        assertTrue(monitor.receiverRegistered);
        second.destroy();
        // With the last listener gone, the receiver is unregistered.
        assertFalse(monitor.receiverRegistered);
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
    }
}
