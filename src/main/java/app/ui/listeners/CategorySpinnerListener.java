/*
 * Picking a category in a spinner turns the spinner's first child text white, stores the category
 * code on MainActivity, empties its quotes list and shows a blocking progress dialog. It then
 * queues a JSON array request for that category's quotes on the shared DBUtils queue. A successful
 * reply goes to QuotesLoadListener and a failure to ConnectionErrorListener, both bound to the
 * same activity.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.toolbox.JsonArrayRequest;

import common.utils.core.AppKeys;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.activity.MainActivity;
import veltanor.org.contentmanager.helper.DBUtils;
import veltanor.org.contentmanager.modal.CategoryDataModal;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
        MainActivity activity = this.activity;
        Object object = adapterView.getSelectedItem();
        CategoryDataModal category = (CategoryDataModal) object;
        int chid=0;
        // Only child 0 is recolored, and the cast expects that child to be a TextView.
        TextView textview1 = (TextView) adapterView.getChildAt(chid);
        int color=R.color.White;
        Resources resources = activity.getResources();
        int colorinner = resources.getColor(color);
        textview1.setTextColor(colorinner);
        String catCode = category.getCatCode();
        // The activity keeps the code of the category selected last, the one the request below
        // asks for.
        activity.selectedCatCode = catCode;
        // The list is emptied before the new request is sent, so quotes from the previous category
        // are not shown alongside the new ones.
        activity.quotesList.clear();
        activity.progressDialog.setMessage("Please Wait....");
        activity.progressDialog.setCanceledOnTouchOutside(false);
        // Touches outside and the back key cannot close the dialog, so it stays up until code
        // dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        // The URL is quotesUrl with the category code appended; for a code "7" the request goes to
        // quotesUrl + "7".
        JsonArrayRequest request = new JsonArrayRequest(AppKeys.quotesUrl + catCode,
                new QuotesLoadListener(activity), new ConnectionErrorListener(activity));
        DBUtils dbUtils;
        // the shared instance is read under the class lock
        synchronized (DBUtils.class) {
            dbUtils = DBUtils.instance;
        }
        dbUtils.addToRequestQueue(request);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView){
    }

    public CategorySpinnerListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
