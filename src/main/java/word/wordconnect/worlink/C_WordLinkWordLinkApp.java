package word.wordconnect.worlink;

/**
 * The game's app: the director's app that opens on the title screen.
 */
class C_WordLinkWordLinkApp extends C_MainWordLinkActivity{
	public final C_WordLinkWordLinkApp m_WordLinkApp_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		Bb_DirectorWordLink.g_replaceScene(new C_TitleWordLinkScene().m_TitleScene_new(),false,false);
		return 0;
	}
}
