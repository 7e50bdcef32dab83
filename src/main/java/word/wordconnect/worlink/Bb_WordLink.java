/*
 * Startup wiring: bbMain fills the shared services in order and then constructs the app.
 */
package word.wordconnect.worlink;

/**
 * The game's module: its constants and the program's main.
 */
class Bb_WordLink{
	static C_BitmapFontWordLink g_thinFont=null;
	static String g_MUSIC_FILE="sounds/music.wav";
	static int g_SOUND_FOR_UI_BUTTONS=0;
	static int g_SOUND_FOR_CORRECT_WORD=1;
	static int g_SOUND_FOR_WRONG_WORD=3;
	static int g_SOUND_FOR_EXTRA_WORD=4;
	static int g_SOUND_FOR_LETTER=5;
	static int g_SOUND_FOR_SHUFFLE=6;
	static int g_SOUND_FOR_REVEAL=7;
	// Index 1 is the Android store.
	static String[] g_marketUriBase=new String[]{"","market://details?id="};
	static String[] g_packageId=new String[]{"","word.wordconnect.worlink"};
	static boolean g_ratingInvitationShown=false;
	/**
	 * Loads the saved state, images, fonts and game data, starts the analytics client and creates
	 * the app, which shows the title once it is created.
	 */
	public static int bbMain(){
		Bb_DirectorWordLink.g_activeScene=null;
		Bb_DirectorWordLink.g_sharedPreferences=C_SharedPreferencesWordLink.m_init();
		Bb_DirectorWordLink.g_imagePool=new C_ImageWordLinkPool().m_ImagePool_new();
		// Preferences, the image pool and the fonts are all set before the data and the app are
		// created.
		Bb_UigraphicsWordLink.g_boldFont=C_BitmapFontWordLink.m_Load("fonts/bold.txt",false);
		Bb_UigraphicsWordLink.g_smallFont=C_BitmapFontWordLink.m_Load("fonts/small.txt",false);
		g_thinFont=C_BitmapFontWordLink.m_Load("fonts/thin.txt",false);
		C_DataWordLink.m_loadData();
		Bb_FirebaseWordLink.g_firebaseClient=new C_FirebaseWordLinkClient().m_FirebaseClient_new();
		new C_GameWordLinkApp().m_GameApp_new();
		return 0;
	}
}
