/*
 * Holds the whole UI layout in static tables that load() fills once from a text asset and every
 * screen then reads. read() makes two passes: it keeps the rows, sizes each form from the highest
 * form and block index it saw, and only then parses the numbers into those arrays. The getBlock,
 * getOffsetBlock and getDrawnBlock calls build on each other, each adding one more shift to a
 * fresh copy of the rectangle. The drawing calls work on that last rectangle, so a block follows
 * its slide and shake while UITools and UI_System change moveSpace and uiShake between frames.
 */
package yc.game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import com.yc.framework.core.YiCaiGameActivity;

/**
 * The UI layout store: each form's blocks {x, y, w, h} with their placeholder art, read by load()
 * from the asset ui/layout.txt, plus each element's slide offset (moveSpace) and each form's shake
 * (uiShake). Element i of a form is its block i; element 0 is the form's own frame. A block is drawn
 * and hit where it is now: layout position less the UI offset, plus its element's slide offset and
 * its form's shake.
 */
public class UIdata {

	/**
	 * Art kinds, numbered by their place in KINDS: none draws nothing, a label only its word, and a
	 * stamp is drawn only where drawSLAniBtn puts it.
	 */
	static final short					PANEL	= 1, BUTTON = 2, STAMP = 4;
	/**
	 * The kind stored in slot 4 of a block is the index of its word here; a word not in the list
	 * stores -1, which drawArt treats like a label.
	 */
	private static final String[]		KINDS	= { "none", "panel", "button", "label", "stamp" };
	/** Outline of the lit state. */
	private static final int			LIT		= 0xFFFFF000;

	/**
	 * getOffsetBlock subtracts these from every block; they stay 0 without an "offset" line, and a
	 * later such line replaces an earlier one.
	 */
	public static short					UI_offset_X, UI_offset_Y;
	/** [form][block] = {x, y, w, h, kind}; null for a form the layout does not have. */
	public static short[][][]			m_formData;
	/**
	 * [form][block] ARGB colour, the fill of panels, buttons and stamps.
	 */
	private static int[][]				colors;
	/**
	 * [form][block] word, null when the row has only eight fields.
	 */
	private static String[][]			labels;
	/** [form][element] slide state, moved by UITools. */
	public static Move[][]				moveSpace;
	/** [form] shake, set by UITools.setUIShake and run by UI_System.drawFrame. */
	public static Shake[]				uiShake;

	/**
	 * Slide state of one element: (offsetX, offsetY) its offset now, (exitX, exitY) its exit
	 * offset, moveTime the move counter; (posX, posY) the offset it was last drawn at by
	 * UI_System.drawFrame, shake included.
	 */
	public static class Move {
		/**
		 * All fields start at 0, so a new element sits at its layout place.
		 */
		public int	offsetX, offsetY, exitX, exitY, moveTime, posX, posY;
	}

	/** Shake of one form: amplitude pixels, framesLeft frames left, while active. */
	public static class Shake {
		/**
		 * A new Shake is inactive, so shakeX gives 0 until a caller sets it.
		 */
		public int		amplitude, framesLeft;
		public boolean	active;
	}

