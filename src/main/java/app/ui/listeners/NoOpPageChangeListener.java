package app.ui.listeners;

/**
 * One shared instance; onColorChanged(int) ignores its argument and does nothing.
 */
public final class NoOpPageChangeListener implements com.flask.colorpicker.OnColorChangedListener {
    // Fields
    public static final app.ui.listeners.NoOpPageChangeListener instance = new app.ui.listeners.NoOpPageChangeListener();
    // Method
    @Override
    public final void onColorChanged(int i){
    }
    // Constructor
    private NoOpPageChangeListener() {
        super();
    }
}
