package app.ui.listeners;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import veltanor.org.contentmanager.activity.MainActivity;

public final class QuotesLoadListener implements c.b.b.q.b_2 {
    public final MainActivity activity;

    public QuotesLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(Object obj) {
        MainActivity mainActivity = this.activity;
        JSONArray array = (JSONArray) obj;
        boolean isEmpty = true;
        // A null response only shows the toast; quotesList, the adapter and the progress dialog
        // stay untouched.
        if (array == null) {
            c.g.a.b_2.a(mainActivity, "No Record Found !!", 1).show();
        } else {
            c.d.f.i_2 gson = new c.d.f.i_2();
            String json = array.toString();
            Type listType = new QuotesListTypeToken(mainActivity).b;
            Object result = null;
            if (json != null) {
                // Parses the JSON text leniently into the quotes list type
                StringReader reader = new StringReader(json);
                c.d.f.c0.a_2 jsonReader = new c.d.f.c0.a_2(reader);
                jsonReader.l = false;
                jsonReader.l = true;
                try {
                    // An EOF on this first peek, before isEmpty is cleared, is swallowed and
                    // leaves result null.
                    jsonReader.q0();
                    isEmpty = false;
                    result = gson.b(new c.d.f.b0.a_2<>(listType)).a(jsonReader);
                } catch (EOFException e) {
                    // An EOF after the first peek means a truncated document and is rethrown
                    // wrapped.
                    if (!isEmpty) {
                        throw new c.d.f.v(e);
                    }
                } catch (IllegalStateException e) {
                    throw new c.d.f.v(e);
                } catch (IOException e) {
                    throw new c.d.f.v(e);
                } catch (AssertionError e) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.7): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    // Restores l to false even when parsing throws.
                    jsonReader.l = false;
                }
                if (result != null) {
                    try {
                        // Anything after the parsed list, such as a second value, is rejected.
                        if (jsonReader.q0() != c.d.f.c0.b_2.END_DOCUMENT) {
                            throw new c.d.f.o("JSON document was not fully consumed.");
                        }
                    } catch (c.d.f.c0.d_2 e) {
                        throw new c.d.f.v(e);
                    } catch (IOException e) {
                        throw new c.d.f.o(e);
                    }
                }
            }
            List list = (List) result;
            // Clearing before addAll makes the response replace earlier quotes instead of adding
            // to them.
            mainActivity.quotesList.clear();
            mainActivity.quotesList.addAll(list);
            mainActivity.quotesAdapter.a.b();
            // Hides the dialog that ConnectionErrorListener may have left showing.
            mainActivity.progressDialog.hide();
        }
    }
}
