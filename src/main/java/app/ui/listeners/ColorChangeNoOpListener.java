package app.ui.listeners;

/**
 * Stateless, so one shared INSTANCE serves every picker; a(int) ignores its value.
 */
public final class ColorChangeNoOpListener implements c.c.a.e_2 {

    public static final ColorChangeNoOpListener INSTANCE = new ColorChangeNoOpListener();

    @Override
    public final void a(int i) {
    }
}
