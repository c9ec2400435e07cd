/*
 * A single shared dialog button listener whose onClick ignores its dialog and button and does
 * nothing; the private constructor keeps the static instance the only one.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which){
    }

    private NoOpDialogListener() {
        super();
    }
}
