/*
 * Opens the current quote layout as an image. It saves layoutView through ImageSaver and keeps the
 * result in imageFile. It then fires a VIEW intent on the image's URI with an image MIME type, so
 * a viewer app can display it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.utils.ImageSaver;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class ShareImageClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public ShareImageClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        quotesDetailsActivity.imageFile = ImageSaver.getInstance().saveViewImage(quotesDetailsActivity.layoutView);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(quotesDetailsActivity.getImageUri(quotesDetailsActivity.imageFile), "image/*");
        // Grants the viewing app read access to the image URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Unlike the share listeners, this uses no chooser, so the system resolves or asks for the
        // viewing app.
        quotesDetailsActivity.startActivity(intent);
    }
}
