/*
 * Keeps game texts as static arrays indexed by UI language id, each with one entry.
 */
package word.wordconnect.worlink;

/**
 * Game texts per UI language (index Bb_DirectorWordLink.g_uiLanguageId; 0 = English).
 */
class C_TextWordLinkManager{
	/**
	 * Only index 0 exists, so any other language id would be out of range.
	 */
	static String[] m_extraWord=new String[]{"Extra words"};
	// Side-button captions: hint, free coins, shuffle.
	static String[][] m_hbBigText=new String[][]{{"HINT","FREE","SHUFFLE"}};
}
