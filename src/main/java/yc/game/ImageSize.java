/*
 * Makes scaled and translucent copies of images through Android bitmaps wrapped as ImmutableImage.
 * The scaler is an instance that caches its last result, so each instance serves one call site.
 * The alpha copy is static and does not cache.
 */
package yc.game;

import javax.microedition.lcdui.Image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.yc.framework.plugin.graphics.image.ImmutableImage;

/**
 * Scaled and faded copies of images. An instance keeps its last scaled copy, so scaling the same
 * image to the same size every frame costs nothing after the first.
 */
public class ImageSize {

	private Image	src, scaled;

	/** src scaled to w x h. */
	public Image effect_resizeImage(Image src, int w, int h) {
		// The cache hit is judged by the identity of src and the requested size. On the first call
		// this.src is null, so the test short-circuits to true before it reads scaled.
		if (src != this.src || scaled.getWidth() != w || scaled.getHeight() != h) {
			this.src = src;
			scaled = new ImmutableImage(Bitmap.createScaledBitmap(src.getBitmap(), w, h, true));
		}
		return scaled;
	}

	/** A copy of src with the alpha of argb applied; src itself when that alpha is opaque. */
	public static Image createAlphaImage2(Image src, int argb) {
		// Only the top byte counts: 0x80FFFFFF gives alpha 128, and the RGB part is ignored.
		int alpha = argb >>> 24;
		if (alpha == 0xFF) {
			return src;
		}
		Bitmap bmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		new Canvas(bmp).drawBitmap(src.getBitmap(), 0, 0, paint);
		return new ImmutableImage(bmp);
	}
}
