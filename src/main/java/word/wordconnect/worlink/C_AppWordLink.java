/*
 * Lifecycle callbacks of the running app.
 */
package word.wordconnect.worlink;

/**
 * The program run by the game host; the callbacks return 0 unless overridden.
 */
class C_AppWordLink{
	public final C_AppWordLink m_App_new(){
		// Construction registers the object as the host's app, so the host must exist first, and
		// the latest app replaces any earlier one.
		BBAndroidWordLinkGame.AndroidGame()._app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}
