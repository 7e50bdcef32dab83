/*
 * Exercises the data layer without the UI: the JSON reader and writer behind the saved state,
 * puzzle parsing and saving, level and cost rules, the hidden-word bonus and date comparison. All
 * but the JSON test launch the game first so C_DataWordLink has a loaded state to read and write.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The saved state's JSON, the puzzle data and the rules of coins, levels and the bonus alarm.
 */
public class DataTest extends GameHarness{
	@Test
	public void theSavedStateReadsBackAsWrittenAndNullOrMissingValuesGiveTheDefaults(){
		C_JSONWordLinkObject object=new C_JSONWordLinkObject().m_JSONObject_new();
		object.p_AddPrim("coins",1234567);
		object.p_AddPrim("volume",0.25f);
		object.p_AddPrim("rated",true);
		// Quotes, a backslash and a newline have to survive escaping both ways.
		object.p_AddItem("name",new C_JSONWordLinkString().m_JSONString_new("a \"b\"\\\n"));
		C_JSONWordLinkArray array=new C_JSONWordLinkArray().m_JSONArray_new();
		array.p_AddPrim(3);
		array.p_AddPrim(-1);
		object.p_AddItem("list",array);
		C_JSONWordLinkObject read=(C_JSONWordLinkObject)C_JSONWordLinkData.m_ReadJSON(object.p_ToJSONString());
		// Writing what was read gives the same text, so key order is kept.
		assertEquals(object.p_ToJSONString(),read.p_ToJSONString());
		assertEquals(1234567,read.p_GetItem3("coins",0));
		assertEquals(0.25f,read.p_GetItem4("volume",1.0f),0.0f);
		assertTrue(read.p_GetItem5("rated",false));
		assertEquals("a \"b\"\\\n",read.p_GetItem("name").p_ToString());
		C_EnumeratorWordLink items=((C_JSONWordLinkArray)read.p_GetItem("list")).m_values.p_ObjectEnumerator();
		assertEquals(3,items.p_NextObject().p_ToInt());
		assertEquals(-1,items.p_NextObject().p_ToInt());
		assertFalse(items.p_HasNext());
		// Spaces around tokens, an empty array, exponent notation and unicode escapes are all
		// accepted; a null value reads as the default just like a missing key, and 1e2 reads as
		// the integer 100.
		C_JSONWordLinkObject spaced=(C_JSONWordLinkObject)C_JSONWordLinkData.m_ReadJSON(" { \"a\" : null , \"b\" : [ ] , \"c\": 1e2, \"d\":\"\\u0041\\t\" } ");
		assertEquals(5,spaced.p_GetItem3("a",5));
		assertEquals(5,spaced.p_GetItem3("missing",5));
		assertEquals(100,spaced.p_GetItem3("c",0));
		assertEquals("A\t",spaced.p_GetItem("d").p_ToString());
		try{
			// A missing colon makes the reader throw a RuntimeException.
			C_JSONWordLinkData.m_ReadJSON("{\"a\" 1}");
			fail();
		}catch(RuntimeException expected){
		}
	}

