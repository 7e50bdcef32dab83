/*
 * Holds the two shared UI fonts, which stay null until loaded.
 */
package word.wordconnect.worlink;

/**
 * The UI fonts; the program's main loads them at start.
 */
class Bb_UigraphicsWordLink{
	static C_BitmapFontWordLink g_boldFont=null;
	static C_BitmapFontWordLink g_smallFont=null;
}
