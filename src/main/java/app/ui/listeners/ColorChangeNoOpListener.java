package app.ui.listeners;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Stateless, so one shared INSTANCE serves every picker; onColorChanged(int) ignores its value.
 */
public final class ColorChangeNoOpListener implements OnColorChangedListener {

    public static final ColorChangeNoOpListener INSTANCE = new ColorChangeNoOpListener();

    @Override
    public final void onColorChanged(int selectedColor) {
    }
}
