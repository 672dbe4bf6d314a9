/*
 * MIDP Font built on an Android Paint and cached, so getFont returns the same instance for the
 * same style and size. Height and baseline come from the Paint's integer font metrics once, at
 * construction; widths are measured on each call and rounded to whole pixels. Graphics copies the
 * font's paint into its own text paint on setFont.
 */
package javax.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * MIDP font backed by a Paint: the system typeface, plain or bold, at 16 px (small), 20 px
 * (medium) or 24 px (large) on the 800x480 screen.
 */
public final class Font {

    public static final int FACE_SYSTEM = 0;
    public static final int STYLE_PLAIN = 0;
    public static final int STYLE_BOLD = 1;
    public static final int SIZE_SMALL = 8;
    /**
     * Any size other than SMALL or LARGE, MEDIUM's 0 included, gets the 20 px setting.
     */
    public static final int SIZE_MEDIUM = 0;
    public static final int SIZE_LARGE = 16;

    private static final HashMap<Integer, Font> FONTS = new HashMap<>();

    /** Text size, typeface and style; Graphics copies it and adds the colour. */
    final Paint paint = new Paint();

    private final int height;
    private final int baseline;

    private Font(int style, int size) {
        // style & STYLE_BOLD keeps only bit 0, which matches Typeface.BOLD (1); every other style
        // bit is dropped.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, style & STYLE_BOLD));
        paint.setTextSize(size == SIZE_SMALL ? 16 : size == SIZE_LARGE ? 24 : 20);
        paint.setAntiAlias(true);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Android gives ascent as a negative offset above the baseline, so negating it gives the
        // distance from the top; ascent -19 and descent 5 would give baseline 19 and height 24.
        baseline = -fm.ascent;
        height = fm.descent - fm.ascent;
    }

    public static Font getFont(int face, int style, int size) {
        // The lock keeps the lookup and the put together, so each key is built only once even when
        // calls overlap.
        synchronized (FONTS) {
            // Only the system face exists, so the face is not part of the key.
            Integer key = style << 8 | size;
            Font font = FONTS.get(key);
            if (font == null) {
                font = new Font(style, size);
                FONTS.put(key, font);
            }
            return font;
        }
    }

    public static Font getDefaultFont() {
        return getFont(FACE_SYSTEM, STYLE_PLAIN, SIZE_MEDIUM);
    }

    public int getHeight() {
        return height;
    }

    /** Distance from the top of the text to its baseline (the ascent). */
    public int getBaselinePosition() {
        return baseline;
    }

    public int charWidth(char ch) {
        // Rounded per call, so adding up charWidth for each character can differ from stringWidth
        // of the whole string.
        return Math.round(paint.measureText(String.valueOf(ch)));
    }

    public int stringWidth(String str) {
        return Math.round(paint.measureText(str));
    }
}
