/*
 * Gson type token for List<QuotesDataModal>; the MainActivity argument is ignored, and the generic
 * supertype alone carries the list's element type.
 */
package app.ui.listeners;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.modal.QuotesDataModal;

public class QuotesListTypeToken extends TypeToken<List<QuotesDataModal>> {
    public QuotesListTypeToken(MainActivity mainActivity) {
        super();
    }
}
