/*
 * Shows a quote and its author, passed in through the launching intent, and lets the user restyle
 * them with fonts, text size, text color and background before saving or sharing the result as an
 * image. onCreate reads the two extras, loads eight typefaces from assets, looks up every view,
 * hides four bottom sheets, and attaches a listener object to each control; every listener is
 * built with this activity as its only argument. onBackPressed closes open sheets one at a time
 * before leaving the screen. saveBitmap writes a PNG into the app's external Pictures directory
 * and returns a content URI through a FileProvider, and getImageUri produces the same kind of URI
 * for a file that already exists. A delayed runnable posted on the handler handles the
 * interstitial, and the lifecycle methods forward to adView only when it is non-null.
 */
package veltanor.org.contentmanager.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.listeners.AdViewLoadListener;
import app.ui.listeners.BackgroundAClickListener;
import app.ui.listeners.BackgroundBClickListener;
import app.ui.listeners.BackgroundCClickListener;
import app.ui.listeners.BackgroundColorPickClickListener;
import app.ui.listeners.BackgroundDClickListener;
import app.ui.listeners.BackgroundEListener;
import app.ui.listeners.BackgroundFListener;
import app.ui.listeners.BackgroundGListener;
import app.ui.listeners.BackgroundHClickListener;
import app.ui.listeners.BottomSheetToggleListener;
import app.ui.listeners.CollapseBgColorSheetListener;
import app.ui.listeners.CollapseFontSheetListener;
import app.ui.listeners.CollapseFontSizeSheetListener;
import app.ui.listeners.FacebookShareListener;
import app.ui.listeners.FontCListener;
import app.ui.listeners.FontDListener;
import app.ui.listeners.FontEListener;
import app.ui.listeners.FontFListener;
import app.ui.listeners.FontGListener;
import app.ui.listeners.FontHListener;
import app.ui.listeners.GenericShareClickListener;
import app.ui.listeners.InstagramShareListener;
import app.ui.listeners.QuotesFontOneListener;
import app.ui.listeners.QuotesFontTwoListener;
import app.ui.listeners.SettingsPermissionListener;
import app.ui.listeners.ShareImageClickListener;
import app.ui.listeners.SheetToggleListener;
import app.ui.listeners.ShowInterstitialRunnable;
import app.ui.listeners.TextColorPickClickListener;
import app.ui.listeners.TextSizeSliderListener;
import app.ui.listeners.ToggleBgColorSheetListener;
import app.ui.listeners.ToggleFontSheetListener;
import app.ui.listeners.TwitterShareClickListener;
import app.ui.listeners.WhatsAppShareClickListener;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.ui.SquareRelativeLayout;

/**
 * Views, typefaces and shared values are public fields so that the listener objects, which receive
 * this activity, can reach them; all of them are assigned in onCreate.
 */
public class QuotesDetailsActivity extends AppCompatActivity {

    public MaterialTextView quoteView;
    public MaterialTextView authorView;
    public SquareRelativeLayout layoutView;
    public MaterialTextView fontStyleA;
    public MaterialTextView fontStyleB;
    public MaterialTextView fontStyleC;
    public MaterialTextView fontStyleD;
    public MaterialTextView fontStyleE;
    public MaterialTextView fontStyleF;
    public MaterialTextView fontStyleG;
    public MaterialTextView fontStyleH;
    public ImageView bgColorViewA;
    public ImageView bgColorViewB;
    public ImageView bgColorViewC;
    public ImageView bgColorViewD;
    public ImageView bgColorViewE;
    public ImageView bgColorViewF;
    public ImageView bgColorViewG;
    public ImageView bgColorViewH;
    public ImageView bgColorViewI;

    public ImageView facebookButton;
    public ImageView twitterButton;
    public ImageView whatsappButton;
    public ImageView instagramButton;
    public ImageView systemShareButton;

    public ImageView closeButtonA;
    public ImageView closeButtonB;
    public ImageView closeButtonC;

