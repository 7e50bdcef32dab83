/*
 * Builds the first scene: a stretched background, a play button and the music. Its input handler
 * first lets modal receivers take input, then handles back to leave the app and a touch on the
 * play button to open the level scene.
 */
package word.wordconnect.worlink;

/**
 * Title scene: background and a play button that opens the level map; back leaves the app.
 */
class C_TitleWordLinkScene extends C_SceneWordLink{
	C_NineSliceWordLinkButton m_playButton=null;
	public final C_TitleWordLinkScene m_TitleScene_new(){
		super.m_Scene_new();
		C_Node2dWordLink t_background=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageWordLink.m_DefaultFlags));
		// The background is stretched to the whole scene and anchored at its top-left, so the
		// image's aspect is not kept.
		t_background.p_setSize(p_width(),p_height(),true,true);
		t_background.p_setAnchorPoint(0.0f,0.0f);
		// Z order -2 keeps it behind the button.
		p_addChild2(t_background,-2);
		m_playButton=new C_NineSliceWordLinkButton().m_NineSliceButton_new(C_UIWordLinkText.m_play[Bb_DirectorWordLink.g_uiLanguageId],Bb_UigraphicsWordLink.g_boldFont,C_UIWordLinkGraphics.m_COLOR_WHITE,C_ImageWordLinkManager.m_COLOR_BTN_TEXT_SHADOW,Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_play.png","",1,C_ImageWordLink.m_DefaultFlags),new int[]{24,24,24,24},false,0.5f);
		// 55% of the scene width, keeping the image's aspect. The button's p_setSize never moves
		// its labels along x, so they are put back in the middle here.
		float t_w=p_width()*0.55f;
		m_playButton.p_setSize(t_w,t_w*m_playButton.p_height()/m_playButton.p_width(),false,false);
		m_playButton.m_lbl.p_setPosition(m_playButton.p_width()*0.5f,m_playButton.p_height()*0.5f);
		// The shadow sits at 53% of the height, just below the label at 50%.
		m_playButton.m_lblShadow.p_setPosition(m_playButton.p_width()*0.5f,m_playButton.p_height()*0.53f);
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.72f);
		p_addChild(m_playButton);
		// The music loops and starts only when music is enabled.
		if(Bb_DirectorWordLink.g_soundManager.p_musicEnabled2()){
			Bb_DirectorWordLink.g_soundManager.p_playMusic(Bb_WordLink.g_MUSIC_FILE,1);
		}
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		// While a modal receiver is registered, none of the scene's own input below runs.
		if(super.p_receiveInput()){
			return true;
		}
		// Key 27, joystick button 6 and the activity's back press all leave the app.
		if(Bb_InputWordLink.g_KeyHit(27)!=0 || Bb_InputWordLink.g_JoyHit(6,0)!=0 || Bb_DirectorWordLink.g_activity.p_isBackPressed(false)){
			Bb_DirectorWordLink.g_activity.p_exitApp();
			return true;
		}
		if(Bb_InputWordLink.g_TouchHit(0)!=0 && m_playButton.p_containsPoint(Bb_InputWordLink.g_TouchX(0),Bb_InputWordLink.g_TouchY(0))){
			Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			// The new scene replaces this one, so the title's button handling ends here.
			Bb_DirectorWordLink.g_replaceScene(new C_LevelWordLinkScene().m_LevelScene_new(),true,true);
			return true;
		}
		return false;
	}
}
