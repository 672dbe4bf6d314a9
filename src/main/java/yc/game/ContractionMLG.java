/*
 * Loads a sprite sheet and its table of module rectangles from Android assets and draws single
 * rectangles from it through MIDP Graphics. load must run first. setMapping then shifts every
 * lookup by a block offset, and the size, draw and cut methods all index the table at (moduleId +
 * mappingOffset) * 4.
 */
package yc.game;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yc.framework.core.YiCaiGameActivity;
import com.yc.framework.plugin.graphics.bitmap.BitmapImage;

/**
 * A module library that Animation draws through: one sheet image and a table of module rectangles
 * (x, y, w, h in the sheet) indexed by module id. Asset mlg/&lt;id&gt; holds a short module count and
 * then four shorts per module; mlg/&lt;id&gt;.png is the sheet. A suit MLG lays out the modules of its
 * base MLG in blocks of the base's module count, and the mapping parameter picks the block.
 */
public class ContractionMLG{
	/**
	 * Animation's transform codes (0 identity, 1 and 3 quarter turns, 2 half turn, 4 to 7 the
	 * horizontal mirror of 0, 2, 1, 3) as MIDP Sprite transforms.
	 */
	private static final int[] MIDP_TRANSFORMS = { 0, 5, 3, 6, 2, 1, 4, 7 };

	private Image image;
	private short[] modules;
	private int mappingOffset;

	/**
	 * Reads asset mlg/mlgId (module table) and its sheet mlg/mlgId.png.
	 */
	public static ContractionMLG load(int mlgId) throws IOException{
		AssetManager assets = YiCaiGameActivity.hostActivity.getAssets();
		ContractionMLG mlg = new ContractionMLG();
		DataInputStream in = new DataInputStream(assets.open("mlg/" + mlgId));
		try{
			// The count is shifted left by 2 for four shorts per module: 10 modules give a
			// 40-short table.
			mlg.modules = new short[in.readShort() << 2];
			for (int i = 0; i < mlg.modules.length; i++)
				mlg.modules[i] = in.readShort();
		} finally{
			// Closed in finally so a failed read still releases the stream before the IOException
			// propagates.
			in.close();
		}
		InputStream png = assets.open("mlg/" + mlgId + ".png");
		try{
			mlg.image = new BitmapImage(BitmapFactory.decodeStream(png));
		} finally{
			png.close();
		}
		return mlg;
	}

	/**
	 * Makes this MLG draw base's module ids from block param of its table. Mapping an MLG onto
	 * itself with 0 gives offset 0, which is how every slot starts.
	 */
	public void setMapping(ContractionMLG base, int param){
		// With a base of 10 modules, param 2 gives offset 20, so module 3 reads entry 23 of this
		// table.
		mappingOffset = param * (base.modules.length >> 2);
	}

	public int getModuleWidth(int moduleId){
		// Of a module's four shorts, +0 and +1 are its sheet x and y, and +2 and +3 its width and
		// height.
		return modules[((moduleId + mappingOffset) << 2) + 2];
	}

	public int getModuleHeight(int moduleId){
		return modules[((moduleId + mappingOffset) << 2) + 3];
	}

	public void drawModule(Graphics g, int moduleId, int x, int y, int anchor, int transform){
		int m = (moduleId + mappingOffset) << 2;
		// transform indexes MIDP_TRANSFORMS, so only 0 to 7 are accepted; any other value throws
		// ArrayIndexOutOfBoundsException.
		g.drawRegion(image, modules[m], modules[m + 1], modules[m + 2], modules[m + 3],
				MIDP_TRANSFORMS[transform], x, y, anchor);
	}

	/**
	 * enlarge is a percentage of the module's size; 100 draws it at its own size.
	 */
	public void drawEnlargeModule(Graphics g, int moduleId, int x, int y, int anchor,
			int transform, int enlarge){
		Image region = fanhuiModule(moduleId, x, y, anchor, transform);
		// The region is cut with its transform applied first, then scaled; integer division
		// truncates, so a 30-pixel module at enlarge 150 becomes 45 and at 33 becomes 9.
		Bitmap scaled = Bitmap.createScaledBitmap(region.getBitmap(),
				region.getWidth() * enlarge / 100, region.getHeight() * enlarge / 100, true);
		g.drawImage(new BitmapImage(scaled), x, y, anchor);
	}

	/**
	 * Returns the module as a new image with the transform applied. x, y and anchor are not used.
	 */
	public Image fanhuiModule(int moduleId, int x, int y, int anchor, int transform){
		int m = (moduleId + mappingOffset) << 2;
		return Image.createImage(image, modules[m], modules[m + 1], modules[m + 2],
				modules[m + 3], MIDP_TRANSFORMS[transform]);
	}
}
