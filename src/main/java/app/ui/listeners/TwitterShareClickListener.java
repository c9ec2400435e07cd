/*
 * Shares the quote layout as an image to Twitter only. It saves layoutView through ImageSaver,
 * then checks that the com.twitter.android package is installed. If it is, the image and the
 * hashtag text go out in a SEND intent bound to that package. If the package is missing, a long
 * toast appears instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import veltanor.org.contentmanager.R;

import app.ui.utils.ImageSaver;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TwitterShareClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public TwitterShareClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        // The image is saved before the install check, so imageFile is updated even when Twitter
        // is missing.
        quotesDetailsActivity.imageFile = ImageSaver.getInstance().saveViewImage(quotesDetailsActivity.layoutView);
        PackageManager packageManager = quotesDetailsActivity.getPackageManager();
        try {
            // getPackageInfo serves only as an existence test; NameNotFoundException jumps
            // straight to the toast.
            packageManager.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", quotesDetailsActivity.getImageUri(quotesDetailsActivity.imageFile));
            // setPackage limits delivery to Twitter; the flag above lets it read the image URI.
            intent.setPackage("com.twitter.android");
            intent.putExtra("android.intent.extra.TEXT", quotesDetailsActivity.shareHashtags);
            // The chooser wraps an intent already limited to one package, and its title is the app
            // name string.
            quotesDetailsActivity.startActivity(Intent.createChooser(intent, quotesDetailsActivity.getString(R.string.app_name)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(quotesDetailsActivity.getApplicationContext(), "Please Install Twitter app", Toast.LENGTH_LONG).show();
        }
    }
}
