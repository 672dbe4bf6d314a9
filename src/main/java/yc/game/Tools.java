/*
 * Collects static helpers used all over the game. Images are decoded from the host activity's
 * assets. Fills and text drawing work through MIDP Graphics and restore any colour or clip they
 * change. breakLongMsg is the line breaker behind the scroll drawing. Arrays are saved as a short
 * count followed by the elements, and a count of 0 reads back as null. Angles are binary, with 256
 * to a turn. All random calls share one Random.
 */
package yc.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import android.graphics.BitmapFactory;

import com.yc.framework.core.YiCaiGameActivity;
import com.yc.framework.plugin.graphics.image.ImmutableImage;

/**
 * Static helpers: images from the assets (image/NAME.png), translucent fills, text broken into
 * lines and drawn scrolling, short/int arrays in saves, random numbers.
 */
public class Tools {

	/** Pixels between lines of text. */
	static final int			LINE_GAP	= 4;
	private static final Random	RANDOM		= new Random();
	/** Dropped by UI_Mainmenu.exitCG; fillPolygon fills through Graphics, so it stays empty. */
	public static Image			PolygonImage;

	/** The image asset image/NAME.png. */
	public static Image loadImage(String name) {
		// The asset stream is closed by try-with-resources. A missing asset is rethrown unchecked,
		// with the path as the message.
		try (InputStream in = YiCaiGameActivity.hostActivity.getAssets().open("image/" + name + ".png")) {
			return new ImmutableImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalStateException("image/" + name + ".png", e);
		}
	}

	/** old when it is already loaded, else the image asset image/NAME.png. */
	public static Image loadImage(String name, Image old) {
		return old != null ? old : loadImage(name);
	}

	/** Fills the rectangle with the ARGB colour; alpha 0 leaves it as it is. */
	public static void fillPolygon(Graphics g, int x, int y, int w, int h, int argb) {
		// The top byte is the alpha; 0x00RRGGBB draws nothing.
		if (argb >>> 24 == 0) {
			return;
		}
		// The colour is restored so that callers that set a colour before calling keep it. Only
		// the RGB part reaches fillRect through setColor.
		int old = g.getColor();
		g.setColor(argb);
		g.fillRect(x, y, w, h);
		g.setColor(old);
	}

	/** Random int in [min, max]. */
	public static int random(int min, int max) {
		// Both ends are included: random(3, 5) draws from nextInt(3), giving 3, 4 or 5. max must
		// be at least min, or nextInt throws on a non-positive bound.
		return min + RANDOM.nextInt(max - min + 1);
	}

	/** Random int in [0, n), 0 when n is not positive. */
	public static int getRandomInt(int n) {
		return n > 0 ? RANDOM.nextInt(n) : 0;
	}

	/** True with a chance of percent in 100. */
	public static boolean isHappened(int percent) {
		return isHappened(percent, 100);
	}

	/** True with a chance of chance in base. */
	public static boolean isHappened(int chance, int base) {
		// base must be positive. isHappened(30, 100) is true when the draw in 0..99 is below 30,
		// so 30 of the 100 values hit.
		return RANDOM.nextInt(base) < chance;
	}

	/** An AI rate in percent; 0 never happens. */
	public static boolean isHappened0(int rate) {
		// The rate > 0 test skips the random draw for a zero rate.
		return rate > 0 && isHappened(rate);
	}

	/** A designer's AI rate in percent; 0 never happens. */
	public static boolean isHappened1(int rate) {
		return isHappened0(rate);
	}

	/** Whether (x, y) is in r {left, top, right, bottom}. */
	public static boolean isPointInRect(int x, int y, short[] r) {
		// Unlike UIUtil.isPointerInRect, this test includes the right and bottom edges.
		return x >= r[0] && x <= r[2] && y >= r[1] && y <= r[3];
	}

	/** Whether boxes a and b {left, top, right, bottom} overlap. */
	public static boolean isRectIntersect(short[] a, short[] b) {
		// Edges that only touch count as overlapping, because the comparisons include equality.
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	/** len times the cosine of a binary angle (256 a turn). */
	public static int lenCos(int len, int angle) {
		// angle * PI / 128 turns binary units into radians: angle 64 is PI/2, so lenCos(10, 64) is
		// 0 and lenSin(10, 64) is 10.
		return (int) Math.round(len * Math.cos(angle * Math.PI / 128));
	}

	/** len times the sine of a binary angle (256 a turn). */
	public static int lenSin(int len, int angle) {
		return (int) Math.round(len * Math.sin(angle * Math.PI / 128));
	}

	public static int sqrt(int v) {
		return (int) Math.sqrt(v);
	}

	/** The binary angle (0..255, 0 = +x, 64 = +y) of the vector dx, dy. */
	public static int arcTan(int dx, int dy) {
		// atan2 gives (-PI, PI], which scales to (-128, 128]. Adding 256 and masking with 255
		// folds this into 0..255: (0, -1) gives -64 and then 192, while (-1, 0) gives 128.
		return ((int) Math.round(Math.atan2(dy, dx) * 128 / Math.PI) + 256) & 255;
	}

	/** Fills the rectangle between the corners (x1, y1) and (x2, y2) with the ARGB colour. */
	public static void fillPolygon2(Graphics g, int x1, int y1, int x2, int y2, int argb) {
		// The width and height are the corner differences, so if x2 < x1 the width is negative.
		fillPolygon(g, x1, y1, x2 - x1, y2 - y1, argb);
	}

	/** The text in lines no wider than maxWidth in font id font (a Font size), broken also at '&'. */
	public static String[] breakLongMsg(String text, int font, int maxWidth) {
		// The font argument is a Font size constant, used with the system face in plain style.
		return breakLongMsg(text, Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, font), maxWidth);
	}