	/**
	 * Reads the layout: lines "offset X Y" and "form block x y w h kind AARRGGBB [label]"; '#'
	 * starts a comment. Blocks a form leaves out are empty areas of kind none.
	 */
	public static void load() {
		// The reader is closed whether read finishes or throws.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				YiCaiGameActivity.hostActivity.getAssets().open("ui/layout.txt"), "UTF-8"))) {
			read(in);
		} catch (IOException e) {
			// A missing or unreadable asset becomes an unchecked exception; number and field-count
			// errors in the rows are not caught and propagate as they are.
			throw new IllegalStateException("ui/layout.txt", e);
		}
	}

	private static void read(BufferedReader in) throws IOException {
		// Rows are kept because the array sizes are known only after the last line has been read.
		ArrayList<String[]> rows = new ArrayList<>();
		int forms = 0;
		for (String line; (line = in.readLine()) != null;) {
			String[] fields = line.trim().split("\\s+");
			// A blank line splits into one empty field and is skipped; only a first field starting
			// with '#' marks a comment.
			if (fields[0].length() == 0 || fields[0].startsWith("#")) {
				continue;
			}
			if (fields[0].equals("offset")) {
				UI_offset_X = Short.parseShort(fields[1]);
				UI_offset_Y = Short.parseShort(fields[2]);
				continue;
			}
			rows.add(fields);
			// Forms are counted as the highest form index plus one: rows for forms 0 and 3 make 4
			// forms, and forms 1 and 2 get size 0.
			forms = Math.max(forms, Integer.parseInt(fields[0]) + 1);
		}
		int[] size = new int[forms];
		for (String[] fields : rows) {
			int f = Integer.parseInt(fields[0]);
			// A form's size is its highest block index plus one, so skipped block numbers are
			// still allocated below.
			size[f] = Math.max(size[f], Integer.parseInt(fields[1]) + 1);
		}
		m_formData = new short[forms][][];
		colors = new int[forms][];
		labels = new String[forms][];
		moveSpace = new Move[forms][];
		// Every form index gets a Shake, even one with no rows, so shakeX never reads null; the
		// other tables stay null for such a form.
		uiShake = new Shake[forms];
		for (int f = 0; f < forms; f++) {
			uiShake[f] = new Shake();
			// Callers must only ask for forms the layout has rows for: getBlock on an empty form
			// dereferences null.
			if (size[f] == 0) {
				continue;
			}
			m_formData[f] = new short[size[f]][];
			colors[f] = new int[size[f]];
			labels[f] = new String[size[f]];
			moveSpace[f] = new Move[size[f]];
			for (int b = 0; b < size[f]; b++) {
				// Five zeroed shorts: an unlisted block is 0x0 at the origin with kind 0.
				m_formData[f][b] = new short[5];
				moveSpace[f][b] = new Move();
			}
		}
		for (String[] fields : rows) {
			int f = Integer.parseInt(fields[0]);
			int b = Integer.parseInt(fields[1]);
			// A second row for the same form and block overwrites the first.
			short[] r = m_formData[f][b];
			for (int i = 0; i < 4; i++) {
				r[i] = Short.parseShort(fields[2 + i]);
			}
			// indexOf gives -1 for a word not in KINDS.
			r[4] = (short) Arrays.asList(KINDS).indexOf(fields[6]);
			// Parsed as long so colours with the top bit set fit, then cut to 32 bits: "FF102030"
			// becomes the negative int 0xFF102030.
			colors[f][b] = (int) Long.parseLong(fields[7], 16);
			// Fields are split on spaces, so a label is one word and fields past the ninth are
			// ignored.
			labels[f][b] = fields.length > 8 ? fields[8] : null;
		}
	}

	/** A new {x, y, w, h} of the block in layout coordinates (the UI offset included). */
	public static short[] getBlock(int form, int block) {
		short[] r = m_formData[form][block];
		// A fresh array, so callers may shift it without changing the layout; the kind is not
		// copied.
		return new short[] { r[0], r[1], r[2], r[3] };
	}

	/** A new {x, y, w, h} of the block on screen, before slide and shake. */
	public static short[] getOffsetBlock(int form, int block) {
		short[] r = getBlock(form, block);
		// With offset X 10, a block at layout x 250 is drawn at screen x 240.
		r[0] -= UI_offset_X;
		r[1] -= UI_offset_Y;
		return r;
	}

	/** A new {x, y, w, h} of the block where it is on screen now: slide and shake applied. */
	static short[] getDrawnBlock(int form, int block) {
		short[] r = getOffsetBlock(form, block);
		// Shake moves blocks only across; slide and shake are read on every call, so the result
		// changes from frame to frame.
		r[0] += moveSpace[form][block].offsetX + shakeX(form);
		r[1] += moveSpace[form][block].offsetY;
		return r;
	}

	/** The form's shake offset this frame: plus or minus the amplitude on alternate frames. */
	static int shakeX(int form) {
		Shake s = uiShake[form];
		// Amplitude 3 with framesLeft 6, 5, 4 gives 3, -3, 3; an inactive shake gives 0 whatever
		// its counters hold.
		return !s.active ? 0 : (s.framesLeft & 1) == 0 ? s.amplitude : -s.amplitude;
	}

	/** Draws the block's art where it is now. */
	public static void drawBlock(Graphics g, int form, int block) {
		drawArt(g, form, block, getDrawnBlock(form, block), false);
	}

	/** Draws the block's lit state (pointer on it, option chosen) where it is now. */
	public static void drawSLAni(Graphics g, int form, int block) {
		// Lit draws no panel fill, so for a panel only the outline appears over what is already on
		// screen.
		drawArt(g, form, block, getDrawnBlock(form, block), true);
	}

	/**
	 * Draws the art of the block into r. Panels are a translucent fill with a thin border, buttons
	 * and stamps a solid fill with their word, labels only their word. Lit, a button or stamp is
	 * lighter, and every kind gets a bright outline.
	 */
	static void drawArt(Graphics g, int form, int block, short[] r, boolean lit) {
		int kind = m_formData[form][block][4];
		int color = colors[form][block];
		if (kind == PANEL && !lit) {
			g.setColor(color);
			g.fillRect(r[0], r[1], r[2], r[3]);
			g.setColor(0xFFB0BEC5);
			// drawRect covers width+1 by height+1 pixels, so w-1 and h-1 keep the border inside
			// the block.
			g.drawRect(r[0], r[1], r[2] - 1, r[3] - 1);
		}
		if (kind == BUTTON || kind == STAMP) {
			// Each channel is halved (masking with 0xFEFEFE keeps a channel's low bit out of the
			// one below) and its top bit set, keeping alpha: 0xFF204060 becomes 0xFF90A0B0.
			g.setColor(lit ? color & 0xFF000000 | (color & 0xFEFEFE) >> 1 | 0x808080 : color);
			g.fillRect(r[0], r[1], r[2], r[3]);
			g.setColor(0xFF000000);
			g.drawRect(r[0], r[1], r[2] - 1, r[3] - 1);
		}
		// Panels never show their word; the word is centred down the block: height 40 with a
		// 16-pixel font starts it 12 pixels down.
		if (labels[form][block] != null && kind != PANEL) {
			int h = g.getFont().getHeight();
			FontDrawer.drawDualString(g, labels[form][block], r[0] + r[2] / 2, r[1] + (r[3] - h) / 2,
					Graphics.TOP | Graphics.HCENTER, 0xFFFFFF, 0x000000);
		}
		if (lit) {
			g.setColor(LIT);
			// Three outlines, each one pixel further in, make a 3-pixel frame inside the block.
			for (int i = 0; i < 3; i++) {
				g.drawRect(r[0] + i, r[1] + i, r[2] - 1 - 2 * i, r[3] - 1 - 2 * i);
			}
		}
	}

	/**
	 * Draws text inside the block from its top, broken at '&' and wherever a line would pass the
	 * block width, aligned by the horizontal part of anchor, in color with an outline in outline.
	 * The third colour is taken for the callers and not used.
	 */
	public static void drawTxt(Graphics g, String text, int form, int block, int anchor, int color, int outline,
			int c3) {
		short[] r = getDrawnBlock(form, block);
		Font font = g.getFont();
		// Only the horizontal bits of anchor count; the text always starts at the top of the
		// block.
		int h = anchor & (Graphics.HCENTER | Graphics.RIGHT);
		int x = h == Graphics.HCENTER ? r[0] + r[2] / 2 : h == Graphics.RIGHT ? r[0] + r[2] : r[0];
		String[] lines = Tools.breakLongMsg(text, font, r[2]);
		for (int i = 0; i < lines.length; i++) {
			// Lines are spaced by font height plus LINE_GAP with no check on the block height, so
			// text longer than the block runs past its bottom.
			FontDrawer.drawDualString(g, lines[i], x, r[1] + i * (font.getHeight() + Tools.LINE_GAP),
					Graphics.TOP | (h == 0 ? Graphics.LEFT : h), color, outline);
		}
	}
}
