/*
 * Callbacks a puzzle scene offers its parts; the keyboard sends the word after each letter with
 * t_done false, then again on release.
 */
package word.wordconnect.worlink;

interface C_IPuzzleWordLinkScene
{
	void p_exitScene( boolean t_pop );
	void p_showSettingsDialog( boolean t_show );
	void storeDialog();
	void p_showPurchaseDialog( boolean t_rewarded );
	/**
	 * The word being typed; t_done is true when the finger is lifted.
	 */
	void p_onWordEntryUpdate( String t_word,boolean t_done );
}
