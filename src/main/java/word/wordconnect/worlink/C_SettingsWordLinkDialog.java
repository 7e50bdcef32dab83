/*
 * Builds a modal settings dialog with an OK button, a heading text and two volume sliders, one for
 * sound and one for music, laid out in rows under the heading. When the dialog slides in, p_show
 * loads both sliders from the global sound manager's master volumes. p_receiveInput writes each
 * slider change straight back to the sound manager and turns sound or music on or off by whether
 * the volume is above zero. Saving to storage waits until a slider reports a finished drag through
 * p_onSliderValueFinalized.
 */
package word.wordconnect.worlink;

class C_SettingsWordLinkDialog extends C_ModalWordLinkDialog implements C_ISliderWordLinkCallback{
	/**
	 * The track is narrower than the slider by the slider height, which leaves room for the knob.
	 * The knob is a pill image scaled to the slider height. Knob anchor 1 makes the knob position
	 * run from one track edge to the other, and the touch padding is a quarter of the knob height.
	 */
	public final C_SliderWordLink p_makeSlider(float t_width, float t_height){
		C_Node2dWordLink t_track=new C_Node2dWordLink().m_Node2d_new();
		t_track.p_setSize(t_width-t_height, 0.35f*t_height, true, true);
		// Two grooves of the same size go inside a track 0.35 of the height tall. This one is
		// pinned to the track's y=0 edge and drawn behind at z -1, and the next is pinned to the
		// opposite edge, so they sit 0.05 of the height apart.
		C_RoundedRectangleWordLink t_groove=new C_RoundedRectangleWordLink().m_RoundedRectangle_new(t_track.p_width(), 0.3f*t_height, 0.15f*t_height, C_ImageWordLinkManager.m_COLOR_SLIDER_GROOVE_SHADE, false);
		t_groove.p_setAnchorPoint(0.5f, 0.0f);
		t_groove.p_setPosition(t_track.p_width()*0.5f, 0.0f);
		t_track.p_addChild2(t_groove, -1);
		t_groove=new C_RoundedRectangleWordLink().m_RoundedRectangle_new(t_track.p_width(), 0.3f*t_height, 0.15f*t_height, Bb_Std_LangWordLink.emptyIntArray, false);
		t_groove.p_setAnchorPoint(0.5f, 1.0f);
		t_groove.p_setPosition(t_track.p_width()*0.5f, t_track.p_height());
		t_track.p_addChild(t_groove);
		C_SpriteWordLink t_knob=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/pill_blue.png", "", 1, C_ImageWordLink.m_DefaultFlags));
		t_knob.p_resizeBy2(t_height/t_knob.p_height(), true, true);
		return new C_SliderWordLink().m_Slider_new(t_width, t_height, t_track, t_knob, 1, this, t_knob.p_height()*0.25f);
	}
	C_SliderWordLink m_musicSlider=null;
	C_SliderWordLink m_soundSlider=null;
	public final C_SettingsWordLinkDialog m_SettingsDialog_new(float t_width, float t_height, C_IDialogWordLinkCallback t_callback, boolean t_sweets){
		super.m_ModalDialog_new(t_width, t_height, C_UIWordLinkText.m_settings[Bb_DirectorWordLink.g_uiLanguageId], t_callback, t_sweets);
		this.p_addButton("ok", new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_ok.png", "", 1, C_ImageWordLink.m_DefaultFlags)));
		C_LabelWordLink t_titleLabel=new C_LabelWordLink().m_Label_new("", Bb_UigraphicsWordLink.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The scale is the smaller of fitting the content width and reaching 6% of the device
		// height, so the title stays within both limits.
		t_titleLabel.p_resizeBy2(Bb_MathWordLink.g_Min2(m_content.p_width()/t_titleLabel.p_width(), Bb_AppWordLink.g_DeviceHeight()*0.06f/t_titleLabel.p_height()), true, true);
		t_titleLabel.p_setAnchorPoint(0.5f, 1.0f);
		t_titleLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		m_content.p_addChild(t_titleLabel);
		// This scale makes the text's line height three quarters of the title's height, and the
		// content width is passed where the title passes zero.
		C_LabelWordLink t_textLabel=new C_LabelWordLink().m_Label_new("", Bb_UigraphicsWordLink.g_smallFont, t_titleLabel.p_height()*0.75f/Bb_UigraphicsWordLink.g_smallFont.p_GetFontHeight(), 2, false, false, m_content.p_width(), 0.0f, "");
		t_textLabel.p_setAnchorPoint(0.5f, 1.0f);
		t_textLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		t_textLabel.p_setPosition(m_content.p_width()*0.5f, m_content.p_height());
		m_content.p_addChild(t_textLabel);
		// The title is positioned only now because it sits just past the text label, whose height
		// is known only once that label is built.
		t_titleLabel.p_setPosition(m_content.p_width()*0.5f, m_content.p_height()-t_textLabel.p_height());
		// Rows are laid out between 0 and the title's top edge. Example: a usable height of 100
		// gives rows of 35, a start space of 70 and gaps of 10, so the sound row spans 10–45 and
		// the music row 55–90, with 10 left before the title.
		float t_usableH=t_titleLabel.p_top();
		float t_rowH=t_usableH*0.35f;
		float t_spaceStart=2.0f*t_rowH;
		float t_spaceGap=(t_usableH-t_spaceStart)/3.0f;
		// The slider height is 6.375% of the device height (0.085 × 0.75).
		float t_sliderH=Bb_AppWordLink.g_DeviceHeight()*0.085f*0.75f;
		C_LabelWordLink t_soundLabel=new C_LabelWordLink().m_Label_new(C_UIWordLinkText.m_soundVolume[Bb_DirectorWordLink.g_uiLanguageId], Bb_UigraphicsWordLink.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		t_soundLabel.p_resizeBy2(Bb_AppWordLink.g_DeviceHeight()*0.035f/t_soundLabel.p_height(), true, true);
		t_soundLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		t_soundLabel.p_setAnchorPoint(0.5f, 0.0f);
		m_content.p_addChild(t_soundLabel);
		m_soundSlider=p_makeSlider(m_content.p_width(), t_sliderH);
		m_soundSlider.p_setAnchorPoint(0.0f, 1.0f);
		m_content.p_addChild(m_soundSlider);
		// The pad centres the label and slider together in their row. With rowH 35, a slider of 15
		// and a label of 10, the pad is 5, which puts the label's anchored edge at 15 and the
		// slider's opposite edge at 40 in the example above.
		float t_soundPad=(t_rowH-(m_soundSlider.p_height()+t_soundLabel.p_height()))*0.5f;
		t_soundLabel.p_setPosition(m_content.p_width()*0.5f, t_spaceGap+t_soundPad);
		m_soundSlider.p_setPosition(0.0f, t_spaceGap+t_rowH-t_soundPad);
		C_LabelWordLink t_musicLabel=new C_LabelWordLink().m_Label_new(C_UIWordLinkText.m_musicVolume[Bb_DirectorWordLink.g_uiLanguageId], Bb_UigraphicsWordLink.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		t_musicLabel.p_resizeBy2(Bb_AppWordLink.g_DeviceHeight()*0.035f/t_musicLabel.p_height(), true, true);
		t_musicLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		t_musicLabel.p_setAnchorPoint(0.5f, 0.0f);
		m_content.p_addChild(t_musicLabel);
		m_musicSlider=p_makeSlider(m_content.p_width(), t_sliderH);
		m_musicSlider.p_setAnchorPoint(0.0f, 1.0f);
		m_content.p_addChild(m_musicSlider);
		float t_musicPad=(t_rowH-(m_musicSlider.p_height()+t_musicLabel.p_height()))*0.5f;
		// The music row starts at rowH + 2·gap; in the example the label goes to 45 + 10 + 5 = 60.
		t_musicLabel.p_setPosition(m_content.p_width()*0.5f, t_rowH+2.0f*t_spaceGap+t_musicPad);
		// This works out to 2·rowH + 2·gap − pad, the far end of the music row less the pad: 70 +
		// 20 − 5 = 85 in the example.
		m_musicSlider.p_setPosition(0.0f, t_spaceStart+t_spaceGap-t_musicPad+t_spaceGap);
		return this;
	}
	public final C_SettingsWordLinkDialog m_SettingsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_show(boolean t_slideIn){
		if(t_slideIn){
			// Volumes are read only on slide-in, so the sliders pick up the manager's current
			// values each time the dialog opens this way.
			m_soundSlider.p_value2(Bb_DirectorWordLink.g_soundManager.p_masterSoundVolume2());
			m_musicSlider.p_value2(Bb_DirectorWordLink.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(t_slideIn);
	}
	public final boolean p_receiveInput(){
		// Base dialog input is checked first. Each true return consumes the touch, so later
		// sliders are not polled that frame.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_soundSlider.p_receiveInput()){
			// The volume follows the slider on every move, and sound is enabled exactly when the
			// stored master volume is above zero.
			Bb_DirectorWordLink.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
			Bb_DirectorWordLink.g_soundManager.p_soundEnabled(Bb_DirectorWordLink.g_soundManager.p_masterSoundVolume2()>0.0f);
			return true;
		}
		if(m_musicSlider.p_receiveInput()){
			Bb_DirectorWordLink.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
			Bb_DirectorWordLink.g_soundManager.p_musicEnabled(Bb_DirectorWordLink.g_soundManager.p_masterMusicVolume2()>0.0f);
			// Music is started again whenever the music slider reports input while music is
			// enabled.
			if(Bb_DirectorWordLink.g_soundManager.p_musicEnabled2()){
				Bb_DirectorWordLink.g_soundManager.p_playMusic(Bb_WordLink.g_MUSIC_FILE, 1);
			}
			return true;
		}
		return false;
	}
	public final void p_onSliderValueFinalized(C_SliderWordLink t_slider){
		// The slider calls this when a knob drag ends, so the volume is saved once per drag rather
		// than on every move.
		Bb_DirectorWordLink.g_soundManager.p_saveMasterVolume();
	}
	public C_SettingsWordLinkDialog(){
	}
}
