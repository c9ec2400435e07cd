/*
 * Handles the quotes response for the main screen. It turns the JSON array back into text and
 * parses it with Gson into the list type supplied by QuotesListTypeToken. The result replaces the
 * contents of quotesList, the adapter is notified and the progress dialog is hidden. A null
 * response only shows a long toast and changes nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import common.utils.core.ToastUtils;

import veltanor.org.contentmanager.activity.MainActivity;

public final class QuotesLoadListener implements Response.Listener {
    public final MainActivity activity;

    public QuotesLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        MainActivity mainActivity = this.activity;
        JSONArray array = (JSONArray) obj;
        // Stays true only when the first peek reaches end of input. That is the one case in which
        // EOFException is read as an empty document, leaving result null instead of raising an
        // error.
        boolean isEmpty = true;
        if (array == null) {
            ToastUtils.makeText(mainActivity, "No Record Found !!", Toast.LENGTH_LONG).show();
        } else {
            Gson gson = new Gson();
            String json = array.toString();
            Type listType = new QuotesListTypeToken(mainActivity).getType();
            Object result = null;
            if (json != null) {
                // Parses the JSON text leniently into the quotes list type
                StringReader reader = new StringReader(json);
                JsonReader jsonReader = new JsonReader(reader);
                // Lenient mode accepts relaxed JSON syntax while the list is read.
                jsonReader.setLenient(true);
                try {
                    // peek forces the first token to be read, so empty input fails here with
                    // EOFException, before isEmpty is cleared.
                    jsonReader.peek();
                    isEmpty = false;
                    result = gson.getAdapter(TypeToken.get(listType)).read(jsonReader);
                } catch (EOFException e) {
                    // Once a token has been seen, EOF means truncated JSON and is rethrown as a
                    // syntax error.
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    // Rethrows the AssertionError with a prefixed message and keeps the original
                    // as its cause.
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.7): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    // Restores strict parsing even when parsing throws.
                    jsonReader.setLenient(false);
                }
                // Only a parsed result is checked. Any content after the array makes this step
                // throw rather than be silently ignored, since the reader is strict again by now.
                if (result != null) {
                    try {
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            List list = (List) result;
            // quotesList is cleared and refilled in place rather than replaced, then the adapter
            // is told its data changed.
            mainActivity.quotesList.clear();
            mainActivity.quotesList.addAll(list);
            mainActivity.quotesAdapter.notifyDataSetChanged();
            // Uses hide rather than dismiss, so the same progressDialog can be shown again, as
            // ConnectionErrorListener does on errors.
            mainActivity.progressDialog.hide();
        }
    }
}
