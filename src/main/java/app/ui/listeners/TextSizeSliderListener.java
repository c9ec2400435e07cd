/*
 * Sets the quote text size to the slider value and the author size 10 below it, in sp. For
 * example, a value of 30 gives sizes of 30 and 20.
 */
package app.ui.listeners;

import com.google.android.material.slider.Slider;

import veltanor.org.contentmanager.activity.QuotesDetailsActivity;

public final class TextSizeSliderListener implements Slider.OnChangeListener {
    public final QuotesDetailsActivity activity;

    public TextSizeSliderListener(QuotesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        this.activity.quoteView.setTextSize(value);
        this.activity.authorView.setTextSize(value - 10.0F);
    }
}
