/*
 * Holds the game's data in static fields. m_loadData reads the puzzle lines from puzzles.txt and
 * the saved progress from the shared preferences. The getters and setters then work on memory
 * only, and nothing is persisted until m_saveData writes every field back and commits. m_loadData
 * must run first, because m_saveData reads m_bonusAlarm and the arrays that it fills.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Game data and saved progress, kept in the shared preferences.
 */
class C_DataWordLink{
	/**
	 * The single entry is the number of full levels, set by m_loadData.
	 */
	static int[] m_LEVEL_COUNT=new int[1];
	/**
	 * Read through m_getLetterCost, which uses the last entry for every higher level.
	 */
	static int[] m_letterCost={10,15,20};
	static int[] m_levelBonus={25,50,75};
	static int m_PERIODIC_BONUS=25;
	static String[] m_puzzleLines=new String[0];
	static int m_coins=50;
	static int[] m_levelStatus=new int[0];
	static int[] m_doneCount=new int[0];
	static int m_hiddenWords=0;
	static boolean m_rated=false;
	static C_DateWordLink m_bonusAlarm=null;
	public static void m_loadData(){
		String[] t_all=Bb_Std_LangWordLink.split(Bb_AppWordLink.g_LoadString("puzzles.txt"),"\n");
		ArrayList<String> t_lines=new ArrayList<String>();
		for(int t_i=0;t_i<Bb_Std_LangWordLink.length(t_all);t_i++){
			if(t_all[t_i].trim().length()>0){
				t_lines.add(t_all[t_i].trim());
			}
		}
		// Blank lines are dropped and kept lines trimmed, so indices count puzzles only.
		m_puzzleLines=t_lines.toArray(new String[0]);
		// Only whole levels of 10 puzzles count.
		int t_count=m_puzzleLines.length/10;
		// Example: 25 puzzle lines give 2 levels, and the last 5 lines are never used.
		m_LEVEL_COUNT=new int[]{t_count};
		m_coins=Bb_DirectorWordLink.g_sharedPreferences.p_GetItem3("coins",50);
		m_levelStatus=m_readInts("level_status",t_count,0);
		// Level 0 is always marked unlocked, whatever was saved.
		m_levelStatus[0]=1;
		m_doneCount=m_readInts("done_count",t_count,0);
		m_hiddenWords=Bb_DirectorWordLink.g_sharedPreferences.p_GetItem3("hidden_words",0);
		m_rated=Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("rated",false);
		// On first run no alarm is saved, so one is set six hours ahead and everything is written
		// at once.
		if(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem("bonus_alarm")==null){
			m_setNextBonusAlarm();
			m_saveData();
		}else{
			// Six fields are read: year, month, day, hour, minute, second.
			m_bonusAlarm=new C_DateWordLink().m_Date_new2(m_readInts("bonus_alarm",6,0));
		}
	}
	/**
	 * The saved int array under t_key, t_n long; missing values are t_def.
	 */
	public static int[] m_readInts(String t_key,int t_n,int t_def){
		int[] t_result=new int[t_n];
		java.util.Arrays.fill(t_result,t_def);
		C_JSONWordLinkDataItem t_item=Bb_DirectorWordLink.g_sharedPreferences.p_GetItem(t_key);
		// Reading stops at t_n or at the end of the saved array. Saved [1,1] with t_n 3 gives
		// [1,1,0], and extra saved entries are dropped. A missing key or a non-array item leaves
		// all defaults.
		if(t_item instanceof C_JSONWordLinkArray){
			C_EnumeratorWordLink t_enumerator=((C_JSONWordLinkArray)t_item).m_values.p_ObjectEnumerator();
			for(int t_i=0;t_i<t_n && t_enumerator.p_HasNext();t_i++){
				t_result[t_i]=t_enumerator.p_NextObject().p_ToInt();
			}
		}
		return t_result;
	}
	public static void m_putInts(String t_key,int[] t_values){
		C_JSONWordLinkArray t_array=new C_JSONWordLinkArray().m_JSONArray_new();
		for(int t_i=0;t_i<t_values.length;t_i++){
			t_array.p_AddPrim(t_values[t_i]);
		}
		Bb_DirectorWordLink.g_sharedPreferences.p_AddItem(t_key,t_array);
	}
	public static void m_saveData(){
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("coins",m_coins);
		m_putInts("level_status",m_levelStatus);
		m_putInts("done_count",m_doneCount);
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("hidden_words",m_hiddenWords);
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("rated",m_rated);
		m_putInts("bonus_alarm",m_bonusAlarm.m_date);
		// The commit comes last, after every field has been added.
		Bb_DirectorWordLink.g_sharedPreferences.p_commit();
	}
	public static void m_addCoins(int t_amount){
		m_coins+=t_amount;
	}
	public static int m_getCoinCount(){
		return m_coins;
	}
	public static int m_getLevelStatus2(int t_level){
		// Levels past the loaded count read as status 0.
		return t_level<m_levelStatus.length?m_levelStatus[t_level]:0;
	}
	public static void m_unlockLevel(int t_level){
		// Out-of-range levels are ignored.
		if(t_level<m_levelStatus.length){
			m_levelStatus[t_level]=1;
		}
	}
	public static int m_getDoneCount(int t_level){
		return m_doneCount[t_level];
	}
	public static int m_getLetterCost(int t_level){
		// Example: level 0 costs 10, while level 5 is clamped to index 2 and costs 20.
		return m_letterCost[Bb_MathWordLink.g_Min(t_level,m_letterCost.length-1)];
	}
	public static int m_getHiddenWordCount(){
		return m_hiddenWords;
	}
	public static void m_setHiddenWordCount(int t_count){
		m_hiddenWords=t_count;
	}
	public static void m_applyHiddenWordBonus(){
		// Pays 2 coins per hidden word and resets the count, so 7 words give 14 coins.
		m_coins+=2*m_hiddenWords;
		m_hiddenWords=0;
	}
	public static C_DateWordLink m_getBonusAlarm(){
		return m_bonusAlarm;
	}
	public static void m_setNextBonusAlarm(){
		int[] t_d=Bb_AppWordLink.g_GetDate2();
		Calendar t_c=Calendar.getInstance();
		t_c.clear();
		// GetDate2's month is 1-based but Calendar's is 0-based, hence the -1 here and the +1 when
		// reading back. clear() also zeroes the milliseconds.
		t_c.set(t_d[0],t_d[1]-1,t_d[2],t_d[3],t_d[4],t_d[5]);
		// Calendar rolls the date over, so 23:00 on a month's last day becomes 05:00 on the next
		// month's first day.
		t_c.add(Calendar.HOUR_OF_DAY,6);
		m_bonusAlarm=new C_DateWordLink().m_Date_new2(new int[]{t_c.get(Calendar.YEAR),t_c.get(Calendar.MONTH)+1,t_c.get(Calendar.DAY_OF_MONTH),t_c.get(Calendar.HOUR_OF_DAY),t_c.get(Calendar.MINUTE),t_c.get(Calendar.SECOND)});
	}
	public static void m_setRated(boolean t_rated){
		m_rated=t_rated;
	}
	/**
	 * The level's puzzles; without replay only those not yet done, the first with its saved
	 * progress.
	 */
	public static C_ArrayList13WordLink m_getAllPuzzlesForLevel(int t_level,boolean t_replay){
		C_ArrayList13WordLink t_list=new C_ArrayList13WordLink().m_ArrayList_new();
		int t_from=t_replay?0:m_doneCount[t_level];
		for(int t_i=t_from;t_i<10;t_i++){
			C_PuzzleWordLinkData t_puzzle=new C_PuzzleWordLinkData().m_PuzzleData_new(t_level,t_i,m_puzzleLines[t_level*10+t_i]);
			if(!t_replay && t_i==t_from){
				t_puzzle.p_loadProgress();
			}
			t_list.p_Add12(t_puzzle);
		}
		return t_list;
	}
}
