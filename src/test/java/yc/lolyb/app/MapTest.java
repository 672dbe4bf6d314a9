/*
 * Plays the world map with real taps and drags through Host and reads the outcome from the CGame,
 * GameData, XZhuXian and Record statics. A node's state is its object's baseInfo[3], compared with
 * XZhuXian's action IDs; the first tap on a node selects it and the second acts on it. Tests start
 * either from the menu through the story or from newGameOnTheMap, which loads level 0 directly.
 */
package yc.lolyb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import yc.game.CGame;
import yc.game.GameData;
import yc.game.Record;
import yc.game.UI_System;
import yc.game.XLevel;
import yc.game.XZhuXian;
import yc.soundmanager.SoundManage;

/**
 * The world map (level 0) and the way from it into a level: its nodes, lines, scrolling and the
 * level-entry screen.
 */
public class MapTest extends HostedTest {

    /** Where level/0 puts nodes 5 and 16 on the unscrolled map. */
    static final int[] NODE_5 = { 150, 380 }, NODE_16 = { 420, 250 };

    private short state(int node) {
        // A node whose object is absent throws a NullPointerException here, which fails the test
        // at the node asked for.
        return CGame.getObject(node).baseInfo[3];
    }

    private void tap(int[] at) throws InterruptedException {
        // The two extra frames give the map time to change the node's state before it is read.
        host.tap(at[0], at[1]);
        host.frames(2);
    }

    private void newGameOnTheMap() throws InterruptedException {
        GameData.initGameDate();
        CGame.initLoad_newGame(CGame.LEVEL_WORLD_MAP);
        host.frames(30);
    }

    @Test
    public void storyLeadsToTheMapWhereTheAcademyLoadsItsLevel() throws Exception {
        GameData.initGameDate();
        // With curLevelID 0, the start and hero-confirm taps (the same points MenuTest uses) lead
        // through the story to the map.
        CGame.curLevelID = 0;
        host.tap(400, 432);
        host.frames(30);
        host.tap(290, 438);
        host.frames(60);
        assertEquals(CGame.STATE_STORY, CGame.gameState);
        host.tap(400, 240);
        host.frames(60);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        assertTrue(CGame.isWorldMap());
        assertEquals("academy open", XZhuXian.Action_ID_lolzhuxian_kaiqi, state(5));
        assertEquals("next node locked", XZhuXian.Action_ID_lolzhuxian_weikaiqi, state(16));
        // A true result from readFromRMS for the scene store is taken as proof that reaching the
        // map wrote a save.
        assertTrue("the map is saved", Record.readFromRMS(Record.DB_SCE, Record.RECORD_CUR_ID));

        tap(NODE_5);
        assertEquals("first tap selects", XZhuXian.Action_ID_lolzhuxian_kaiqi2, state(5));
        tap(NODE_5);
        host.frames(30);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
        assertEquals(1, CGame.curLevelID);
        // Level 1's ground image is 1600 px wide, twice the 800 px display.
        assertEquals(1600, CGame.img_sceneGround.getWidth());
        assertEquals(1, XLevel.CurMusicID);
        assertTrue(SoundManage.bgm_gamerun.isPlaying());
        assertEquals(0xFF1E88E5, host.display().getPixel(146, 300));
    }

    @Test
    public void passedLevelGrowsItsLineAndTheNextNodeOpensItsEntryScreen() throws Exception {
        newGameOnTheMap();
        // Marking level 1 passed and reloading the map shows node 5 as done; the next 100 frames
        // let its line grow until node 16 opens.
        GameData.isOpenGamePass[1] = true;
        CGame.initLoad_Common(CGame.LEVEL_WORLD_MAP, 146, 350, 1, false);
        host.frames(30);
        assertEquals("academy done", XZhuXian.Action_ID_lolzhuxian_wancheng, state(5));
        host.frames(100);
        assertEquals("the line opened node 16", XZhuXian.Action_ID_lolzhuxian_kaiqi, state(16));
        assertTrue(GameData.isOpenGameMap[2]);
        // Clearing the flag and reading the public store back shows it was written to the store,
        // not just set in memory.
        GameData.isOpenGameMap[2] = false;
        Record.readFromRMS(Record.DB_PUB, Record.RECORD_CUR_ID);
        assertTrue("and saved", GameData.isOpenGameMap[2]);

        tap(NODE_16);
        tap(NODE_16);
        assertEquals(CGame.STATE_UI, CGame.gameState);
        assertEquals(UI_System.UI_LEVEL_ENTRY, UI_System.curUIState);
        assertEquals(2, XZhuXian.curGuanKaLevel);
        assertEquals("铁脊山脉2", XZhuXian.curGuanKaName);
        // (520, 370) leaves the entry screen; (280, 370) below enters the level instead.
        tap(new int[] { 520, 370 });
        assertEquals("back to the map", CGame.STATE_PLAY, CGame.gameState);
        assertTrue(CGame.isWorldMap());

        tap(NODE_16);
        tap(NODE_16);
        tap(new int[] { 280, 370 });
        host.frames(30);
        assertEquals(2, CGame.curLevelID);
        assertEquals(CGame.STATE_PLAY, CGame.gameState);
    }

    @Test
    public void dragScrollsTheMapWithinItsPictureAndIsNoTap() throws Exception {
        newGameOnTheMap();
        // Dragging from 600,300 to 550,280 moves the map by the drag's -50, -20, and leaves node
        // 5's state alone because a drag is not a tap.
        host.drag(600, 300, 550, 280);
        assertEquals(-50, CGame.img_world_vx);
        assertEquals(-20, CGame.img_world_vy);
        host.frames(2);
        assertEquals(XZhuXian.Action_ID_lolzhuxian_kaiqi, state(5));
        // The node is tapped where it now appears: its unscrolled spot shifted by the scroll.
        tap(new int[] { NODE_5[0] - 50, NODE_5[1] - 20 });
        assertEquals("the node moved with the map", XZhuXian.Action_ID_lolzhuxian_kaiqi2, state(5));
        // This drag of -600, -300 would overshoot (-650, -320), so the offset stops at display
        // size minus picture size, which makes the map picture 1200 x 720.
        host.drag(700, 400, 100, 100);
        assertEquals(800 - 1200, CGame.img_world_vx);
        assertEquals(480 - 720, CGame.img_world_vy);
    }
}
