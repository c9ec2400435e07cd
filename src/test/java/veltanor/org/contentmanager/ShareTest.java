/*
 * Checks how the quote editor saves its card and shares it. A saved PNG is opened through a
 * content URI from the app's FileProvider. The two app buttons either target an installed package
 * or show an install toast, and the system button uses a chooser. Denied storage leads through
 * Dexter's request screen. Each test clears FileProvider's root cache first, and helpers sign the
 * package, grant or deny storage, and fake installed apps.
 */
package veltanor.org.contentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.karumi.dexter.DexterActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;
import veltanor.org.contentmanager.start.Host;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final String TEXT = "Knowing yourself is the beginning of all wisdom.";

    /** FileProvider caches its roots per process; each test here has its own external files folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Without clearing, getUriForFile would check files against roots resolved for an earlier
        // test's folder and reject them.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Signs the package as the start does, then opens the editor on a quote. */
    private static QuotesDetailsActivity openEditor() throws Exception {
        Host.signPackage(new byte[] {48, -126, 1, 10, 2, 1, 0});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotesDetailsActivity.class)
                .putExtra("POST_TEXT", TEXT).putExtra("POST_AUTH", "Aristotle");
        return Robolectric.buildActivity(QuotesDetailsActivity.class, intent).setup().get();
    }

    private static QuotesDetailsActivity editorWithStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return openEditor();
    }

    private static void install(String packageName) {
        // A bare PackageInfo holding only the name is enough for the package manager to report the
        // package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The shared intent inside the chooser that the editor started. */
    private static Intent sharedIntent(QuotesDetailsActivity editor) {
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The editor wraps the send intent in a chooser. The inner intent carries the hashtag
        // text, the card as a content URI under the app's provider authority, and read permission
        // for the receiving app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(editor.shareHashtags, shared.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("veltanor.org.contentmanager.provider", stream.getAuthority());
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return shared;
    }

    @Test
    public void saveWritesCardAndViewsItThroughFileProvider() throws Exception {
        QuotesDetailsActivity editor = editorWithStorage();
        editor.savedButton.performClick();
        // Saving writes a non-empty file to imageFile and opens it for viewing.
        assertTrue(editor.imageFile.length() > 0);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(editor.getImageUri(editor.imageFile), view.getData());
        // The file is exposed as a content URI, with read permission granted to the viewer.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void facebookGetsSavedCardAndHashtagsOrInstallToast() throws Exception {
        QuotesDetailsActivity editor = editorWithStorage();
        editor.facebookButton.performClick();
        // With the target app absent, the button only shows a toast and starts nothing.
        assertEquals("Please Install Facebook app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        install("com.facebook.katana");
        editor.facebookButton.performClick();
        // Once the app is installed, the share intent is bound to that package.
        assertEquals("com.facebook.katana", sharedIntent(editor).getPackage());
    }

    @Test
    public void whatsAppGetsCardSavedByImageSaverOrInstallToast() throws Exception {
        QuotesDetailsActivity editor = editorWithStorage();
        editor.whatsappButton.performClick();
        assertEquals("Please Install WhatsApp app", ShadowToast.getTextOfLatestToast());
        // The card is saved before the installed check, so the file exists even when only the
        // toast appears.
        assertTrue(editor.imageFile.exists());

        install("com.whatsapp");
        editor.whatsappButton.performClick();
        Intent shared = sharedIntent(editor);
        assertEquals("com.whatsapp", shared.getPackage());
        // The stream is the URI of the file just saved.
        assertEquals(editor.getImageUri(editor.imageFile), shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anyAppGetsChooserWithCardAndText() throws Exception {
        QuotesDetailsActivity editor = editorWithStorage();
        editor.systemShareButton.performClick();
        // With no package set, the chooser offers every app that accepts the send.
        assertNull(sharedIntent(editor).getPackage());
    }

    /** Opens the editor without the permission and answers Dexter's request with a denial. */
    private static void denyStorage(boolean rationale) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is denied with the given rationale flag, so the editor asks through
        // Dexter on start.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale);
        QuotesDetailsActivity editor = openEditor();
        // The editor's request shows up as Dexter's activity, which is built here so its result
        // can be delivered.
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        // Request code 42 is passed with a single denied result for storage.
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void permanentDenialShowsSettingsMessageOrdinaryOneNone() throws Exception {
        denyStorage(true);
        // A denial while a rationale may still be shown produces no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        denyStorage(false);
        // A denial with no rationale left counts as permanent, so the settings message is shown.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.settings_message), ShadowToast.getTextOfLatestToast());
    }
}
