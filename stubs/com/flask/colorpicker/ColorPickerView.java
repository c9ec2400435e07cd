// Stand-in for the colour picker library's view: a grid of colour cells, density by density, with
// the hue changing across and the saturation down; tapping a cell selects its colour and tells the
// listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends GridLayout {
    /** Every type is laid out as the same grid here. */
    public enum WHEEL_TYPE { FLOWER }

    private final List<OnColorChangedListener> listeners = new ArrayList<>();
    private int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        removeAllViews();
        setColumnCount(density);
        int cellSize = Math.round(20 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < density; row++) {
            for (int column = 0; column < density; column++) {
                int color = Color.HSVToColor(new float[] {360f * column / density, 1f - (float) row / density, 1f});
                View cell = new View(getContext());
                cell.setBackgroundColor(color);
                cell.setOnClickListener(v -> setSelectedColor(color, true));
                LayoutParams params = new LayoutParams();
                params.width = cellSize;
                params.height = cellSize;
                addView(cell, params);
            }
        }
    }

    public void setSelectedColor(int color, boolean notify) {
        selectedColor = color;
        if (notify) {
            for (OnColorChangedListener listener : listeners) {
                listener.onColorChanged(color);
            }
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        listeners.add(listener);
    }
}
