package app.ui.listeners;

import com.karumi.dexter.R;

import app.ui.utils.ImageSaver;

public final class FacebookShareListener implements android.view.View.OnClickListener {
    public final veltanor.org.contentmanager.activity.QuotesDetailsActivity activity;
    // Method
    @Override
    public final void onClick(android.view.View view){
        veltanor.org.contentmanager.activity.QuotesDetailsActivity activity = this.activity;
        android.view.View view1 = activity.layoutView;
        String str = "";
        // Captures layoutView as it looks now, so earlier background and font picks appear in the
        // shared image; it is kept in activity.bitmap.
        activity.bitmap = ImageSaver.getInstance().getBitmapFromView(view1);

        String str1 = "com.facebook.katana";
        android.content.pm.PackageManager pm = activity.getPackageManager();
        // 128 is PackageManager.GET_META_DATA; the lookup only checks that Facebook is installed,
        // and a missing package jumps to the catch.
        int flags = 128;
        try{
            pm.getPackageInfo(str1,flags);
            android.content.Intent intent = new android.content.Intent();
            String action = "android.intent.action.SEND";
            intent.setAction(action);
            String type = "image/*";
            intent.setType(type);
            // 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the stream URI.
            flags = 1;
            intent.addFlags(flags);
            String key = "android.intent.extra.STREAM";
            android.os.Parcelable uri = ((android.os.Parcelable)(activity.saveBitmap(activity.bitmap)));
            intent.putExtra(key,uri);
            // Pinning the package limits the chooser to Facebook.
            intent.setPackage(str1);
            key = "android.intent.extra.TEXT";
            String text = activity.shareHashtags;
            intent.putExtra(key,text);
            text = activity.getString(R.string.app_name);
            android.content.Intent share = android.content.Intent.createChooser(intent,((java.lang.CharSequence)(text)));
            activity.startActivity(share);
        }
        catch(android.content.pm.PackageManager.NameNotFoundException e){
            android.content.Context context = activity.getApplicationContext();
            str = "Please Install Facebook app";
            // Duration 1 is Toast.LENGTH_LONG.
            android.widget.Toast.makeText(context,str,1).show();
        }
    }
    // Constructor
    public FacebookShareListener(veltanor.org.contentmanager.activity.QuotesDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
