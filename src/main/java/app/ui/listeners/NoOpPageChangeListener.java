package app.ui.listeners;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * One shared instance; onColorChanged(int) ignores its argument and does nothing.
 */
public final class NoOpPageChangeListener implements OnColorChangedListener {
    public static final NoOpPageChangeListener instance = new NoOpPageChangeListener();

    @Override
    public final void onColorChanged(int selectedColor){
    }

    private NoOpPageChangeListener() {
        super();
    }
}
