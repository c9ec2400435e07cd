package app.ui.listeners;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * One shared instance; onColorChanged(int) ignores its argument and does nothing.
 */
public final class NoOpPageChangeListener implements OnColorChangedListener {
    // Fields
    public static final NoOpPageChangeListener instance = new NoOpPageChangeListener();
    // Method
    @Override
    public final void onColorChanged(int i){
    }
    // Constructor
    private NoOpPageChangeListener() {
        super();
    }
}
