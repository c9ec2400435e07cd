package app.ui.listeners;

/**
 * One shared instance; a click on any dialog button, whatever its which value, does nothing here.
 */
public final class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    // Fields
    public static final app.ui.listeners.NoOpDialogListener instance = new app.ui.listeners.NoOpDialogListener();
    // Method
    @Override
    public final void onClick(android.content.DialogInterface dialog, int which){
    }
    // Constructor
    private NoOpDialogListener() {
        super();
    }
}
