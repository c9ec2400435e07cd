// Stand-in for the colour picker library's change listener (see ColorPickerView in stubs/).
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
