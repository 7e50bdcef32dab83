/*
 * Subclasses the main activity so that, once the base p_OnCreate has run, the director shows a new
 * title scene; p_OnCreate then returns 0.
 */
package word.wordconnect.worlink;

/**
 * The game's app: the director's app that opens on the title screen.
 */
class C_GameWordLinkApp extends C_MainWordLinkActivity{
	public final C_GameWordLinkApp m_GameApp_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		Bb_DirectorWordLink.g_replaceScene(new C_TitleWordLinkScene().m_TitleScene_new(),false,false);
		return 0;
	}
}
