/*
 * Renders a laid-out view into an ARGB_8888 bitmap through a Canvas and writes it as a PNG file
 * named with the current time in milliseconds. saveViewImage builds on getBitmapFromView and hands
 * back the written file, or null when writing fails. One shared instance serves every caller,
 * since the class keeps no state.
 */
package app.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a bitmap and saves it as a PNG in the app's external Pictures folder, the one
 * the FileProvider paths cover.
 */
public final class ImageSaver {
    private static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {
    }

    public static ImageSaver getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmapFromView(View view) {
        // The view must already be measured and laid out, because createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The saved file, or null when it could not be written. */
    public File saveViewImage(View view) {
        File folder = view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(folder, "ContentCreator_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            getBitmapFromView(view).compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
