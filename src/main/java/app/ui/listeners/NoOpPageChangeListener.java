package app.ui.listeners;

/**
 * One shared instance; a(int) ignores its argument and does nothing.
 */
public final class NoOpPageChangeListener implements c.c.a.e_2 {
    // Fields
    public static final app.ui.listeners.NoOpPageChangeListener instance = new app.ui.listeners.NoOpPageChangeListener();
    // Method
    @Override
    public final void a(int i){
    }
    // Constructor
    private NoOpPageChangeListener() {
        super();
    }
}
