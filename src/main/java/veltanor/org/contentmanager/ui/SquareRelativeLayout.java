/*
 * Makes a RelativeLayout measure as a square. onMeasure picks one side length from the parent's
 * constraints and passes it to RelativeLayout as both an exact width and an exact height, so the
 * children are laid out inside that square.
 */
package veltanor.org.contentmanager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // An exact nonzero width wins, then an exact nonzero height, and otherwise the smaller
        // size. For example, AT_MOST 400 wide and AT_MOST 600 tall gives 400 by 400.
        if (widthMode == View.MeasureSpec.EXACTLY && widthSize > 0) {
            width = widthSize;
        } else if (heightMode == View.MeasureSpec.EXACTLY && heightSize > 0) {
            width = heightSize;
        } else if (widthSize < heightSize) {
            width = widthSize;
        } else {
            width = heightSize;
        }
        // Same size on both sides keeps the layout square
        height = width;
        int finalWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int finalHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        super.onMeasure(finalWidth, finalHeight);
    }
}
