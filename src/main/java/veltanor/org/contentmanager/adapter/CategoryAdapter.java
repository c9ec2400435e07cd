/*
 * Adapts a list of categories for a Spinner, inflating the same cm_cat_list row for both the
 * closed view and the drop-down. The list is held by reference and also given to ArrayAdapter, so
 * the count and items follow whatever the caller puts in it.
 */
package veltanor.org.contentmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import veltanor.org.contentmanager.R;
import veltanor.org.contentmanager.modal.CategoryDataModal;

public class CategoryAdapter extends ArrayAdapter {
    public final ArrayList<CategoryDataModal> categories;

    /**
     * Inflates a new row on every call and ignores any recycled convertView. A null entry shows as
     * empty text, and String.format turns the name into a plain string.
     */
    public final View inflateItemView(int position, ViewGroup parent) {
        CategoryDataModal item = categories.get(position);
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_cat_list, parent, false);
        CharSequence categoryName = item != null ? item.getCateName() : "";
        TextView textView = (TextView) rowView.findViewById(R.id.iQCat);
        textView.setText(String.format("%s", categoryName));
        return rowView;
    }

    @Override
    public Object getItem(int index) {
        return categories.get(index);
    }

    public CategoryAdapter(Context context, int resource, ArrayList<CategoryDataModal> cats) {
        super(context, resource, cats);
        categories = cats;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.inflateItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return this.inflateItemView(position, parent);
    }
}