	/** The text in lines no wider than maxWidth in font, broken also at '&'; a wider single character keeps a line of its own. */
	static String[] breakLongMsg(String text, Font font, int maxWidth) {
		// Worked example: widths of 20 and maxWidth 40 turn "ABC" into "AB" and "C". 'A' and 'B'
		// reach exactly 40, and 'C' would make 60, so a line is cut before it.
		ArrayList<String> lines = new ArrayList<>();
		int start = 0;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// The '&' ends a line and is dropped, so "&&" yields an empty line and a leading '&'
			// yields an empty first line.
			if (c == '&') {
				lines.add(text.substring(start, i));
				start = i + 1;
				width = 0;
				continue;
			}
			int cw = font.charWidth(c);
			// Because of i > start, a character wider than maxWidth still goes onto an empty line
			// instead of looping.
			if (width + cw > maxWidth && i > start) {
				lines.add(text.substring(start, i));
				start = i;
				width = 0;
			}
			width += cw;
		}
		// The tail is added only when it is not empty, so text ending in '&' gets no extra empty
		// line.
		if (start < text.length()) {
			lines.add(text.substring(start));
		}
		return lines.toArray(new String[0]);
	}

	/**
	 * Draws the text broken to the width of rect {-, x, y, w, h}, from offY below its top and
	 * clipped to it, aligned by the horizontal part of anchor; returns the height of all lines.
	 */
	public static int drawScrollString(Graphics g, String text, int offY, short[] rect, int anchor, int color) {
		Font font = g.getFont();
		// The rectangle is read from index 1: x, y, width and height are rect[1] to rect[4], so
		// rect[3] is the wrap width.
		String[] lines = breakLongMsg(text, font, rect[3]);
		int h = anchor & (Graphics.HCENTER | Graphics.RIGHT);
		// The x is chosen from the anchor's horizontal bits: the middle for HCENTER, the right
		// edge for RIGHT, and the left edge otherwise.
		int x = h == Graphics.HCENTER ? rect[1] + rect[3] / 2 : h == Graphics.RIGHT ? rect[1] + rect[3] : rect[1];
		int lineHeight = font.getHeight() + LINE_GAP;
		int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
		// clipRect intersects with the existing clip, so the text never spills outside either of
		// them. The saved clip is put back afterwards.
		g.clipRect(rect[1], rect[2], rect[3], rect[4]);
		for (int i = 0; i < lines.length; i++) {
			FontDrawer.drawString(g, lines[i], x, rect[2] + offY + i * lineHeight,
					Graphics.TOP | (h == 0 ? Graphics.LEFT : h), color);
		}
		g.setClip(cx, cy, cw, ch);
		// The returned height lets the caller bound offY when scrolling. For example, 3 lines in a
		// 20-pixel font return 3 * 24 = 72.
		return lines.length * lineHeight;
	}

	/** Draws one line of text offset pixels right of the left edge of r {x, y, w, h}, clipped to r. */
	public static void drawHScrollString(Graphics g, String text, short offset, short[] r, int colorf, int colorb) {
		int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
		g.clipRect(r[0], r[1], r[2], r[3]);
		// The text is drawn outlined at the top of r. A negative offset slides it left and a
		// positive one right, and the clip cuts off whatever leaves r.
		FontDrawer.drawDualString(g, text, r[0] + offset, r[1], Graphics.TOP | Graphics.LEFT, colorf, colorb);
		g.setClip(cx, cy, cw, ch);
	}

	/** Reads a short count and that many shorts; count 0 gives null. */
	public static short[] readArrayShort1(DataInputStream in) throws IOException {
		// The count is read as a signed short, so a negative count also gives null.
		int n = in.readShort();
		if (n <= 0) {
			return null;
		}
		short[] a = new short[n];
		for (int i = 0; i < n; i++) {
			a[i] = in.readShort();
		}
		return a;
	}

	/** Writes a short count and the shorts; null is written as count 0. */
	public static void saveArrayShort1(short[] a, DataOutputStream out) throws IOException {
		// A null array and an empty one are both written as count 0, and both read back as null.
		out.writeShort(a == null ? 0 : a.length);
		for (int i = 0; a != null && i < a.length; i++) {
			out.writeShort(a[i]);
		}
	}

	/** Reads a short count and that many ints; count 0 gives null. */
	public static int[] readArrayInt1(DataInputStream in) throws IOException {
		// The count is a short here too, so at most 32767 ints are written. The count must match
		// saveArrayInt1.
		int n = in.readShort();
		if (n <= 0) {
			return null;
		}
		int[] a = new int[n];
		for (int i = 0; i < n; i++) {
			a[i] = in.readInt();
		}
		return a;
	}

	/** Writes a short count and the ints; null is written as count 0. */
	public static void saveArrayInt1(int[] a, DataOutputStream out) throws IOException {
		// The length is cast to a short by writeShort, so this matches readArrayInt1 only for
		// arrays of up to 32767 elements.
		out.writeShort(a == null ? 0 : a.length);
		for (int i = 0; a != null && i < a.length; i++) {
			out.writeInt(a[i]);
		}
	}
}
