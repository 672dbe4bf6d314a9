/*
 * Models one inventory entry, an item stack or a piece of equipment, as a five-slot short array
 * plus optional arrays of bonus pairs. createGoods fills the array and, for equipment, splits the
 * part and base bonuses out of the matching Data.EQUIP_INFO row. getInfo then builds the name, the
 * part or count, and one line per bonus through appendPairs, separated by '&'.
 */
package yc.game;

/**
 * One stack of goods (an item) or one piece of equipment. property: [0] type (0 item,
 * 1 equipment), [1] data id (row in Data.STR_ITEM_NAMES or Data.EQUIP_INFO), [2] count, [3] key,
 * unique within the list holding it, [4] equipment part. The other arrays are lists of
 * (hero property index, bonus) pairs that a worn piece adds.
 */
public class CGoods {

	public short[] property;
	/** Base bonuses of the equipment. */
	public short[] affectProperty;
	/** Extra (附加) bonuses. */
	public short[] addProperty;
	public short[] addAffectProperty;
	/** Armour-piercing (破防) bonuses. */
	public short[] resistanceProperty;

	/** New goods of type (0 item, 1 equipment) and data id, count 1; addProperty may be null. */
	public static CGoods createGoods(short type, short id, short[] addProperty) {
		CGoods g = new CGoods();
		// The key type * 1000 + id keeps items and equipment apart while ids stay under 1000: item
		// 3 gets key 3 and equipment 3 gets key 1003. Two goods of the same type and id get the
		// same key.
		g.property = new short[] { type, id, 1, (short) (type * 1000 + id), 0 };
		if (type == 1) {
			short[] row = Data.EQUIP_INFO[id];
			g.property[4] = row[0];
			// Slot 0 of the row is the part, so the bonus pairs are the rest of it: row {0, 6,
			// 120, 8, 5} gives part 0 and affectProperty {6, 120, 8, 5}.
			g.affectProperty = new short[row.length - 1];
			System.arraycopy(row, 1, g.affectProperty, 0, g.affectProperty.length);
			g.addProperty = addProperty;
		}
		return g;
	}

	/** Goods of the same type and data id, which stack. */
	public static boolean isTheSame(CGoods a, CGoods b) {
		return a.property[0] == b.property[0] && a.property[1] == b.property[1];
	}

	public String getName() {
		return property[0] == 0 ? Data.STR_ITEM_NAMES[property[1]] : Data.STR_EQUIP_NAMES[property[1]];
	}

	/**
	 * The name, then a line each: of equipment its part and bonuses, of an item its count and
	 * what using it restores.
	 */
	public String getInfo() {
		final StringBuffer sb = new StringBuffer(getName());
		if (property[0] == 1) {
			sb.append("&部位：").append(Data.STR_PART_NAMES[property[4]]);
			appendPairs(sb, affectProperty);
			appendPairs(sb, addProperty);
		} else {
			sb.append("&数量：").append(property[2]);
			// An item id at or past Data.ITEM_EFFECT's length, such as 4 with the table shown,
			// lists only its name and count.
			if (property[1] < Data.ITEM_EFFECT.length) {
				appendPairs(sb, Data.ITEM_EFFECT[property[1]]);
			}
		}
		return sb.toString();
	}

	/** Appends a line "name+bonus" for each (hero property index, bonus) pair. */
	private static void appendPairs(StringBuffer sb, short[] pairs) {
		// The null test in the loop condition makes an absent addProperty add nothing, and i + 1 <
		// length stops before reading past the end on an odd-length array.
		for (int i = 0; pairs != null && i + 1 < pairs.length; i += 2) {
			sb.append('&').append(Data.STR_PRO_NAMES[pairs[i]]).append('+').append(pairs[i + 1]);
		}
	}

	public int getKey() {
		return property[3];
	}

	public int getDataID() {
		return property[1];
	}
}
