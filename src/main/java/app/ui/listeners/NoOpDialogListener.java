package app.ui.listeners;

import android.content.DialogInterface;

/**
 * One shared instance; a click on any dialog button, whatever its which value, does nothing here.
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    // Fields
    public static final NoOpDialogListener instance = new NoOpDialogListener();
    // Method
    @Override
    public final void onClick(DialogInterface dialog, int which){
    }
    // Constructor
    private NoOpDialogListener() {
        super();
    }
}
