/*
 * Shares the current quote layout as an image. It saves layoutView through ImageSaver and stores
 * the result on the activity. It then sends the image's URI, with the hashtag text, in a SEND
 * intent through a system chooser. Any app accepting images can be picked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import veltanor.org.contentmanager.R;

import app.ui.utils.ImageSaver;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class GenericShareClickListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    public GenericShareClickListener(QuotesDetailsActivity quotesDetailsActivity) {
        this.activity = quotesDetailsActivity;
    }

    public final void onClick(View view) {
        QuotesDetailsActivity quotesDetailsActivity = this.activity;
        // imageFile is overwritten on each click, so the latest snapshot is the one that gets
        // shared.
        quotesDetailsActivity.imageFile = ImageSaver.getInstance().saveViewImage(quotesDetailsActivity.layoutView);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        // Grants the receiving app read access to the saved image URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.STREAM", quotesDetailsActivity.getImageUri(quotesDetailsActivity.imageFile));
        intent.putExtra("android.intent.extra.TEXT", quotesDetailsActivity.shareHashtags);
        // The chooser lets the user pick the receiving app; its title is the app name string.
        quotesDetailsActivity.startActivity(Intent.createChooser(intent, quotesDetailsActivity.getString(R.string.app_name)));
    }
}
