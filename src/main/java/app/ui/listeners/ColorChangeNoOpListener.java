package app.ui.listeners;

/**
 * Stateless, so one shared INSTANCE serves every picker; onColorChanged(int) ignores its value.
 */
public final class ColorChangeNoOpListener implements com.flask.colorpicker.OnColorChangedListener {

    public static final ColorChangeNoOpListener INSTANCE = new ColorChangeNoOpListener();

    @Override
    public final void onColorChanged(int i) {
    }
}
