/*
 * Robolectric test of the splash screen: it sets up WelcomeActivity, reads the version label, then
 * moves the main looper's clock forward to show that MainActivity is launched after 2400 ms but by
 * 2500 ms, in a new task that clears the old one.
 */
package veltanor.org.contentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.activity.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashShowsVersionThenOpensMainInNewClearedTask() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and the delayed launch is already posted before the clock moves.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals("Version : 8.3.4", ((TextView) welcome.findViewById(R.id.iTextVer)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        // getNextStartedActivity also removes the intent it returns, so the later call sees only
        // launches made after this point.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with just these two flags lets the intent carry other flags as well; the test
        // only requires both of these to be set.
        assertEquals(flags, started.getFlags() & flags);
    }
}