    /**
     * All four sheets start hidden in onCreate, and onBackPressed checks them in the order font,
     * share, background, font size.
     */
    public BottomSheetBehavior fontSheet;
    public BottomSheetBehavior bgColorSheet;
    public BottomSheetBehavior fontSizeSheet;
    public BottomSheetBehavior shareSheet;

    public ImageView shareButton;
    public ImageView fontButton;
    public ImageView fontSizeButton;
    public ImageView fontColorButton;
    public ImageView bgColorButton;
    public ImageView savedButton;

    public Bitmap bitmap;

    public File imageFile;

    public Slider fontSizeSlider;

    public InterstitialAd interstitialAd;
    public String author;
    public String quoteText;

    public AdView adView;

    /**
     * Shared by the delayed post in onCreate and the cleanup in onDestroy, which passes null to
     * remove every pending callback and message.
     */
    private final Handler handler = new Handler();

    public static final int DEFAULT_VALUE = 0;

    /**
     * The field initializer runs while the activity is constructed, so this holds the activity
     * itself; onCreate passes it to Dexter.
     */
    public Context context = QuotesDetailsActivity.this;

    public Typeface typefaceA;
    public Typeface typefaceB;
    public Typeface typefaceC;
    public Typeface typefaceD;
    public Typeface typefaceE;
    public Typeface typefaceF;
    public Typeface typefaceG;
    public Typeface typefaceH;

    /**
     * Holds hashtags, a handle and a link, separated by a newline; no method in this class reads
     * it.
     */
    public String shareHashtags = "#ContentCreator #ContentManager @SampleHandle \n https://share.example/app";

