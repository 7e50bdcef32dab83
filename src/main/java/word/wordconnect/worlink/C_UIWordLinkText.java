/*
 * Every on-screen string is held as an array indexed by UI language, so adding a language means
 * appending one entry to every array in the same order. Only index 0 is filled, so the language id
 * has to stay 0 with these tables.
 */
package word.wordconnect.worlink;

/**
 * UI texts per UI language (index Bb_DirectorWordLink.g_uiLanguageId; 0 = English).
 */
class C_UIWordLinkText{
	static String[] m_bonus=new String[]{"Bonus"};
	static String[] m_bonusText=new String[]{"Your free coins are here!"};
	/**
	 * Each language holds several alternative praise words rather than one string.
	 */
	static String[][] m_bravoText=new String[][]{{"Bravo!","Great!","Excellent!","Awesome!"}};
	static String[] m_free=new String[]{"Free"};
	static String[] m_hiddenWords=new String[]{"Hidden words found: %1"};
	static String[] m_hint=new String[]{"Hint"};
	static String[] m_level=new String[]{"Level"};
	static String[] m_musicVolume=new String[]{"Music volume"};
	static String[] m_of=new String[]{"of"};
	static String[] m_play=new String[]{"PLAY"};
	// One label a line.
	static String[][] m_rateUsText=new String[][]{{"Enjoying the game?","Rate us now","and get 100 coins!"}};
	static String[] m_settings=new String[]{"Settings"};
	static String[] m_solved=new String[]{"solved"};
	static String[] m_soundVolume=new String[]{"Sound volume"};
}
