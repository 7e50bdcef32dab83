/*
 * Exercises the puzzle scene: letter input on the keyboard, word matching, the end dialog, level
 * progression and saved progress. Input reaches the game through the harness's touch, swipe and
 * tap helpers, and results are read from scene fields and from C_DataWordLink. Progress is written
 * to the saved state as play goes on. Tests edit that state with setState and reload it with
 * restart(), so restart() has to come before openLevel for an edit to count. The last test walks
 * through every level's data and checks that each word can be built from its root word's letters.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class PuzzleTest extends GameHarness{
	/**
	 * Converts the node's local midpoint into scene coordinates so that touches land on the centre
	 * of the node.
	 */
	static C_PointWordLink centre(C_Node2dWordLink node){
		return node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
	}

	@Test
	public void keyboardBuildsTheWordAlongTheDragTakesALetterOnceAndSendsItOnRelease(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		C_KeyboardWordLink keyboard=puzzle.m_keyboard;
		C_PointWordLink r=null,a=null;
		// If the puzzle has no R or no A tile, r or a stays null and the first touch throws.
		for(int i=0;i<keyboard.m_tiles.p_Size();i++){
			c_KeyboardTile tile=keyboard.m_tiles.p_Get2(i);
			if(tile.m_letter.equals("R")) r=centre(tile);
			if(tile.m_letter.equals("A")) a=centre(tile);
		}
		touch(MotionEvent.ACTION_DOWN,r.m_x,r.m_y);
		idle(40);
		touch(MotionEvent.ACTION_MOVE,a.m_x,a.m_y);
		idle(40);
		// Sliding back onto R does not take R a second time: the word stays "RA", with two dots
		// and two rays.
		touch(MotionEvent.ACTION_MOVE,r.m_x,r.m_y);
		idle(40);
		assertEquals("RA",puzzle.m_shelf.m_wordLabel.m_text);
		assertEquals(2,keyboard.m_dots.p_Size());
		assertEquals(2,keyboard.m_rays.p_Size());
		touch(MotionEvent.ACTION_UP,r.m_x,r.m_y);
		idle(100);
		assertEquals("",puzzle.m_shelf.m_wordLabel.m_text);
		assertEquals(0,keyboard.m_dots.p_Size());
		// Positions are stored as x,y pairs, so pair i/2 belongs to tile i/2. After the shuffle,
		// at least one tile must have moved.
		float[] before=new float[keyboard.m_tiles.p_Size()*2];
		for(int i=0;i<before.length;i+=2){
			before[i]=keyboard.m_tiles.p_Get2(i/2).p_x();
			before[i+1]=keyboard.m_tiles.p_Get2(i/2).p_y();
		}
		tap(puzzle.m_shuffleButton.m_hitTestArea);
		boolean moved=false;
		for(int i=0;i<before.length;i+=2){
			moved|=before[i]!=keyboard.m_tiles.p_Get2(i/2).p_x() || before[i+1]!=keyboard.m_tiles.p_Get2(i/2).p_y();
		}
		assertTrue(moved);
		// While the puzzle areas are locked, swiping a valid word does not solve it.
		puzzle.p_lockPuzzleAreas(true);
		swipe("RAT");
		assertFalse(puzzle.m_currentPuzzle.p_getMatchFor("RAT",true).p_isSolved());
	}

	@Test
	public void foundWordsFillTheirRowWrongOnesShakeAndExtraWordsAreCounted(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		swipe("RAT");
		C_WordDataWordLink rat=puzzle.m_currentPuzzle.p_getMatchFor("RAT",true);
		assertTrue(rat.p_isSolved());
		// The row that RAT fills is found by looking RAT up in m_rowWords. The third letter of
		// that row must then be shown.
		int row=java.util.Arrays.asList(puzzle.m_wordArea.m_rowWords).indexOf(rat);
		assertTrue(puzzle.m_wordArea.m_letters[row][2].p_visible());
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"puzzle_0_0\":[0,3,0,0,0,0]"));
		// settle is lowered to 60 around the SAT swipe so that the word area is caught away from
		// its home x, then put back to 400.
		settle=60;
		swipe("SAT");
		assertNotEquals(puzzle.m_wordArea.m_homeX,puzzle.m_wordArea.p_x());
		settle=400;
		String state=Bb_AppWordLink.g_LoadState();
		swipe("RAT");
		// Finding RAT a second time leaves the saved state exactly as it was.
		assertEquals(state,Bb_AppWordLink.g_LoadState());
		swipe("TAR");
		// TAR counts as a hidden word and shows the extra counter. SA hides the counter again, and
		// TAR found a second time keeps the count at 1.
		assertEquals(1,C_DataWordLink.m_getHiddenWordCount());
		assertTrue(puzzle.m_wordArea.m_extraCounter.p_visible());
		swipe("SA");
		assertFalse(puzzle.m_wordArea.m_extraCounter.p_visible());
		swipe("TAR");
		assertEquals(1,C_DataWordLink.m_getHiddenWordCount());
		assertTrue(puzzle.m_wordArea.m_extraCounter.p_visible());
	}

	@Test
	public void theLastWordOpensTheEndDialogAndNextStartsTheFollowingPuzzle(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		assertNotNull(puzzle.m_keyboard.m_hand);
		swipe("TAR");
		solvePuzzle();
		assertFalse(puzzle.m_puzzleEndDialog.p_visible());
		// The end dialog only appears after 1500 ms of idle time following the last word.
		idle(1500);
		assertTrue(puzzle.m_puzzleEndDialog.p_visible());
		assertEquals("solved 1 of 10",puzzle.m_headerArea.m_wordLabel.m_text);
		assertEquals("Hidden words found: 1",puzzle.m_puzzleEndDialog.m_hiddenLabel.m_text);
		assertTrue(puzzle.m_puzzleEndDialog.m_emitter.m_emittedParticleCount>0);
		// The player starts with 50 coins (SettingsTest checks this), so the first puzzle end adds
		// 2.
		assertEquals(52,C_DataWordLink.m_getCoinCount());
		assertNull(puzzle.m_keyboard.m_hand);
		press(puzzle.m_puzzleEndDialog,"next");
		assertEquals("TIME",puzzle.m_currentPuzzle.m_rootWord.m_word);
		// The rate-us dialog shows after the first puzzle's next, but not after the second one's,
		// by which time the level's done count is 2.
		assertTrue(puzzle.m_rateUsDialog.p_visible());
		assertNull(puzzle.m_keyboard.m_hand);
		back();
		assertFalse(puzzle.m_rateUsDialog.p_visible());
		solvePuzzle();
		idle(1500);
		press(puzzle.m_puzzleEndDialog,"next");
		assertEquals(2,C_DataWordLink.m_getDoneCount(0));
		assertFalse(puzzle.m_rateUsDialog.p_visible());
	}

	@Test
	public void menuTheHeaderBackButtonAndTheBackKeyReturnToTheMap(){
		launch();
		openLevel(0);
		back();
		tap(((C_LevelWordLinkScene)scene()).m_path.m_pucks.p_Get2(0));
		tap(((C_PuzzleWordLinkScene)scene()).m_headerArea.m_exitButton);
		tap(((C_LevelWordLinkScene)scene()).m_path.m_pucks.p_Get2(0));
		solvePuzzle();
		idle(1500);
		press(((C_PuzzleWordLinkScene)scene()).m_puzzleEndDialog,"menu");
		assertTrue(scene() instanceof C_LevelWordLinkScene);
	}

	@Test
	public void finishingALevelOpensTheNextWithItsBonusAndTheLastLevelLeadsToTheMap(){
		launch();
		// With 9 puzzles done, one more completes level 0. That unlocks level 1 and raises the
		// coins from 50 to 75 (against 52 for an ordinary puzzle end). The stub FirebaseAnalytics
		// writes events to the log, which is how level_up is seen.
		setState("done_count","[9,0,0]");
		restart();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		solvePuzzle();
		idle(1500);
		assertEquals(1,C_DataWordLink.m_getLevelStatus2(1));
		assertEquals(75,C_DataWordLink.m_getCoinCount());
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("level_up"));
		press(puzzle.m_puzzleEndDialog,"next");
		assertEquals(1,puzzle.m_level);
		assertEquals("solved 0 of 10",puzzle.m_headerArea.m_wordLabel.m_text);
		// All three levels are open and the last level is one puzzle short of 10, so next after
		// that puzzle returns to the map.
		setState("level_status","[1,1,1]");
		setState("done_count","[10,10,9]");
		restart();
		openLevel(2);
		solvePuzzle();
		idle(1500);
		press(((C_PuzzleWordLinkScene)scene()).m_puzzleEndDialog,"next");
		assertTrue(scene() instanceof C_LevelWordLinkScene);
	}

	@Test
	public void progressSurvivesARestartAndAReplayChangesNothing(){
		launch();
		openLevel(0);
		swipe("RAT");
		restart();
		assertTrue(openLevel(0).m_currentPuzzle.p_getMatchFor("RAT",true).p_isSolved());
		solvePuzzle();
		idle(1500);
		restart();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		assertEquals("TIME",puzzle.m_currentPuzzle.m_rootWord.m_word);
		assertEquals("solved 1 of 10",puzzle.m_headerArea.m_wordLabel.m_text);
		// A done count of 10 makes level 0 a replay, which starts again at STAR. The saved state
		// is taken after the restart.
		setState("done_count","[10,0,0]");
		restart();
		String state=Bb_AppWordLink.g_LoadState();
		puzzle=openLevel(0);
		assertEquals("STAR",puzzle.m_currentPuzzle.m_rootWord.m_word);
		solvePuzzle();
		idle(1500);
		// Opening a level can add tut_levels_done, so that entry is removed from both strings.
		// Otherwise the replay must leave the state unchanged.
		assertEquals(state.replace("\"tut_levels_done\":true,",""),Bb_AppWordLink.g_LoadState().replace("\"tut_levels_done\":true,",""));
	}

	@Test
	public void everyPuzzleIsARootWordWithWordsMadeOfItsLetters(){
		launch();
		assertTrue(C_DataWordLink.m_LEVEL_COUNT[0]>=3);
		for(int level=0;level<C_DataWordLink.m_LEVEL_COUNT[0];level++){
			C_ArrayList13WordLink puzzles=C_DataWordLink.m_getAllPuzzlesForLevel(level,true);
			assertEquals(10,puzzles.p_Size());
			while(puzzles.p_Size()>0){
				C_PuzzleWordLinkData puzzle=puzzles.p_RemoveFirst();
				boolean extra=false;
				for(int i=0;i<puzzle.m_words.p_Size();i++){
					// rest resets for each word, and every letter used is removed once. A word may
					// therefore use a letter no more times than the root has it. With STAR, for
					// example, "TAR" leaves "S", and "TAT" fails on its second T.
					String rest=puzzle.m_rootWord.m_word;
					String word=puzzle.m_words.p_Get2(i).m_word;
					extra|=puzzle.m_words.p_Get2(i).m_isExtraWord;
					for(char c : word.toCharArray()){
						assertTrue(word+" in "+rest,rest.indexOf(c)>=0);
						rest=rest.replaceFirst(String.valueOf(c),"");
					}
				}
				// Each puzzle must have at least one word marked as an extra word.
				assertTrue(extra);
			}
		}
	}
}
