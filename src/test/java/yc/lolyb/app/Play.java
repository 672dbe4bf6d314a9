/*
 * Each script line loses anything after a # and is split on whitespace, and run hands the words to
 * a Host, which advances frames, sends touches and keys and gives the display as a bitmap. The
 * record stores live in the rms folder under the app's files directory. They are mirrored in from
 * the saves folder before the Host is built and out to it after the last line has run. number
 * parses coordinates as floats, and hero formats the current hero's fields for the log command.
 */
package yc.lolyb.app;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import yc.game.CGame;
import yc.game.UI_Mainmenu;
import yc.game.UI_System;

/**
 * The start command: runs GameActivity on an 800x480 landscape display with Robolectric as the
 * Android host, follows the script named by -Dplay and saves what the display shows under
 * target/play. Without a script it waits for the main menu and saves one picture. As a device
 * keeps an app's files between launches, -Dsaves names a folder that the run starts with the
 * app's record stores from and leaves its own in when it ends; without it a run starts empty.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = RealSleepClock.class)
public class Play {

    /**
     * Built in play before the first line runs; run reads it for every command, so run must not be
     * called before play has set it.
     */
    private Host host;

    @Test
    public void play() throws Exception {
        final String saves = System.getProperty("saves");
        // The stores must be mirrored in before the Host exists, so that the run already finds
        // them when it starts.
        final File stores = new File(RuntimeEnvironment.getApplication().getFilesDir(), "rms");
        if (saves != null && !saves.isEmpty()) {
            mirror(new File(saves), stores);
        }
        host = new Host();
        final String script = System.getProperty("play");
        // The default script waits 120 frames, saves target/play/menu.png and prints the state.
        final List<String> lines = script == null || script.isEmpty()
                ? Arrays.asList("wait 120", "shot menu", "log")
                : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
        for (String line : lines) {
            // Example: "tap 400 432 # start" becomes ["tap", "400", "432"]. A blank or
            // comment-only line becomes [""], which run skips.
            run(line.replaceAll("#.*", "").trim().split("\\s+"));
        }
        // The stores are only written back after every line has run. A line that throws ends the
        // test here, so the saves folder keeps its old files.
        if (saves != null && !saves.isEmpty()) {
            mirror(stores, new File(saves));
        }
    }

    /** Makes the files of folder to those of from: copies each, deletes those from lacks. */
    private static void mirror(File from, File to) throws Exception {
        to.mkdirs();
        // Only plain files in to are deleted. If from does not exist, every file in to lacks a
        // match and is deleted, and listFiles gives null, so nothing is copied and the target ends
        // empty.
        for (File old : to.listFiles()) {
            if (old.isFile() && !new File(from, old.getName()).exists()) {
                Files.delete(old.toPath());
            }
        }
        final File[] files = from.listFiles();
        for (File file : files == null ? new File[0] : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * A command with too few words throws ArrayIndexOutOfBoundsException, and a bad number throws
     * NumberFormatException; either ends the run.
     */
    private void run(String[] w) throws Exception {
        switch (w[0]) {
            case "wait":
                host.frames(Integer.parseInt(w[1]));
                break;
            case "tap":
                host.tap(number(w[1]), number(w[2]));
                break;
            case "down":
                host.touch(MotionEvent.ACTION_DOWN, number(w[1]), number(w[2]));
                break;
            case "move":
                host.touch(MotionEvent.ACTION_MOVE, number(w[1]), number(w[2]));
                break;
            case "up":
                host.touch(MotionEvent.ACTION_UP, number(w[1]), number(w[2]));
                break;
            case "drag":
                host.drag(number(w[1]), number(w[2]), number(w[3]), number(w[4]));
                break;
            case "key":
                // A key press is a down and an up with the same code, followed by one frame so the
                // game handles it before the next line.
                host.key(KeyEvent.ACTION_DOWN, Integer.parseInt(w[1]));
                host.key(KeyEvent.ACTION_UP, Integer.parseInt(w[1]));
                host.frames(1);
                break;
            case "shot":
                // The path is relative to the working directory, and a second shot with the same
                // name overwrites the first.
                final File file = new File("target/play/" + w[1] + ".png");
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    host.display().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("saved " + file);
                break;
            case "log":
                System.out.println("gameState=" + CGame.gameState + " level=" + CGame.curLevelID + " curUIState=" + UI_System.curUIState
                        + " MM_State=" + UI_Mainmenu.MM_State + " hero=" + hero()
                        + " finishing=" + host.activity.isFinishing());
                break;
            case "":
                break;
            default:
                throw new IllegalArgumentException("unknown command " + w[0]);
        }
    }

    private static float number(String s) {
        return Float.parseFloat(s);
    }

    private static String hero() {
        if (CGame.curHero == null) {
            return "none";
        }
        // totalMoney is read from CGame, not from the hero; the other values are the hero's
        // property entries 0, 2, 6 and 11.
        return "level " + CGame.curHero.property[0] + " hp " + CGame.curHero.property[2]
                + " money " + CGame.totalMoney + " attack " + CGame.curHero.property[6]
                + " skill points " + CGame.curHero.property[11];
    }
}
