/*
 * Shared, stateless dialog button listener that ignores every click. It is used for Cancel in the
 * text colour picker.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DialogNoOpListener implements DialogInterface.OnClickListener {

    public static final DialogNoOpListener INSTANCE = new DialogNoOpListener();

    public final void onClick(DialogInterface dialog, int which) {
    }
}
