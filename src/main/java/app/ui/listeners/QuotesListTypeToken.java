package app.ui.listeners;

import java.util.List;

import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.modal.QuotesDataModal;

/**
 * The subclass fixes the type argument List<QuotesDataModal> at compile time; mainActivity is not
 * stored.
 */
public class QuotesListTypeToken extends c.d.f.b0.a_2<List<QuotesDataModal>> {
    public QuotesListTypeToken(MainActivity mainActivity) {
        super();
    }
}