	@Test
	public void aPuzzleIsSolvedByItsListedWordsAndExtraWordsMatchOnlyWhenAsked(){
		launch();
		// Words are split on commas and a semicolon, trimmed and upper-cased; the first is the
		// root word and the one after the semicolon is an extra word.
		C_PuzzleWordLinkData puzzle=new C_PuzzleWordLinkData().m_PuzzleData_new(0,3,"star, rat ;tar");
		assertEquals("STAR",puzzle.m_rootWord.m_word);
		// Extra words match only when the second argument is true, and unlisted words never match,
		// even when their letters fit.
		assertNull(puzzle.p_getMatchFor("TAR",false));
		assertTrue(puzzle.p_getMatchFor("TAR",true).m_isExtraWord);
		assertNull(puzzle.p_getMatchFor("ART",true));
		puzzle.p_getMatchFor("STAR",false).m_status=1;
		assertEquals("RAT",puzzle.p_getRandomUnsolvedWord().m_word);
		// Saving an unsolved puzzle with false leaves the done count at 0.
		puzzle.p_save2(puzzle.m_rootWord,false);
		assertEquals(0,C_DataWordLink.m_getDoneCount(0));
		puzzle.p_getMatchFor("RAT",false).m_revealed=2;
		puzzle.p_getMatchFor("RAT",false).m_status=1;
		assertTrue(puzzle.p_isSolved());
		puzzle.p_save2(puzzle.m_rootWord,true);
		// Saving solved puzzle 3 of level 0 with true raises the done count to 4, so puzzles 0 to
		// 3 count as done.
		assertEquals(4,C_DataWordLink.m_getDoneCount(0));
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"puzzle_0_3\":[4,3,0]"));
		C_ArrayList13WordLink rest=C_DataWordLink.m_getAllPuzzlesForLevel(0,false);
		// Six of the level's ten puzzles remain, starting at index 4; passing true lists all ten.
		assertEquals(6,rest.p_Size());
		assertEquals(4,rest.p_RemoveFirst().m_index);
		assertEquals(10,C_DataWordLink.m_getAllPuzzlesForLevel(0,true).p_Size());
	}

	@Test
	public void levelsOpenOnlyInRangeHintsCostByLevelAndHiddenWordsPayOnce(){
		launch();
		// Status 1 is open and 0 locked; unlocking a level outside the range changes nothing.
		assertEquals(1,C_DataWordLink.m_getLevelStatus2(0));
		assertEquals(0,C_DataWordLink.m_getLevelStatus2(1));
		C_DataWordLink.m_unlockLevel(3);
		assertEquals(0,C_DataWordLink.m_getLevelStatus2(3));
		// The letter cost grows with the level: 10, 15, then 20 by level 7.
		assertEquals(10,C_DataWordLink.m_getLetterCost(0));
		assertEquals(15,C_DataWordLink.m_getLetterCost(1));
		assertEquals(20,C_DataWordLink.m_getLetterCost(7));
		C_DataWordLink.m_setHiddenWordCount(3);
		// Three hidden words pay 2 coins each, 50 to 56, and a second call pays nothing.
		C_DataWordLink.m_applyHiddenWordBonus();
		assertEquals(56,C_DataWordLink.m_getCoinCount());
		C_DataWordLink.m_applyHiddenWordBonus();
		assertEquals(56,C_DataWordLink.m_getCoinCount());
	}

	@Test
	public void datesCompareFieldByFieldAndTheBonusAlarmIsSetSixHoursAhead(){
		launch();
		C_DateWordLink newYearsEve=new C_DateWordLink().m_Date_new2(new int[]{2026,12,31,23,59,59,0});
		// The first field that differs decides the sign; milliseconds are ignored, so 59.5 s
		// equals 59 s while 58.9 s is earlier.
		assertTrue(newYearsEve.p_Compare4(new C_DateWordLink().m_Date_new2(new int[]{2027,1,1,0,0,0,0}))<0);
		assertTrue(newYearsEve.p_Compare4(new C_DateWordLink().m_Date_new2(new int[]{2026,12,31,23,59,58,900}))>0);
		assertEquals(0,newYearsEve.p_Compare4(new C_DateWordLink().m_Date_new2(new int[]{2026,12,31,23,59,59,500})));
		java.util.Calendar later=java.util.Calendar.getInstance();
		later.add(java.util.Calendar.HOUR_OF_DAY,6);
		later.add(java.util.Calendar.MINUTE,1);
		// Calendar fields 1, 2, 5, 11 and 12 are year, 0-based month (hence +1), day, hour and
		// minute; seconds are zeroed, one minute past six hours from now.
		C_DateWordLink inSixHours=new C_DateWordLink().m_Date_new2(new int[]{later.get(1),later.get(2)+1,later.get(5),later.get(11),later.get(12),0,0});
		C_DataWordLink.m_setNextBonusAlarm();
		assertTrue(C_DataWordLink.m_getBonusAlarm().p_Compare4(new C_DateWordLink().m_Date_new2(Bb_AppWordLink.g_GetDate2()))>0);
		// The alarm has to fall after now and before six hours and one minute from now.
		assertTrue(C_DataWordLink.m_getBonusAlarm().p_Compare4(inSixHours)<0);
	}
}
