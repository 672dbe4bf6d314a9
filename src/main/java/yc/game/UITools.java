/*
 * Static drawing and slide-animation helpers for a MIDP Graphics context. Colour and clip are
 * saved into single static slots, so a push overwrites any earlier save that was not popped, and
 * calls must come in push/pop pairs without nesting. The drawing helpers fill bordered or gradient
 * rectangles, paint ARGB quads through Nokia DirectGraphics, draw digits from an image strip,
 * outline text, place text and images at anchor points, scroll a marquee, and wrap text into lines
 * with inline '&', '$', '@' and '#' markup. The movement helpers keep per-element offsets in
 * UIdata.moveSpace. initUIPos or setExitPos sets start offsets and exit targets, then a
 * checkUIMoveDest overload is called once per frame and steps every element through doUIMove until
 * it reports arrival.
 */
package yc.game;

import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// UI system tool functions
public final class UITools {

    /**
     * Direction codes for initUIPos, setExitPos and checkUIMoveDest. In initUIPos the four base
     * codes set both the start offset and the exit target, the codes ending in 2 set only the exit
     * target, and MOVE_DIR_NULL zeroes both.
     */
    public static final int MOVE_DIR_LEFT = 0;
    public static final int MOVE_DIR_RIGHT = 1;
    public static final int MOVE_DIR_UP = 2;
    public static final int MOVE_DIR_DOWN = 3;
    public static final int MOVE_DIR_LEFT2 = 4;
    public static final int MOVE_DIR_RIGHT2 = 5;
    public static final int MOVE_DIR_UP2 = 6;
    public static final int MOVE_DIR_DOWN2 = 7;
    public static final int MOVE_DIR_NULL = -1;

    /**
     * Single save slot shared by pushCC and pushColor. A second save before the restore replaces
     * the first.
     */
    private static int savedColor;
    /**
     * Single save slot for the clip rectangle, written by pushClip and pushCC and read back by
     * popClip and popCC.
     */
    private static int clipX;
    private static int clipY;
    private static int clipWidth;
    private static int clipHeight;
    /**
     * Colour taken from the last entry of a quality's dConfig.COLOR_EQUIP list when
     * drawVScrollString meets an '@' segment. It is static, so it persists between calls and is
     * used whenever that method is given crcf equal to 0xFFFFFFFF.
     */
    public static int curColor;

    /**
     * Saves colour and clip together. Pair it with popCC before any other push, because both slots
     * are single values.
     */
    public static final void pushCC(Graphics g) {
        savedColor = g.getColor();
        pushClip(g);
    }

    /**
     * Restores the colour and clip stored by the most recent pushCC or pushColor/pushClip.
     */
    public static final void popCC(Graphics g) {
        g.setColor(savedColor);
        popClip(g);
    }

    public static final void pushColor(Graphics g) {
        savedColor = g.getColor();
    }

    public static final void popColor(Graphics g) {
        g.setColor(savedColor);
    }

    /**
     * Records the current clip so a helper can narrow it with setClip and put it back with
     * popClip.
     */
    public static final void pushClip(Graphics g) {
        clipX = g.getClipX();
        clipY = g.getClipY();
        clipWidth = g.getClipWidth();
        clipHeight = g.getClipHeight();
    }

