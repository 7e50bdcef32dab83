/*
 * Static state read by scenes and the app, with a direct way to change the scene on screen.
 */
package word.wordconnect.worlink;

/**
 * The director's globals: the app, the scene on screen and the shared services.
 */
class Bb_DirectorWordLink{
	static C_MainWordLinkActivity g_activity=null;
	static C_SceneWordLink g_activeScene=null;
	static C_ArrayList10WordLink g_sceneStack=new C_ArrayList10WordLink().m_ArrayList_new();
	static C_ImageWordLinkPool g_imagePool=null;
	static C_SoundWordLinkManager g_soundManager=null;
	static C_SharedPreferencesWordLink g_sharedPreferences=null;
	static int g_uiLanguageId=0;
	static float g_scrollThreshold=.0f;
	static boolean g_invalidated=true;
	static boolean g_onlyDrawInvalidated=false;
	static int g_NORMAL_FPS=60;
	static int g_PAUSED_FPS=10;
	/**
	 * Swaps the active scene at once and marks the screen for redraw; the scene stack is left as
	 * it is.
	 */
	static void g_replaceScene(C_SceneWordLink t_scene,boolean t_b1,boolean t_b2){
		g_activeScene=t_scene;
		g_invalidated=true;
	}
}
