/*
 * Holds one global text factor, g_FONT_HEIGHT_MULTIPLIER, set to 1.
 */
package word.wordconnect.worlink;

class Bb_TextmanagerWordLink{
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
