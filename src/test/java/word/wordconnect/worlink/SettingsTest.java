/*
 * Covers the settings dialog, sounds, the bonus alarm, pausing on focus loss and how dialogs
 * behave. Tests drive the settings sliders with slide(), read the volumes and the music state from
 * the director's shared sound manager, and count SoundPool plays through Robolectric's shadow.
 * Window focus is toggled through the activity controller to pause and resume the game and to
 * trigger the bonus payout. The saved state is compared before and after each step to pin down
 * when writes happen.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

public class SettingsTest extends GameHarness{
	static C_SoundWordLinkManager sound(){
		return Bb_DirectorWordLink.g_soundManager;
	}

	/** Drags a slider's knob to a fraction of its track. */
	void slide(C_SliderWordLink slider,float to){
		// The knob's centre is the drag start. The target x is
		// knobMinPos+(knobMaxPos-knobMinPos)*to in slider space; with min 10 and max 110, for
		// example, to=0.5 gives 60. The drag stays at the knob's y.
		C_PointWordLink knob=slider.m_knob.p_toScene(slider.m_knob.p_width()*0.5f,slider.m_knob.p_height()*0.5f);
		C_PointWordLink end=slider.p_toScene(slider.m_knobMinPos+(slider.m_knobMaxPos-slider.m_knobMinPos)*to,0);
		drag(knob.m_x,knob.m_y,end.m_x,knob.m_y);
	}

	@Test
	public void slidersSetTheVolumesWhichAreSavedWhenADragEndsAndComeBackAfterARestart(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		tap(puzzle.m_headerArea.m_settingsButton);
		C_SettingsWordLinkDialog settings=puzzle.m_settingsDialog;
		assertEquals(1.0f,settings.m_soundSlider.p_value(),0.0f);
		slide(settings.m_soundSlider,0.0f);
		// Setting the sound volume to 0 also switches sound off. Music at 0 stops playing, and at
		// 0.5 plays again.
		assertEquals(0.0f,sound().p_masterSoundVolume2(),0.0f);
		assertFalse(sound().m_soundEnabled);
		slide(settings.m_musicSlider,0.0f);
		assertFalse(sound().m_music.isPlaying());
		slide(settings.m_musicSlider,0.5f);
		assertEquals(0.5f,sound().p_masterMusicVolume2(),0.01f);
		assertTrue(sound().m_music.isPlaying());
		String state=Bb_AppWordLink.g_LoadState();
		// The comma after 0 makes sure the saved sound volume is exactly 0.
		assertTrue(state.contains("\"sound_enabled\":false") && state.contains("\"sound_volume\":0,"));
		C_PointWordLink track=settings.m_soundSlider.p_toScene(settings.m_soundSlider.m_knobMaxPos,settings.m_soundSlider.p_height()*0.5f);
		// A one-point drag on the end of the track turns sound back on but must not write the
		// saved state.
		drag(track.m_x,track.m_y);
		assertTrue(sound().m_soundEnabled);
		assertEquals(state,Bb_AppWordLink.g_LoadState());
		press(settings,"ok");
		assertFalse(settings.p_visible());
		restart();
		assertEquals(0.0f,sound().p_masterSoundVolume2(),0.0f);
		assertEquals(0.5f,sound().p_masterMusicVolume2(),0.01f);
		puzzle=openLevel(0);
		tap(puzzle.m_headerArea.m_settingsButton);
		assertEquals(0.5f,puzzle.m_settingsDialog.m_musicSlider.p_value(),0.01f);
	}

	@Test
	public void buttonsAndWordsPlayTheirSoundsAtTheMasterVolumeAndNoneWhileSoundIsOff(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		// Reads ShadowSoundPool's private playedSounds list through reflection, and clears it so
		// counts start at zero.
		List<ShadowSoundPool.Playback> played=ReflectionHelpers.getField(shadowOf(sound().m_pool),"playedSounds");
		played.clear();
		tap(puzzle.m_headerArea.m_exitButton);
		assertEquals(1,played.size());
		tap(((C_LevelWordLinkScene)scene()).m_path.m_pucks.p_Get2(0));
		puzzle=(C_PuzzleWordLinkScene)scene();
		played.clear();
		sound().p_masterSoundVolume(0.5f);
		swipe("RAT");
		// RAT plays four sounds, and the last one plays at the 0.5 master volume.
		assertEquals(4,played.size());
		assertEquals(0.5f,played.get(3).leftVolume,0.0f);
		solvePuzzle();
		int beforeEnd=played.size();
		idle(1500);
		assertEquals(beforeEnd+1,played.size());
		sound().p_soundEnabled(false);
		press(puzzle.m_puzzleEndDialog,"next");
		swipe("TIME");
		// With sound off, neither next nor the TIME swipe adds a play.
		assertEquals(beforeEnd+1,played.size());
	}

	@Test
	public void aBonusAlarmInThePastPaysOnceWhenTheGameComesBackToTheFront(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		controller.windowFocusChanged(false);
		controller.windowFocusChanged(true);
		idle(400);
		assertEquals(50,C_DataWordLink.m_getCoinCount());
		assertNull(puzzle.m_bonusDialog);
		// With the bonus alarm set in the past and the game reloaded, regaining focus pays 25
		// coins (50 to 75). It also shows the dialog, updates the counter and the save, and sets
		// the alarm after now, so a second focus cycle pays nothing.
		setState("bonus_alarm","[2020,1,1,0,0,0]");
		restart();
		puzzle=openLevel(0);
		controller.windowFocusChanged(false);
		controller.windowFocusChanged(true);
		idle(400);
		assertEquals(75,C_DataWordLink.m_getCoinCount());
		assertTrue(puzzle.m_bonusDialog.p_visible());
		assertEquals("75",puzzle.m_headerArea.m_coinCounter.m_label.m_text);
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"coins\":75"));
		assertTrue(C_DataWordLink.m_getBonusAlarm().p_Compare4(new C_DateWordLink().m_Date_new2(Bb_AppWordLink.g_GetDate2()))>0);
		controller.windowFocusChanged(false);
		controller.windowFocusChanged(true);
		idle(400);
		assertEquals(75,C_DataWordLink.m_getCoinCount());
	}

	@Test
	public void losingFocusPausesTheGameAndItsMusicAndRegainingItResumesThem(){
		launch();
		C_MainWordLinkActivity app=Bb_DirectorWordLink.g_activity;
		controller.windowFocusChanged(false);
		assertTrue(app.m__isPaused);
		assertFalse(sound().m_music.isPlaying());
		// While paused, the game's update rate drops to g_PAUSED_FPS, and on resume it goes back
		// to g_NORMAL_FPS.
		assertEquals(Bb_DirectorWordLink.g_PAUSED_FPS,BBAndroidWordLinkGame.AndroidGame()._updateRate);
		controller.windowFocusChanged(true);
		assertFalse(app.m__isPaused);
		assertTrue(sound().m_music.isPlaying());
		assertEquals(Bb_DirectorWordLink.g_NORMAL_FPS,BBAndroidWordLinkGame.AndroidGame()._updateRate);
		assertTrue(Bb_DirectorWordLink.g_invalidated);
	}

	@Test
	public void aDialogOpensWithShadeAndScaleBlocksTheSceneAndClosesOnBack(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		// With settle at 50 the dialog is caught while it is still narrower than its standard
		// width. 300 ms later it is at full width and the shade is above 0.8 alpha.
		settle=50;
		tap(puzzle.m_headerArea.m_settingsButton);
		C_SettingsWordLinkDialog settings=puzzle.m_settingsDialog;
		assertTrue(settings.p_width()<settings.m_standardWidth);
		idle(300);
		assertEquals(settings.m_standardWidth,settings.p_width(),0.01f);
		assertTrue(puzzle.m_dlgShade.p_alpha()>0.8f);
		settle=400;
		// The hint button lies under the open dialog, so tapping it must not spend coins.
		tap(puzzle.m_hintButton.m_hitTestArea);
		assertEquals(50,C_DataWordLink.m_getCoinCount());
		C_SpriteWordLink ribbon=settings.m_headerBg;
		C_PointWordLink at=ribbon.p_toScene(10,ribbon.p_height()*0.5f);
		// The pixel is read at the ribbon's scene coordinates, which assumes scene coordinates
		// match screen pixels.
		assertEquals(0xFFC0392B,screen().getPixel((int)at.m_x,(int)at.m_y));
		back();
		assertFalse(settings.p_visible());
		assertFalse(puzzle.m_dlgShade.p_visible());
		assertTrue(scene()==puzzle);
	}
}