    /**
     * Each press hides at most one sheet, and any state other than hidden counts as open. For
     * example, with the font and share sheets open, the first press hides the font sheet, the
     * second hides the share sheet, and only the third reaches super and leaves.
     */
    @Override
    public void onBackPressed(){
        // Hide the first open sheet; leave only when all sheets are hidden
        if(fontSheet.getState() != BottomSheetBehavior.STATE_HIDDEN){
            fontSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if(shareSheet.getState() != BottomSheetBehavior.STATE_HIDDEN){
            shareSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if(bgColorSheet.getState() != BottomSheetBehavior.STATE_HIDDEN){
            bgColorSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if(fontSizeSheet.getState() != BottomSheetBehavior.STATE_HIDDEN){
            fontSizeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_quotes_details);

        // The outcome goes to SettingsPermissionListener, and the rest of onCreate runs without
        // waiting for the user's answer.
        Dexter.withContext(context)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SettingsPermissionListener(this))
                .check();

        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent. StringBuilder then appends the text
        // "null", so "Seneca" shows as "- Seneca" and a missing author shows as "- null".
        author = intent.getStringExtra("POST_AUTH");
        quoteText = intent.getStringExtra("POST_TEXT");

        quoteView = findViewById(R.id.oQText);
        authorView = findViewById(R.id.oQAuth);
        quoteView.setText(quoteText);
        authorView.setText(new StringBuilder("- ").append(author).toString());

        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MobileAds.initialize(this,new AdViewLoadListener(this));

        // The Handler binds to the main looper, on which the activity is created. The runnable
        // fires 10000 ms (10 s) after creation, unless the activity is destroyed first.
        handler.postDelayed(new ShowInterstitialRunnable(this), 10000);

        // A view id missing from activity_quotes_details yields null here, which fails at the
        // first setTypeface or setOnClickListener call on that view.
        layoutView = findViewById(R.id.oQLayoutView);
        closeButtonA = findViewById(R.id.eCloseBtnA);
        closeButtonB = findViewById(R.id.eCloseBtnB);
        closeButtonC = findViewById(R.id.eCloseBtnC);

        bgColorViewA = findViewById(R.id.eQBGColorA);
        bgColorViewB = findViewById(R.id.eQBGColorB);
        bgColorViewC = findViewById(R.id.eQBGColorC);
        bgColorViewD = findViewById(R.id.eQBGColorD);
        bgColorViewE = findViewById(R.id.eQBGColorE);
        bgColorViewF = findViewById(R.id.eQBGColorF);
        bgColorViewG = findViewById(R.id.eQBGColorG);
        bgColorViewH = findViewById(R.id.eQBGColorH);
        bgColorViewI = findViewById(R.id.eQBGColorI);

        fontStyleA = findViewById(R.id.eQFStyleA);
        fontStyleB = findViewById(R.id.eQFStyleB);
        fontStyleC = findViewById(R.id.eQFStyleC);
        fontStyleD = findViewById(R.id.eQFStyleD);
        fontStyleE = findViewById(R.id.eQFStyleE);
        fontStyleF = findViewById(R.id.eQFStyleF);
        fontStyleG = findViewById(R.id.eQFStyleG);
        fontStyleH = findViewById(R.id.eQFStyleH);

        // Each of the eight font files must exist under assets/fonts; otherwise createFromAsset
        // throws and the activity fails to start.
        typefaceA = Typeface.createFromAsset(getAssets(), "fonts/font_a.ttf");
        typefaceB = Typeface.createFromAsset(getAssets(), "fonts/font_b.ttf");
        typefaceC = Typeface.createFromAsset(getAssets(), "fonts/font_c.ttf");
        typefaceD = Typeface.createFromAsset(getAssets(), "fonts/font_d.ttf");
        typefaceE = Typeface.createFromAsset(getAssets(), "fonts/font_e.ttf");
        typefaceF = Typeface.createFromAsset(getAssets(), "fonts/font_f.ttf");
        typefaceG = Typeface.createFromAsset(getAssets(), "fonts/font_g.ttf");
        typefaceH = Typeface.createFromAsset(getAssets(), "fonts/font_h.ttf");

        // Each style option is drawn in the typeface it stands for.
        fontStyleA.setTypeface(typefaceA);
        fontStyleB.setTypeface(typefaceB);
        fontStyleC.setTypeface(typefaceC);
        fontStyleD.setTypeface(typefaceD);
        fontStyleE.setTypeface(typefaceE);
        fontStyleF.setTypeface(typefaceF);
        fontStyleG.setTypeface(typefaceG);
        fontStyleH.setTypeface(typefaceH);

        // Styles A and B use differently named listener classes from C to H, but each listener is
        // still constructed only with this activity.
        fontStyleA.setOnClickListener(new QuotesFontOneListener(this));
        fontStyleB.setOnClickListener(new QuotesFontTwoListener(this));
        fontStyleC.setOnClickListener(new FontCListener(this));
        fontStyleD.setOnClickListener(new FontDListener(this));
        fontStyleE.setOnClickListener(new FontEListener(this));
        fontStyleF.setOnClickListener(new FontFListener(this));
        fontStyleG.setOnClickListener(new FontGListener(this));
        fontStyleH.setOnClickListener(new FontHListener(this));

        shareButton = findViewById(R.id.eTextShare);
        bgColorButton = findViewById(R.id.eBGColor);
        fontButton = findViewById(R.id.eTextFont);
        fontSizeButton = findViewById(R.id.eFontSize);
        fontColorButton = findViewById(R.id.eFontColor);
        savedButton = findViewById(R.id.eTextSaved);

        fontSizeSlider = findViewById(R.id.eFontSizeBar);
        // Slider changes go to TextSizeSliderListener, and the text color button goes to a picker
        // listener.
        fontSizeSlider.addOnChangeListener(new TextSizeSliderListener(this));
        fontColorButton.setOnClickListener(new TextColorPickClickListener(this));

        facebookButton = findViewById(R.id.eFB);
        twitterButton = findViewById(R.id.eTW);
        instagramButton = findViewById(R.id.eIG);
        whatsappButton = findViewById(R.id.eWA);
        systemShareButton = findViewById(R.id.eSR);

        bgColorViewA.setOnClickListener(new BackgroundAClickListener(this));
        bgColorViewB.setOnClickListener(new BackgroundBClickListener(this));
        bgColorViewC.setOnClickListener(new BackgroundCClickListener(this));
        bgColorViewD.setOnClickListener(new BackgroundDClickListener(this));
        bgColorViewE.setOnClickListener(new BackgroundEListener(this));
        bgColorViewF.setOnClickListener(new BackgroundFListener(this));
        bgColorViewG.setOnClickListener(new BackgroundGListener(this));
        bgColorViewH.setOnClickListener(new BackgroundHClickListener(this));
        // The ninth background view gets a color-pick listener rather than a lettered one like the
        // first eight.
        bgColorViewI.setOnClickListener(new BackgroundColorPickClickListener(this));


        final LinearLayout mFontLayout = findViewById(R.id.mFontLayout);
        final LinearLayout mFontSizeLayout = findViewById(R.id.mFontSizeLayout);
        final LinearLayout mBackgroundLayout = findViewById(R.id.mBgColorLayout);
        final LinearLayout mSharingLayout = findViewById(R.id.mShareLayout);

        // BottomSheetBehavior.from requires the view to be a direct child of a CoordinatorLayout
        // that has a bottom sheet behavior; otherwise it throws.
        fontSheet = BottomSheetBehavior.from(mFontLayout);
        fontSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        bgColorSheet = BottomSheetBehavior.from(mBackgroundLayout);
        bgColorSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareSheet = BottomSheetBehavior.from(mSharingLayout);
        shareSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        fontSizeSheet = BottomSheetBehavior.from(mFontSizeLayout);
        fontSizeSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        // Four buttons toggle the four sheets. Only the font, font size and background sheets get
        // close buttons, so within this class the share sheet closes through onBackPressed.
        bgColorButton.setOnClickListener(new ToggleBgColorSheetListener(this));
        shareButton.setOnClickListener(new BottomSheetToggleListener(this));
        fontButton.setOnClickListener(new ToggleFontSheetListener(this));
        fontSizeButton.setOnClickListener(new SheetToggleListener(this));

        closeButtonA.setOnClickListener(new CollapseFontSheetListener(this));
        closeButtonB.setOnClickListener(new CollapseFontSizeSheetListener(this));
        closeButtonC.setOnClickListener(new CollapseBgColorSheetListener(this));

        // The saved button gets ShareImageClickListener, while the five share buttons below each
        // get their own listener.
        savedButton.setOnClickListener(new ShareImageClickListener(this));
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        twitterButton.setOnClickListener(new TwitterShareClickListener(this));
        whatsappButton.setOnClickListener(new WhatsAppShareClickListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
        systemShareButton.setOnClickListener(new GenericShareClickListener(this));

    }

    @Override
    public void onDestroy() {
        // adView is never assigned in this class, so the null checks here and in onResume and
        // onPause skip the call until it is set.
        if (adView != null) {
            adView.destroy();
        }
        // Drops the pending interstitial runnable so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The ad resumes before super.onResume, just as onPause pauses it before super.onPause.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** A content URI for the file, through the same FileProvider authority as saveBitmap. */
    public final Uri getImageUri(File file) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(this, "veltanor.org.contentmanager.provider", file);
    }

    /**
     * Writes the bitmap as a PNG and returns its content URI, or null if an IOException occurs;
     * callers must handle the null result.
     */
    public final Uri saveBitmap(Bitmap bitmap) {
        Uri uri = null;

        try {
            Calendar calendar = Calendar.getInstance();
            // "yyyyMMddHH" gives ten digits: a four-digit year, then two each for month, day and
            // hour of the day (00-23). The name therefore changes at most once an hour, and saves
            // within the same hour reuse the same file.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH");
            String dateText = simpleDateFormat.format(calendar.getTime());

            // getExternalFilesDir points to the app-specific Pictures directory, whose contents
            // are removed when the app is uninstalled.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ContentCreator_"+dateText+"_Q.png");

            // Opening with append set to false truncates any existing file, so a second save
            // within the same hour replaces the earlier image.
            FileOutputStream out = new FileOutputStream(file, false);

            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.close();
            // The stream is closed before the URI is built, and the URI uses the same authority as
            // getImageUri.
            uri = FileProvider.getUriForFile(this, "veltanor.org.contentmanager.provider", file);

        } catch (IOException e) {
            // The error is only printed; uri stays null and is returned as is.
            e.printStackTrace();
        }
        return uri;
    }
}
