/*
 * Handles the category response for the main screen. It rebuilds the categories list from the QCC
 * array and wraps that list in a new spinner adapter. It then hides the progress bar and attaches
 * the spinner's selection listener. A parse failure prints the stack trace and shows a short error
 * toast instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.utils.core.ToastUtils;

import veltanor.org.contentmanager.adapter.CategoryAdapter;
import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.modal.CategoryDataModal;

public final class CategoryLoadListener implements Response.Listener {
    public final MainActivity activity;

    public CategoryLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        MainActivity mainActivity = this.activity;
        // The cast assumes the request delivers a JSONObject. Any other type throws
        // ClassCastException before anything is changed.
        JSONObject response = (JSONObject) obj;
        try {
            // Throws JSONException when QCC is missing or is not an array. In that case categories
            // is left untouched and only the toast runs.
            JSONArray jsonArray = response.getJSONArray("QCC");
            mainActivity.categories.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not an object throws here. That leaves categories partly
                // refilled and the adapter not replaced.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CategoryDataModal modal = new CategoryDataModal();
                modal.setCatCode(jsonObject.optString("CatCode"));
                modal.setCateName(jsonObject.optString("CateName"));
                // Adds to categories, emptied above once QCC came; optString tolerates missing fields
                // in an item.
                mainActivity.categories.add(modal);
            }
            // A new adapter is built on every response over the same categories list, using the
            // platform's simple spinner dropdown layout.
            CategoryAdapter adapter = mainActivity.categoryAdapter =
                    new CategoryAdapter(mainActivity, android.R.layout.simple_spinner_dropdown_item, mainActivity.categories);
            mainActivity.categorySpinner.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.makeText(mainActivity, "Error !!", Toast.LENGTH_SHORT).show();
        }
        // Outside the try, so the loading view hides and the selection listener is attached even
        // when the array is empty or parsing fails.
        mainActivity.progressBar.setVisibility(View.GONE);
        // A new CategorySpinnerListener is created and attached on every response, replacing the
        // previous one.
        mainActivity.categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(mainActivity));
    }
}
