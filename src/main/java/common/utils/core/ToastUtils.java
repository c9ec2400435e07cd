/*
 * Builds a Toast without showing it, leaving the call to show() to the caller.
 */
package common.utils.core;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** The Toast, for the caller to show. */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
