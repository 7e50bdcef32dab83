/*
 * Checks the level map scene through the GameHarness helpers. Each test launches the game, opens
 * the map, and then drives it with taps, drags, idle time and the back key. Assertions read the
 * scene objects directly (pucks, carousel, tutorial) and the saved JSON from
 * Bb_AppWordLink.g_LoadState(). Edits made with setState only apply after restart(), so tests that
 * change progress call it before opening the map.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MapTest extends GameHarness{
	@Test
	public void playOpensTheMapAndBackLeadsToTheTitleThenOutOfTheApp(){
		launch();
		assertTrue(Bb_DirectorWordLink.g_soundManager.m_music.isPlaying());
		openMap();
		back();
		assertTrue(scene() instanceof C_TitleWordLinkScene);
		// The map's exit button leads back to the title rather than out of the app. Only the next
		// back from the title finishes the activity.
		tap(openMap().m_exitButton);
		assertTrue(scene() instanceof C_TitleWordLinkScene);
		assertFalse(controller.get().isFinishing());
		back();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void mapHasAPuckPerLevelAndOnlyOpenOnesAreNumberedAndPlayable(){
		launch();
		C_LevelWordLinkScene map=openMap();
		assertEquals(3,map.m_path.m_pucks.p_Size());
		C_LevelWordLinkPuck open=map.m_path.m_pucks.p_Get2(0);
		C_LevelWordLinkPuck locked=map.m_path.m_pucks.p_Get2(1);
		assertEquals("1",((C_LabelWordLink)open.m_puck.m_children.p_Get2(0)).m_text);
		assertEquals(0,locked.m_puck.m_children.p_Size());
		// A locked puck has no number label and is drawn at 0.75 alpha, and tapping it leaves the
		// map open.
		assertEquals(0.75f,locked.m_puck.p_alpha(),0.0f);
		tap(locked);
		assertTrue(scene() instanceof C_LevelWordLinkScene);
		tap(open);
		C_PuzzleWordLinkScene puzzle=(C_PuzzleWordLinkScene)scene();
		assertEquals(0,puzzle.m_level);
		assertFalse(puzzle.m_isReplay);
	}

	@Test
	public void aDragScrollsTheMapWhileATapDoesNot(){
		launch();
		C_LevelWordLinkScene map=openMap();
		float start=map.m_carousel.p_scrollPosition();
		// A 2-pixel drag leaves the scroll where it was, while a 100-pixel drag moves it by 100,
		// within 1.
		drag(160,150,160,152);
		assertEquals(start,map.m_carousel.p_scrollPosition(),0.0f);
		drag(160,100,160,200);
		assertEquals(start+100,map.m_carousel.p_scrollPosition(),1.0f);
		assertTrue(scene()==map);
	}

	@Test
	public void aFinishedLevelIsReplayed(){
		launch();
		setState("done_count","[10,0,0]");
		restart();
		assertTrue(openLevel(0).m_isReplay);
	}

	@Test
	public void theLastOpenPuckDropsAgainEveryThreeSeconds(){
		launch();
		C_LevelWordLinkPuck puck=openMap().m_path.m_lastUnlockedPuck;
		float rest=puck.m_puck.p_y();
		// At 2750 ms the puck sits above its rest y. After 600 ms more, 3350 ms in all, it is back
		// at rest.
		idle(2750);
		assertTrue(puck.m_puck.p_y()<rest);
		idle(600);
		assertEquals(rest,puck.m_puck.p_y(),0.01f);
	}

	@Test
	public void tutorialHandShowsUntilALevelIsOpenedAndReturnsAfterFiveIdleSeconds(){
		launch();
		C_LevelWordLinkScene map=openMap();
		assertTrue(map.m_tutorial.p_isActive());
		drag(160,150,160,152);
		assertFalse(map.m_tutorial.p_isActive());
		// The hand is still hidden 4000 ms after the drag and shows again by 5600 ms, so it
		// returns somewhere between the two.
		idle(4000);
		assertFalse(map.m_tutorial.p_isActive());
		idle(1600);
		assertTrue(map.m_tutorial.p_isActive());
		tap(map.m_path.m_pucks.p_Get2(0));
		back();
		// Once a level has been opened the tutorial is gone, even after a restart, because
		// tut_levels_done is saved.
		assertNull(((C_LevelWordLinkScene)scene()).m_tutorial);
		restart();
		assertNull(openMap().m_tutorial);
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"tut_levels_done\":true"));
	}
}
