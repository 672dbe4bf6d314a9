/*
 * Decodes a PNG from the host activity's assets folder image/ into an Android bitmap, and turns a
 * failed open into a null result.
 */
package yc.android.jpg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yc.framework.core.YiCaiGameActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads large pictures (backgrounds, help pages) straight into bitmaps from the assets folder
 * image/, like Tools.loadImage.
 */
public final class JPGConfig {

    private JPGConfig() {
    }

    /** The bitmap of asset image/<name>.png, or null if it is missing or cannot be decoded. */
    public static Bitmap loadImage(String name) {
        // The path is image/ plus name plus .png, so "bg" reads image/bg.png; try-with-resources
        // closes the stream after decoding.
        try (InputStream in = YiCaiGameActivity.hostActivity.getAssets().open("image/" + name + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // An asset that cannot be opened gives null rather than an exception, so callers must
            // check the result.
            return null;
        }
    }
}
