/*
 * A click captures the activity's layoutView as a bitmap and keeps it in activity.bitmap. If the
 * Instagram package is found, the bitmap is saved through the activity and sent as an image stream
 * aimed at that package, with shareHashtags as extra text, through a chooser titled with the app
 * name. Looking up the package is the install check, and a NameNotFoundException ends in a toast
 * asking the user to install the app.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import veltanor.org.contentmanager.R;

import app.ui.utils.ImageSaver;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class InstagramShareListener implements View.OnClickListener {
    public final QuotesDetailsActivity activity;

    @Override
    public final void onClick(View view){
        QuotesDetailsActivity activity = this.activity;
        View cardView = activity.layoutView;
        String str = "";
        // The capture happens before the lookup, so activity.bitmap is replaced even when
        // Instagram is missing.
        activity.bitmap = ImageSaver.getInstance().getBitmapFromView(cardView);

        String packageName = "com.instagram.android";
        PackageManager pm = activity.getPackageManager();
        int flags = 128;
        try{
            // Flag 128 is PackageManager.GET_META_DATA; the returned info is discarded, and only
            // whether the lookup throws is used.
            pm.getPackageInfo(packageName,flags);
            Intent intent = new Intent();
            String action = "android.intent.action.SEND";
            intent.setAction(action);
            String type = "image/*";
            intent.setType(type);
            flags = 1;
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets Instagram read the
            // shared URI.
            intent.addFlags(flags);
            String key = "android.intent.extra.STREAM";
            Parcelable uri = ((Parcelable)(activity.saveBitmap(activity.bitmap)));
            intent.putExtra(key,uri);
            intent.setPackage(packageName);
            key = "android.intent.extra.TEXT";
            String text = activity.shareHashtags;
            intent.putExtra(key,text);
            text = activity.getString(R.string.app_name);
            Intent share = Intent.createChooser(intent,((CharSequence)(text)));
            activity.startActivity(share);
        }
        catch(PackageManager.NameNotFoundException e){
            Context context = activity.getApplicationContext();
            str = "Please Install Instagram app";
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context,str,1).show();
        }
    }

    public InstagramShareListener(QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