    public static final void popClip(Graphics g) {
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    /**
     * Fills r with crc, then strokes one ring per styleBorder entry, each ring one pixel further
     * out. With n entries the border reaches n-1 pixels beyond r on every side. A null styleBorder
     * gives a plain fill. Colour and clip are restored before returning.
     */
    public static final void decorateRect(Graphics g, Rect r, int crc, int[] styleBorder, int dotColor) {
        int i;
        //paint main body color of current Set window
        pushCC(g);

        g.setColor(crc);
        g.fillRect(r.x, r.y, r.width, r.height);
        if (styleBorder != null) {
            //paint borders from the outermost color inwards
            int blen = styleBorder.length;
            for (i = 0; i < blen; i++) {
                // Ring i is drawn i pixels outside r with entry blen-1-i. So the last entry lies
                // on r's edge and styleBorder[0] is the outermost ring. With 3 entries,
                // styleBorder[0] is drawn at (r.x-2, r.y-2) with size (r.width+4, r.height+4).
                g.setColor(styleBorder[blen - i - 1]);
                g.drawRect(r.x - i, r.y - i, r.width + (i << 1), r.height + (i << 1));
            }
        }
        popCC(g);
    }

    // gradient from fromColor towards toColor, drawn line by line (rect: [1]=x, [2]=y, [3]=w, [4]=h)
    public static final void drawShadowRect(Graphics g, int[] rect, int fromColor, int toColor, boolean vertical) {
        // Each channel is unpacked by shifting and masking to 0..255. The shift binds tighter than
        // the &, so no parentheses are needed.
        int alpha = fromColor >> 24 & 0xff;
        int red = fromColor >> 16 & 0xff;
        int green = fromColor >> 8 & 0xff;
        int blue = fromColor >> 0 & 0xff;
        int toAlpha = toColor >> 24 & 0xff;
        int toRed = toColor >> 16 & 0xff;
        int toGreen = toColor >> 8 & 0xff;
        int toBlue = toColor >> 0 & 0xff;
        // Only indices 1 to 4 of rect are read, and index 0 is ignored.
        int x = rect[1];
        int y = rect[2];
        int w = rect[3];
        int h = rect[4];
        // blend ratio in 1/1024 units
        int ratio = 1024;
        // One line is drawn per pixel of height (vertical) or width (horizontal). steps must be
        // positive, because a zero-length side makes the next line divide by zero and throw
        // ArithmeticException.
        int steps = (vertical ? h : w) / 1;
        // The ratio shrinks by ratioStep each line, so over the whole rect it falls by only about
        // a sixth of 1024. Example: steps=32 gives 1024/32/6 = 5, so ratio goes 1024, 1019, 1014
        // and ends near 864. Any side longer than 170 pixels gives 0 here, and the step is raised
        // to 1.
        int ratioStep = 1024 / steps / 6;
        if (ratioStep <= 0) {
            ratioStep = 1;
        }
        for (int i = 0; i < steps; i++) {
            // The blend is applied to the channel's current value, not to fromColor, so the
            // distance to the target is multiplied by ratio/1024 on every line and shrinks
            // geometrically. The + binds tighter than >>, so the whole sum is scaled back. Example
            // for red 255 towards 0: the first line keeps 255 because ratio is 1024, and the
            // second gives 255*1019>>10 = 253.
            alpha = (alpha - toAlpha) * ratio + (toAlpha << 10) >> 10;
            red = (red - toRed) * ratio + (toRed << 10) >> 10;
            green = (green - toGreen) * ratio + (toGreen << 10) >> 10;
            blue = (blue - toBlue) * ratio + (toBlue << 10) >> 10;
            // Each channel is shifted back and masked into its byte before the channels are OR-ed
            // together.
            g.setColor(alpha << 24 & ~0xffffff | red << 16 & 0xff0000 | green << 8 & 0xff00 | blue << 0 & 0xff);
            g.fillRect(x, y, vertical ? w : 1, vertical ? 1 : h);
            // Only a step of 1 can bring ratio down to exactly 0. From then on, every later line
            // is drawn exactly in toColor and the ratio stops falling.
            if (ratio > 0) {
                ratio -= ratioStep;
            }
            if (vertical) {
                y++;
            } else {
                x++;
            }
        }
    }

    /**
     * Fills x,y,w,h as a four-corner polygon through Nokia's DirectGraphics so the fill can use an
     * ARGB colour. Graphics.fillRect takes no alpha.
     */
    public static final void fillPolygon(Graphics g, int x, int y, int w, int h, int argb) {
        int[] lx = {x, x + w, x + w, x};
        int[] ly = {y, y, y + h, y + h};

        // The last argument of DirectGraphics.fillPolygon is the ARGB fill colour. The corners run
        // clockwise from top-left.
        DirectUtils.getDirectGraphics(g).fillPolygon(lx, 0, ly, 0, 4, argb);
    }

    // draws a number string right-aligned in the rect using a 16-glyph image strip
    public static final void drawImageNumber(Graphics g, Image item, String s, Rect itemRect, int style) {
        // The strip holds 16 equal cells: digits 0 to 9 in cells 0 to 9, then ':' 10, '-' 11, '/'
        // 12, '+' 13, '*' 14 and '#' 15. Characters are placed from the right edge of itemRect
        // leftwards and aligned to its bottom. The clip is changed per glyph and restored at the
        // end.
        pushClip(g);

        // Cell width is the image width divided by 16, so a 160-pixel-wide strip gives 10-pixel
        // glyphs.
        int fontSize = item.getWidth() / 16;
        int fontHeight = item.getHeight();
        int y = itemRect.y;
        int x = itemRect.x + itemRect.width - 1;
        // Bottom alignment. Example: itemRect.height=30 and a 20-pixel strip move y down by 10.
        y += (itemRect.height - fontHeight);

        int offset;

        for (int i = s.length() - 1; i >= 0; i--) {
            switch (s.charAt(i)) {
                case ' ':
                    // A space draws nothing. The position still comes from its index i, so it
                    // leaves a blank cell.
                    continue;
                case '#':
                    offset = 0x0F;
                    break;
                case '/':
                    offset = 0x0C;
                    break;
                case '-':
                    offset = 0x0B;
                    break;
                case ':':
                // The full-width colon maps to the same cell as ':'.
                case '：':
                    offset = 0x0A;
                    break;
                case '*':
                    offset = 0x0E;
                    break;
                case '+':
                    offset = 0x0D;
                    break;
                default:
                    // Digits map to their own value as a cell index. Only digits and the symbols
                    // above have a cell in the strip.
                    offset = s.charAt(i) - '0';
                    break;
            }

            // Example: x=10, width=50 gives x=59. The last character starts at 59-fontSize+1, and each
            // earlier one a full cell further left.
            int xStart = x - (fontSize * (s.length() - i)) + 1;

            // The clip limits output to one glyph cell. The whole strip is then drawn shifted left
            // by offset cells, so only the wanted glyph lands inside the clip. The anchor 20 is
            // Graphics.TOP | Graphics.LEFT.
            g.setClip(xStart, y, fontSize, fontHeight);
            g.drawImage(item, xStart - offset * fontSize, y, 20);

        }

        popClip(g);
    }

    /**
     * Draws the text four times in bdColor, shifted one pixel left, right, up and down, then once
     * in fColor at x,y on top. This gives a one-pixel outline. For style 0x41 only, y is first
     * moved by dConfig.SF_DELTA_BASELINE.
     */
    public static final void drawArtFont(Graphics g, String s, int x, int y, int style, int fColor, int bdColor) {
        pushCC(g);
        if (style == 0x41) {
            y += dConfig.SF_DELTA_BASELINE;
        }
        FontDrawer.drawString(g, s, x - 1, y, style, bdColor);
        FontDrawer.drawString(g, s, x + 1, y, style, bdColor);
        FontDrawer.drawString(g, s, x, y - 1, style, bdColor);
        FontDrawer.drawString(g, s, x, y + 1, style, bdColor);
        FontDrawer.drawString(g, s, x, y, style, fColor);
        popCC(g);
    }

    /**
     * A null string draws nothing. The anchor both picks the point inside r and is passed on as
     * the text anchor, and the text takes the current Graphics colour.
     */
    public static void drawStringIn(Graphics g, String s, Rect r, int anchor) {
        if (s != null) {
            short[] pt = r.getXY(anchor);
            FontDrawer.drawString(g, s, pt[0], pt[1], anchor, g.getColor());
        }
    }

    /**
     * Places img at the point of r that matches the anchor, and uses the same anchor for
     * drawImage.
     */
    public static void drawImageIn(Graphics g, Image img, Rect r, int anchor) {
        short[] pt = r.getXY(anchor);
        g.drawImage(img, pt[0], pt[1], anchor);
    }

    /**
     * r is {x, y, width, height}. Only BOTTOM, HCENTER and RIGHT move the point, and HCENTER wins
     * if both horizontal flags are set. Any anchor without BOTTOM yields the top edge. Example:
     * r={10,20,100,40} with BOTTOM|HCENTER gives (60,60). A new array is returned and r is left
     * unchanged.
     */
    public static short[] getXY(short[] r, int anchor, boolean relativeToUI) {
        short[] pt = {r[0], r[1]};
        // vertical part
        if ((anchor & Graphics.BOTTOM) != 0) {
            pt[1] += r[3];
        }
        // horizontal part
        if ((anchor & Graphics.HCENTER) != 0) {
            pt[0] += (r[2] >> 1);
        } else if ((anchor & Graphics.RIGHT) != 0) {
            pt[0] += r[2];
        }
        if (relativeToUI) {
            // With relativeToUI set, the point is made relative to the UI offset.
            pt[0] -= UIdata.UI_offset_X;
            pt[1] -= UIdata.UI_offset_Y;
        }
        return pt;
    }
    /**
     * Seeds the running width at the start of drawVScrollString. A '$' in that method stores the
     * width measured up to it, and '&' clears it, so the value carries into the next call.
     */
    public static int width = 0;
    /**
     * Marquee state shared by every drawHScrollString caller. Only one text scrolls at a time, and
     * a different text restarts the scroll.
     */
    private static short scrollOffset = 0;
    private static String scrollText = "";

    public static final void drawHScrollString(Graphics g, String s, Rect r, int colorf, int colorb) {
        // A null string returns before the marquee state is touched.
        if (s == null || s == "") {
            return;
        }
        if (!scrollText.equals(s)) {
            // The draw x is r.x - offset + 1, so the text starts at the middle of the rect.
            scrollOffset = (short) (-(r.width / 2)); // initial position
            scrollText = s;
        }

        pushClip(g);
        // The clip stops 3 pixels short of the right edge of r.
        g.setClip(r.x, r.y, r.width - 3, r.height);
        FontDrawer.drawDualString(g, s, r.x - scrollOffset + 1, r.y, Graphics.TOP | Graphics.LEFT, colorf, colorb);
        // Example: r.width=80 starts the offset at -40, so the text is drawn at r.x+41. After the
        // reset, the offset is -80 and the text is drawn at r.x+81, just past the clip's right
        // edge at r.x+77.
        scrollOffset += 3;
        // The text moves 3 px left per call. Once the whole string has passed the left edge, it
        // re-enters from the right edge (offset -r.width).
        if (scrollOffset > FontMgr.stringWidth(s)) {
            scrollOffset = (short) (-r.width);
        }
        popClip(g);
    }
    /**
     * Slot positions for drawAutoHScrolStr. That method resets p_scroll_counter to 0 on entry, so
     * it only ever reads and writes slot 0.
     */
    private static short[] scrollPos = new short[40];
    public static byte p_scroll_counter = 0;

    /**
     * r is {x, y, width, height}. When r[2] is narrower than FontDrawer.FONT_WIDTH, the slot
     * position moves one pixel per call and is passed to Tools.drawHScrollString plus half the
     * width. Otherwise the position is pinned at 0.
     */
    public static void drawAutoHScrolStr(Graphics g, String text, short[] r, int crcf, int crcb) {
        byte FONT_WIDTH = FontDrawer.FONT_WIDTH;
        p_scroll_counter = 0;
        if (r[2] < FONT_WIDTH) {
            Tools.drawHScrollString(g, text, (short) (scrollPos[p_scroll_counter] + (r[2] >> 1)), r, crcf, crcb);
            // Example with FONT_WIDTH 12 and r[2]=10: the position counts down from 0 to -12, and
            // the next call sets it back to 10. It therefore cycles through -12..10.
            if (scrollPos[p_scroll_counter] > -FONT_WIDTH) {
                scrollPos[p_scroll_counter]--;
            } else {
                scrollPos[p_scroll_counter] = r[2];
            }
            p_scroll_counter++;
        } else {
            scrollPos[p_scroll_counter] = 0;
            Tools.drawHScrollString(g, text, scrollPos[p_scroll_counter], r, crcf, crcb);
        }
    }

    // '&' ends a line, '$' ends a segment that continues on the same line
    public static int drawVScrollString(Graphics g, String string, int offY, int x, int y, int ma_width, int ma_height, int anchor, int crcf, int crcb) {
        pushClip(g);
        String s = null;
        int height = 0;
        int total_width = width + 0;
        int tagStartIndex = 0;
        int color = crcf;
        int baseline = y;
        boolean no_scroll = false;
        int old_x = x;

        for (int i = 0; i < string.length(); i++) {
            total_width += g.getFont().charWidth(string.charAt(i));

            if (string.charAt(i) == '&') {
                width = 0;
                // substring stops before index i, so the '&' marker itself is never drawn.
                s = string.substring(tagStartIndex, (i - 1) + 1);
                total_width = 0;
                tagStartIndex = i + 1;
                no_scroll = false;
            } else if (string.charAt(i) == '$') {
                // A '$' segment is drawn without moving the baseline, so the text after it lands
                // on the same line.
                s = string.substring(tagStartIndex, (i - 1) + 1);
                width = total_width;
                total_width = 0;
                tagStartIndex = i + 1;
                no_scroll = true;
            } else if (total_width > ma_width) {
                // Stepping i back makes the loop re-read the overflowing character as the first of
                // the next line, counted against a fresh width of 0.
                i--;
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
                tagStartIndex = i + 1;
                no_scroll = false;
            } else if (i == (string.length() - 1)) {
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
            }

            if (s != null) {
                g.setClip(x, y, ma_width, ma_height);
                switch (anchor) {
                    case Graphics.TOP | Graphics.HCENTER:
                        old_x = x + (ma_width >> 1);
                        FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, crcf, crcb);
                        break;
                    case Graphics.TOP | Graphics.LEFT:
                        // '@' markup expects the tag at the segment start: index 1 is a single
                        // decimal digit selecting a dConfig.COLOR_EQUIP entry, and the text begins
                        // at index 2. Example: "@3Sword" sets curColor to the last colour of entry
                        // 3 and draws "Sword".
                        if ((s.indexOf("@")) != -1) {
                            int quality = Integer.parseInt(s.substring(1, 1 + 1), 10);
                            int[] drawColors = dConfig.COLOR_EQUIP[quality];
                            s = s.substring(2);
                            curColor = drawColors[drawColors.length - 1];
                        } else if ((s.indexOf("#")) != -1) {
                            int colorType = Integer.parseInt(s.substring(1, 1 + 1), 10);
                            s = s.substring(2);
                            switch (colorType) {
                                case 0:
                                    FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, color, crcb);
                                    break;
                                case 1:
                                    color = 0xFFFFFF;
                                    FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, color, crcb);
                                    break;
                                case 2:
                                    color = 0xFF0000;
                                    FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, color, crcb);
                                    break;
                                default:
                                    break;
                            }
                        }
                        // color can only equal 0xFFFFFFFF (-1) when the caller passed crcf as -1,
                        // because the '#' colours are 24-bit. That value selects curColor.
                        if (color == 0xFFFFFFFF) {
                            FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, curColor, crcb);
                        } else {
                            FontDrawer.drawDualString(g, s, old_x, baseline + offY, anchor, color, crcb);
                        }
                        break;
                    case Graphics.BOTTOM | Graphics.HCENTER:
                        old_x = x + (ma_width >> 1);
                        // For BOTTOM|HCENTER, each line is drawn half the area height below its
                        // baseline. Anchors other than the three handled ones draw nothing, but
                        // the lines still advance.
                        FontDrawer.drawDualString(g, s, old_x, baseline + (ma_height >> 1) + offY, anchor, crcf, crcb);
                        break;
                    default:
                        break;
                }

                // When the segment ended with '$', both baseline and s are left as they are.
                if (no_scroll == false) {
                    // The advance is font height plus 3 pixels. height holds the baseline of the
                    // next line, so height - y is the space used.
                    height = g.getFont().getHeight() + 3 + baseline;
                    s = null;
                    baseline = height;
                }
            }
        }

        popClip(g);
        return height - y;
    }

    /**
     * Same as the x,y,width,height overload, with the area taken from r.
     */
    public static int drawVScrollString(Graphics g, String string, int offY, Rect r, int anchor, int crcf, int crcb) {
        return drawVScrollString(g, string, offY, r.x, r.y, r.width, r.height, anchor, crcf, crcb);
    }

    /**
     * Same wrapping as drawVScrollString, without '$' segments or the carried width. Only
     * TOP|HCENTER and TOP|LEFT draw, and only TOP|LEFT reads '@' tags. Each '@' line needs its
     * quality's colour list to hold at least as many entries as '@' lines seen so far, or the
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public static int drawVScrollStringWithColor(Graphics g, String string, int offY, int x, int y, int ma_width, int ma_height, int anchor, int crcf, int crcb) {

        pushClip(g);
        int colorIndex = 0;
        int color = crcf;
        int total_width = 0,
                baseline = y;
        String s = null;
        int height = 0;
        int tagStartIndex = 0;

        for (int i = 0; i < string.length(); i++) {

            total_width += g.getFont().charWidth(string.charAt(i));

            if (string.charAt(i) == '&') {
                s = string.substring(tagStartIndex, (i - 1) + 1);
                total_width = 0;
                tagStartIndex = i + 1;
            } else if (total_width > ma_width) {
                i--;
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
                tagStartIndex = i + 1;
            } else if (i == (string.length() - 1)) {
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
            }


            if (s != null) {
                g.setClip(x, y, ma_width, ma_height);
                int new_x = x;
                switch (anchor) {
                    case Graphics.TOP | Graphics.HCENTER:
                        new_x += (ma_width >> 1);
                        FontDrawer.drawDualString(g, s, new_x, baseline + offY, anchor, crcf, crcb);
                        break;
                    case Graphics.TOP | Graphics.LEFT:
                        if ((s.indexOf("@")) != -1) {
                            int quality = Integer.parseInt(s.substring(1, 1 + 1), 10);
                            int[] drawColors = dConfig.COLOR_EQUIP[quality];
                            s = s.substring(2);
                            // colorIndex counts '@' segments across the whole call, so successive
                            // tagged lines take successive entries of their quality's colour list.
                            // The picked colour stays for the untagged lines after it.
                            color = drawColors[colorIndex++];
                        }
                        FontDrawer.drawDualString(g, s, new_x, baseline + offY, anchor, color, crcb);
                        break;
                    default:
                        break;
                }

                height = g.getFont().getHeight() + 3 + baseline;
                s = null;
                baseline = height;
            }
        }

        popClip(g);
        return height - y;
    }

    /**
     * Same wrapping as drawVScrollStringWithColor, without markup, using lineSpace instead of 3
     * between lines. Example: a 12-pixel font and lineSpace 2 give a 14-pixel advance per line.
     */
    public static int drawVScrollString(Graphics g, String string, int offY, int x, int y, int ma_width, int ma_height, int lineSpace, int anchor, int crcf, int crcb) {
        pushClip(g);
        String s = null;
        int height = 0;
        int total_width = 0,
                baseline = y;

        int tagStartIndex = 0;

        for (int i = 0; i < string.length(); i++) {

            total_width += g.getFont().charWidth(string.charAt(i));

            if (string.charAt(i) == '&') {
                s = string.substring(tagStartIndex, (i - 1) + 1);
                total_width = 0;
                tagStartIndex = i + 1;
            } else if (total_width > ma_width) {
                i--;
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
                tagStartIndex = i + 1;
            } else if (i == (string.length() - 1)) {
                s = string.substring(tagStartIndex, i + 1);
                total_width = 0;
            }


            if (s != null) {
                g.setClip(x, y, ma_width, ma_height);
                int new_x = x;
                switch (anchor) {
                    case Graphics.TOP | Graphics.HCENTER:
                        // No break follows, so the centred x falls through into the TOP|LEFT draw.
                        new_x += (ma_width >> 1);
                    case Graphics.TOP | Graphics.LEFT:
                        FontDrawer.drawDualString(g, s, new_x, baseline + offY, anchor, crcf, crcb);
                        break;
                    default:
                        break;
                }

                height = g.getFont().getHeight() + lineSpace + baseline;
                s = null;
                baseline = height;
            }
        }

        popClip(g);
        return height - y;
    }

    /**
     * Prepares every element of form ui to slide in from one side. k is the number of elements in
     * UIdata.m_formData[ui]. The travel distance is the width or height of block 1 plus a fifth,
     * so a 100-pixel-wide block starts 120 pixels off. The sign puts the element on the side it
     * enters from: RIGHT starts left of rest, LEFT right of it, DOWN above and UP below.
     */
    public static void initUIPos(int ui, int dir) {
        int k = UIdata.m_formData[ui].length;
        short[] r = UIdata.getBlock(ui, 1);
        // The added fifth is written into the array getBlock returned.
        r[2] += (r[2] / 5);
        r[3] += (r[3] / 5);

        if (dir == UITools.MOVE_DIR_RIGHT) {
            for (int i = 0; i < k; i++) {
                // offsetX starts at -width and the exit target exitX is -width too. The entry move in
                // checkUIMoveDest brings offsetX back to 0.
                UIdata.moveSpace[ui][i].offsetX = -r[2];
                UIdata.moveSpace[ui][i].exitX = -r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_LEFT) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetX = r[2];
                UIdata.moveSpace[ui][i].exitX = r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_DOWN) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetY = -r[3];
                UIdata.moveSpace[ui][i].exitY = -r[3];
            }
        }
        if (dir == UITools.MOVE_DIR_UP) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetY = r[3];
                UIdata.moveSpace[ui][i].exitY = r[3];
            }
        }
        // The codes ending in 2 set only the exit target and leave the current offsets as they
        // are.
        if (dir == UITools.MOVE_DIR_RIGHT2) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].exitX = -r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_LEFT2) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].exitX = r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_DOWN2) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].exitY = -r[3];
            }
        }
        if (dir == UITools.MOVE_DIR_UP2) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].exitY = r[3];
            }
        }

        // MOVE_DIR_NULL puts every element at rest with no exit travel.
        if (dir == UITools.MOVE_DIR_NULL) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetX = 0;
                UIdata.moveSpace[ui][i].exitX = 0;
                UIdata.moveSpace[ui][i].offsetY = 0;
                UIdata.moveSpace[ui][i].exitY = 0;
            }
        }
    }

    /**
     * Run once per frame until it returns true. The direction comes from the last element's state:
     * on exit its exitX/exitY, on entry the negated offset. Only the sign survives, and the step
     * is a third of the block width or a quarter of its height. Example: a block width of 90 and
     * an entry offset of -108 pass through -78, -48 and -18, then reach 0 on the fourth call. An
     * axis whose flag is false gets no step, and since doUIMove needs both axes on target, that
     * axis must already be there.
     */
    public static boolean checkUIMoveDest(int ui, boolean x, boolean y, boolean isExit) {
        boolean finished = false;
        int length = UIdata.m_formData[ui].length;
        int moveX = 0,
                moveY = 0;

        if (isExit) {
            moveX = 0;
            moveY = 0;
            moveX = +UIdata.moveSpace[ui][length - 1].exitX;
            moveY = +UIdata.moveSpace[ui][length - 1].exitY;
        } else {
            moveX = +0;
            moveY = +0;
            moveX -= UIdata.moveSpace[ui][length - 1].offsetX;
            moveY -= UIdata.moveSpace[ui][length - 1].offsetY;
        }

        int elX = 0,
                elY = 0;

        short[] block = UIdata.getBlock(ui, 1);
        // moveTime grows by 15 per call while moving and is cleared once finished.
        UIdata.moveSpace[ui][length - 1].moveTime += 15;

        if (x) {
            if (moveX > 0) {
                // Adding 3 before the shift keeps a positive distance from rounding to 0. A zero
                // distance takes the else branch and gives -1, so the step is negative, and
                // doUIMove then clamps the element at its target.
                moveX += 3;
                elX = (moveX >> 2);
            } else {
                moveX -= 3;
                elX = (moveX >> 2);
            }
            elX += 0;
        }

        if (y) {
            if (moveY > 0) {
                moveY += 3;
                elY = (moveY >> 2);
            } else {
                moveY -= 3;
                elY = (moveY >> 2);
            }
            elY += 0;
        }

        // step size is a fixed fraction of the block size
        if (elX < 0) {
            elX = -block[2] / 3;
        } else if (elX > 0) {
            elX = +block[2] / 3;
        }
        if (elY < 0) {
            elY = -block[3] / 4;
        } else if (elY > 0) {
            elY = +block[3] / 4;
        }

        // Every element gets the same step, and finished keeps only the result for the last
        // element.
        for (int i = 0; i < length; i++) {
            finished = doUIMove(ui, i, elX, elY, isExit);
        }

        // moveTime on the last element grows by 15 per call and is cleared when the move
        // completes.
        if (finished) {
            UIdata.moveSpace[ui][length - 1].moveTime = 0;
        }
        return finished;
    }

    /**
     * Like the boolean overload, but the axis comes from mod. UP and DOWN move vertically and LEFT
     * and RIGHT horizontally. Any other code, including those ending in 2 and MOVE_DIR_NULL,
     * leaves both steps at 0.
     */
    public static boolean checkUIMoveDest(int ui, int mod, boolean isExit) {
        boolean finished = false;
        int length = UIdata.m_formData[ui].length;
        int moveX = 0,
                moveY = 0;

        if (isExit) {
            moveX = 0;
            moveY = 0;
            moveX = +UIdata.moveSpace[ui][length - 1].exitX;
            moveY = +UIdata.moveSpace[ui][length - 1].exitY;
        } else {
            moveX = +0;
            moveY = +0;
            moveX -= UIdata.moveSpace[ui][length - 1].offsetX;
            moveY -= UIdata.moveSpace[ui][length - 1].offsetY;
        }

        int elX = 0,
                elY = 0;

        short[] block = UIdata.getBlock(ui, 1);
        UIdata.moveSpace[ui][length - 1].moveTime += 15;

        boolean vertical = mod == UITools.MOVE_DIR_UP || mod == UITools.MOVE_DIR_DOWN;
        boolean horizontal = mod == UITools.MOVE_DIR_LEFT || mod == UITools.MOVE_DIR_RIGHT;

        if (horizontal) {
            if (moveX > 0) {
                moveX += 3;
                elX = (moveX >> 2);
            } else {
                moveX -= 3;
                elX = (moveX >> 2);
            }
            elX += 0;
        }

        if (vertical) {
            if (moveY > 0) {
                moveY += 3;
                elY = (moveY >> 2);
            } else {
                moveY -= 3;
                elY = (moveY >> 2);
            }
            elY += 0;
        }

        // step size is a fixed fraction of the block size
        if (elX < 0) {
            elX = -block[2] / 3;
        } else if (elX > 0) {
            elX = +block[2] / 3;
        }
        if (elY < 0) {
            elY = -block[3] / 4;
        } else if (elY > 0) {
            elY = +block[3] / 4;
        }

        for (int i = 0; i < length; i++) {
            // The filter applies only on entry, only for the form recorded in inOutStat[0][0], and
            // only while curInOutNum does not exceed the length of inOutStat[1].
            if (UI_System.inOutStat != null && ui == UI_System.inOutStat[0][0] && !isExit
                    && UI_System.curInOutNum <= UI_System.inOutStat[1].length) {
                // only the elements listed in the in/out state are moved in
                boolean listed = false;
                // Only the first curInOutNum indices in inOutStat[1] are checked. inOutBoolean[j]
                // is set once listed element j reaches rest.
                for (int j = 0; j < UI_System.curInOutNum; j++) {
                    if (i == UI_System.inOutStat[1][j]) {
                        finished = doUIMove(ui, i, elX, elY, isExit);
                        if (finished) {
                            UI_System.inOutBoolean[j] = true;
                        }
                        listed = true;
                    }
                }
                // An unlisted index stays where it is and makes finished false. The return value
                // is therefore false whenever the last element is not listed.
                if (!listed) {
                    finished = false;
                }
            } else {
                finished = doUIMove(ui, i, elX, elY, isExit);
            }
        }

        if (finished) {
            UIdata.moveSpace[ui][length - 1].moveTime = 0;
        }
        return finished;
    }

    /**
     * Only records the amplitude, the remaining frame count and the active flag in
     * UIdata.uiShake[ui].
     */
    public static void setUIShake(int ui, int duration, int amp) {
        UIdata.uiShake[ui].amplitude = amp;
        UIdata.uiShake[ui].framesLeft = duration;
        UIdata.uiShake[ui].active = true;
    }

    public static boolean doUIMove(int ui, int index, int moveX, int moveY, boolean isExit) {
        boolean finished = true;
        if (isExit) {

            // The element is clamped at its target (exitX/exitY on exit, 0 on entry) so a step never
            // overshoots. The sign of the step picks the clamp side, and a zero step uses the >=
            // side. Returns true only when both axes are on target.
            UIdata.moveSpace[ui][index].offsetX += moveX;
            UIdata.moveSpace[ui][index].offsetY += moveY;

            if (moveX >= 0) {
                if (UIdata.moveSpace[ui][index].offsetX >= UIdata.moveSpace[ui][index].exitX) {
                    UIdata.moveSpace[ui][index].offsetX = UIdata.moveSpace[ui][index].exitX;
                }
            } else {
                if (UIdata.moveSpace[ui][index].offsetX <= UIdata.moveSpace[ui][index].exitX) {
                    UIdata.moveSpace[ui][index].offsetX = UIdata.moveSpace[ui][index].exitX;
                }
            }

            if (moveY >= 0) {
                if (UIdata.moveSpace[ui][index].offsetY >= UIdata.moveSpace[ui][index].exitY) {
                    UIdata.moveSpace[ui][index].offsetY = UIdata.moveSpace[ui][index].exitY;
                }
            } else {
                if (UIdata.moveSpace[ui][index].offsetY <= UIdata.moveSpace[ui][index].exitY) {
                    UIdata.moveSpace[ui][index].offsetY = UIdata.moveSpace[ui][index].exitY;
                }
            }

            if (UIdata.moveSpace[ui][index].offsetX != UIdata.moveSpace[ui][index].exitX
                    || UIdata.moveSpace[ui][index].offsetY != UIdata.moveSpace[ui][index].exitY) {
                finished = false;
            }
        } else {
            // Entry mirrors the exit branch with the target fixed at 0, the element's rest
            // position. Example: offsetX -10 with a step of +30 becomes 20 and is clamped to 0.
            UIdata.moveSpace[ui][index].offsetX += moveX;
            UIdata.moveSpace[ui][index].offsetY += moveY;

            if (moveX >= 0) {
                if (UIdata.moveSpace[ui][index].offsetX >= 0) {
                    UIdata.moveSpace[ui][index].offsetX = 0;
                }
            } else {
                if (UIdata.moveSpace[ui][index].offsetX <= 0) {
                    UIdata.moveSpace[ui][index].offsetX = 0;
                }
            }

            if (moveY >= 0) {
                if (UIdata.moveSpace[ui][index].offsetY >= 0) {
                    UIdata.moveSpace[ui][index].offsetY = 0;
                }
            } else {
                if (UIdata.moveSpace[ui][index].offsetY <= 0) {
                    UIdata.moveSpace[ui][index].offsetY = 0;
                }
            }
            if (UIdata.moveSpace[ui][index].offsetX != 0
                    || UIdata.moveSpace[ui][index].offsetY != 0) {
                finished = false;
            }
        }

        return finished;
    }

    /**
     * Prepares a slide-out from rest. On the chosen axis it zeroes the offsets and sets the exit
     * target one full block width or height away, without the extra fifth that initUIPos adds. The
     * other axis is left as it is. Only the four base directions do anything here.
     */
    public static void setExitPos(int ui, int dir) {

        int k = UIdata.m_formData[ui].length;
        short[] r = UIdata.getBlock(ui, 1);

        if (dir == UITools.MOVE_DIR_RIGHT) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetX = 0;
                UIdata.moveSpace[ui][i].exitX = -r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_LEFT) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetX = 0;
                UIdata.moveSpace[ui][i].exitX = r[2];
            }
        }
        if (dir == UITools.MOVE_DIR_DOWN) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetY = 0;
                UIdata.moveSpace[ui][i].exitY = -r[3];
            }
        }
        if (dir == UITools.MOVE_DIR_UP) {
            for (int i = 0; i < k; i++) {
                UIdata.moveSpace[ui][i].offsetY = 0;
                UIdata.moveSpace[ui][i].exitY = r[3];
            }
        }
    }
}
