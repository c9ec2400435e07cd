/*
 * Exercises QuotesDetailsActivity, opened with a quote and an author in its extras and with
 * storage already granted. It covers font samples and taps, background swatches and the colour
 * picker dialog, the size slider, the four bottom sheets with their close buttons and back order,
 * the square card's measuring, and ad set-up. pickColour drives a picker dialog from start to
 * finish, and settle lets sheet animations end.
 */
package veltanor.org.contentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.ui.listeners.ShowInterstitialRunnable;
import veltanor.org.contentmanager.activity.QuotesDetailsActivity;
import veltanor.org.contentmanager.ui.SquareRelativeLayout;

@RunWith(RobolectricTestRunner.class)
public class QuoteEditorTest {
    private QuotesDetailsActivity editor;

    @Before
    public void setUp() {
        // Granted before setup so the editor does not start Dexter's permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotesDetailsActivity.class)
                .putExtra("POST_TEXT", "Well done is better than well said.")
                .putExtra("POST_AUTH", "Benjamin Franklin");
        editor = Robolectric.buildActivity(QuotesDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void fontSamplesShowTheirTypefaceAndTapSetsQuoteAndAuthor() {
        // Each sample shows its own typeface object.
        assertSame(editor.typefaceA, editor.fontStyleA.getTypeface());
        assertSame(editor.typefaceH, editor.fontStyleH.getTypeface());
        // Tapping a sample applies that same typeface to both the quote and the author.
        editor.fontStyleE.performClick();
        assertSame(editor.typefaceE, editor.quoteView.getTypeface());
        assertSame(editor.typefaceE, editor.authorView.getTypeface());
    }

    /** Opens the picker with the button, taps a colour cell, presses the dialog button; the cell's colour. */
    private int pickColour(View button, String title, int which) {
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ColorPickerView picker = (ColorPickerView) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The picker always lays out 144 cells, and cell 17 is a fixed choice.
        assertEquals(144, picker.getChildCount());
        picker.getChildAt(17).performClick();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour is read from the cell's own background, so the caller can compare it with
        // what the card or the text received.
        return ((ColorDrawable) picker.getChildAt(17).getBackground()).getColor();
    }

    @Test
    public void swatchesSetCardBackgroundAndPickerOkSetsColourCancelKeeps() {
        editor.bgColorViewC.performClick();
        // Swatches set a drawable resource, which is checked through the shadow's source resource
        // id.
        assertEquals(R.drawable.bg_c, shadowOf(editor.layoutView.getBackground()).getCreatedFromResId());

        int colour = pickColour(editor.bgColorViewI, "Choose Background Color", DialogInterface.BUTTON_POSITIVE);
        // With the positive button, the card becomes a plain ColorDrawable of the picked colour.
        assertEquals(colour, ((ColorDrawable) editor.layoutView.getBackground()).getColor());

        editor.bgColorViewH.performClick();
        Drawable before = editor.layoutView.getBackground();
        assertEquals(R.drawable.bg_h, shadowOf(before).getCreatedFromResId());
        pickColour(editor.bgColorViewI, "Choose Background Color", DialogInterface.BUTTON_NEGATIVE);
        // With the negative button, the background is left untouched, so the same instance
        // remains.
        assertSame(before, editor.layoutView.getBackground());
    }

    @Test
    public void textColourPickerSetsQuoteAndAuthor() {
        int colour = pickColour(editor.fontColorButton, "Choose Text Color", DialogInterface.BUTTON_POSITIVE);
        assertEquals(colour, editor.quoteView.getCurrentTextColor());
        assertEquals(colour, editor.authorView.getCurrentTextColor());
    }

    @Test
    public void sliderSetsQuoteSizeAndAuthorTenLess() {
        editor.fontSizeSlider.setValue(30f);
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        // A slider value of 30 gives the quote 30 sp and the author 20 sp, each converted to
        // pixels with the display's metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, metrics), editor.quoteView.getTextSize(), 0.01f);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, metrics), editor.authorView.getTextSize(), 0.01f);
    }

    private static void settle() {
        // Two seconds of looper time let a bottom sheet's state animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void buttonsToggleSheetsCloseButtonsHideAndBackHidesInOrder() {
        View[] buttons = {editor.fontButton, editor.shareButton, editor.bgColorButton, editor.fontSizeButton};
        BottomSheetBehavior[] sheets = {editor.fontSheet, editor.shareSheet, editor.bgColorSheet, editor.fontSizeSheet};
        for (int i = 0; i < 4; i++) {
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheets[i].getState());
            // Each button opens its hidden sheet, and a second tap hides it again.
            buttons[i].performClick();
            settle();
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheets[i].getState());
            buttons[i].performClick();
            settle();
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheets[i].getState());
        }
        View[] closers = {editor.closeButtonA, editor.closeButtonB, editor.closeButtonC};
        // Close buttons A, B and C belong to the font, size and background sheets, in that order.
        BottomSheetBehavior[] closed = {editor.fontSheet, editor.fontSizeSheet, editor.bgColorSheet};
        for (int i = 0; i < 3; i++) {
            closed[i].setState(BottomSheetBehavior.STATE_EXPANDED);
            settle();
            closers[i].performClick();
            settle();
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, closed[i].getState());
        }

        boolean[] left = {false};
        editor.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                left[0] = true;
            }
        });
        // Opening the size sheet and then the share sheet leaves two sheets open for back to
        // close.
        editor.fontSizeButton.performClick();
        editor.shareButton.performClick();
        settle();
        // Back hides the most recently opened sheet first and leaves the size sheet open.
        editor.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, editor.shareSheet.getState());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, editor.fontSizeSheet.getState());
        editor.onBackPressed();
        settle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, editor.fontSizeSheet.getState());
        // While a sheet was open, back never reached the test's callback.
        assertFalse(left[0]);
        editor.onBackPressed();
        // With all sheets hidden, back falls through to the dispatcher.
        assertTrue(left[0]);
    }

    @Test
    public void cardStaysSquareExactWidthFirstThenExactHeightThenSmallerSide() {
        SquareRelativeLayout card = new SquareRelativeLayout(editor, null);
        // Each row holds the width mode, width, height mode, height and expected side. An exact
        // width of 300 beats an exact height of 500. An unspecified width with an exact height of
        // 200 gives 200. With two limits the smaller side wins: 300 out of 300 and 500, and 250
        // out of 400 and 250.
        int[][] cases = {
            {MeasureSpec.EXACTLY, 300, MeasureSpec.EXACTLY, 500, 300},
            {MeasureSpec.UNSPECIFIED, 0, MeasureSpec.EXACTLY, 200, 200},
            {MeasureSpec.AT_MOST, 300, MeasureSpec.AT_MOST, 500, 300},
            {MeasureSpec.AT_MOST, 400, MeasureSpec.AT_MOST, 250, 250},
        };
        for (int[] c : cases) {
            card.measure(MeasureSpec.makeMeasureSpec(c[1], c[0]), MeasureSpec.makeMeasureSpec(c[3], c[2]));
            assertEquals(c[4], card.getMeasuredWidth());
            assertEquals(c[4], card.getMeasuredHeight());
        }
    }

    @Test
    public void bannerLoadsAndFailedInterstitialLeavesNothingToShow() {
        assertNotNull(editor.adView);
        // The editor logs the failed interstitial under the tag TAG and keeps no ad.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("No ad server")));
        assertNull(editor.interstitialAd);
        // Ten seconds of looper time pass first, and then ShowInterstitialRunnable with no ad must
        // leave the editor open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        new ShowInterstitialRunnable(editor).run();
        assertFalse(editor.isFinishing());
    }
}
