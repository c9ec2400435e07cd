/*
 * Runs the app's user path in one Robolectric test. It points requests at the local quotes server
 * and signs the package before any activity starts. It then builds each screen from the intent the
 * previous one started, driving time with the main looper and waiting on Host.idleUntil for
 * network replies. Each step depends on the one before it, so the order of calls matters.
 */
package veltanor.org.contentmanager.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;
import veltanor.org.contentmanager.activity.WelcomeActivity;
import veltanor.org.contentmanager.modal.CategoryDataModal;
import veltanor.org.contentmanager.modal.QuotesDataModal;

/**
 * Starts the app under Robolectric as the launcher and the system would: the splash, the main screen
 * once connected, a category, a quote. It prints what each screen shows. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The URLs must be set before MainActivity exists, since its requests read AppKeys.
        System.out.println("Quotes API stand-in on " + Host.startQuotesApi());
        // The signature must be in place before MainActivity computes hashKey from it.
        Host.signPackage("content manager signing certificate".getBytes("UTF-8"));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeActivity.class.getName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        System.out.println("== Splash ==");
        System.out.println(((TextView) welcome.findViewById(R.id.iTextVer)).getText());

        // Advancing the looper clock by 2.5 seconds runs the splash's delayed start of the main
        // screen, which the next line picks up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // The connected broadcast is what leads the main screen to load its categories.
        Host.sendConnectivity(true);
        // Replies arrive on other threads, so the wait polls until both the categories and the
        // first category's quotes are in.
        Host.idleUntil(() -> main.categorySpinner.getAdapter() != null && !main.quotesList.isEmpty());
        System.out.println("== Main screen: " + ((Toolbar) main.findViewById(R.id.eToolbar)).getTitle() + " ==");
        for (int i = 0; i < main.categorySpinner.getAdapter().getCount(); i++) {
            System.out.println("Category: " + ((CategoryDataModal) main.categorySpinner.getAdapter().getItem(i)).getCateName());
        }

        // Position 1 is the second category, and the progress dialog hides once its quotes arrive.
        main.categorySpinner.setSelection(1);
        Host.idleUntil(() -> !main.progressDialog.isShowing());
        System.out.println("-- Picked: " + ((TextView) main.categorySpinner.getSelectedView()).getText() + " --");
        for (QuotesDataModal quote : main.quotesList) {
            System.out.println("Quote: " + quote.getQuotesText() + " (" + quote.getQuotesAuthor() + ")");
        }

        main.quotesRecycler.getChildAt(0).performClick();
        QuotesDetailsActivity details = Robolectric.buildActivity(QuotesDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("== Quote screen ==");
        System.out.println(details.quoteView.getText());
        System.out.println(details.authorView.getText());
        Host.server.stop();
    }
}
