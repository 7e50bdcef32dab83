/*
 * A side button of one of four types, each with a caption. Type 1 shows a coin count, and types 0,
 * 2 and 3 each draw a symbol over a white placeholder. The constructor picks the icon by type,
 * then lays out icon and caption in one of two ways chosen from the screen's aspect ratio, and
 * sizes a separate hit-test node over them. p_receiveInput reports a tap only on the frame a touch
 * starts inside that node, and p_setHintCostFor updates the coin figure on type 1 buttons.
 */
package word.wordconnect.worlink;

class C_SideWordLinkButton extends C_Node2dWordLink implements C_IUserInputWordLinkReceiver{
	C_Node2dWordLink m_hitTestArea=null;
	C_SpriteWordLink m_icon=null;
	int m_type=0;
	/**
	 * Only type 1 has a coin-count icon, so other types ignore this call; the number shown is the
	 * letter cost for the given level.
	 */
	public final void p_setHintCostFor(int t_level){
		if(m_type==1){
			Bb_Std_LangWordLink.as(C_CoinCountWordLinkButton.class, m_icon).p_setCoinCount(String.valueOf(C_DataWordLink.m_getLetterCost(t_level)));
		}
	}
	public final C_SideWordLinkButton m_SideButton_new(int t_type, float t_width, float t_height){
		super.m_Node2d_new();
		m_type=t_type;
		p_setSize(t_width, t_height, true, true);
		int t_withBg=0;
		// The background layout is used on wider screens. For example, 1536×2048 gives 0.75 and
		// gets it, while 1080×1920 gives 0.5625 and does not.
		float t_deviceRatio=(float)Bb_AppWordLink.g_DeviceWidth()/(float)Bb_AppWordLink.g_DeviceHeight();
		if(t_deviceRatio>0.74f){
			t_withBg=1;
		}
		C_LabelWordLink t_label=new C_LabelWordLink().m_Label_new("", Bb_UigraphicsWordLink.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The caption text is set per type below, and its scale is set only in the layout step.
		p_addChild(t_label);
		if(t_type==0){
			m_icon=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/placeholder_white.png", "", 1, C_ImageWordLink.m_DefaultFlags));
			C_SpriteWordLink t_iconSymbol=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/icon_shuffle.png", "", 1, C_ImageWordLink.m_DefaultFlags));
			t_iconSymbol.p_resizeBy2((m_icon.p_width()*0.55f)/t_iconSymbol.p_width(), true, true);
			t_iconSymbol.p_setPosition(m_icon.p_width()*0.5f, m_icon.p_height()*0.5f);
			t_iconSymbol.p_setColor2(C_ImageWordLinkManager.m_COLOR_PUZZLE_SCENE_TEXT);
			m_icon.p_addChild(t_iconSymbol);
			t_label.p_setText(C_TextWordLinkManager.m_hbBigText[Bb_DirectorWordLink.g_uiLanguageId][2], "");
		}else{
			if(t_type==1){
				m_icon=new C_CoinCountWordLinkButton().m_CoinCountButton_new(100.0f);
				t_label.p_setText(C_UIWordLinkText.m_hint[Bb_DirectorWordLink.g_uiLanguageId].toUpperCase(), "");
				// Shows the cost for level 0 until setHintCostFor is called with the real level.
				p_setHintCostFor(0);
			}else{
				if(t_type==2){
					m_icon=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/placeholder_white.png", "", 1, C_ImageWordLink.m_DefaultFlags));
					C_SpriteWordLink t_iconSymbol=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/freead.png", "", 1, C_ImageWordLink.m_DefaultFlags));
					t_iconSymbol.p_resizeBy2((m_icon.p_width()*0.55f)/t_iconSymbol.p_width(), true, true);
					t_iconSymbol.p_setPosition(m_icon.p_width()*0.5f, m_icon.p_height()*0.5f);
					t_iconSymbol.p_setColor2(C_ImageWordLinkManager.m_COLOR_PUZZLE_SCENE_TEXT);
					m_icon.p_addChild(t_iconSymbol);
					t_label.p_setText("FREE COINS", "");
				}else{
					if(t_type==3){
						m_icon=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/placeholder_white.png", "", 1, C_ImageWordLink.m_DefaultFlags));
						C_SpriteWordLink t_iconSymbol=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/star_particle.png", "", 1, C_ImageWordLink.m_DefaultFlags));
						t_iconSymbol.p_resizeBy2((m_icon.p_width()*0.55f)/t_iconSymbol.p_width(), true, true);
						t_iconSymbol.p_setPosition(m_icon.p_width()*0.5f, m_icon.p_height()*0.5f);
						t_iconSymbol.p_setColor2(C_ImageWordLinkManager.m_COLOR_PUZZLE_SCENE_TEXT);
						m_icon.p_addChild(t_iconSymbol);
						t_label.p_setText("RATE", "");
					}
				}
			}
		}
		p_addChild(m_icon);
		m_hitTestArea=new C_Node2dWordLink().m_Node2d_new();
		p_addChild(m_hitTestArea);
		// Horizontal layout: a translucent oval is drawn behind both, with the icon at one end and
		// the caption beside it.
		if(t_withBg!=0){
			C_SpriteWordLink t_bg=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/bg_oval_embossed.png", "", 1, C_ImageWordLink.m_DefaultFlags));
			// The oval's scale is the smaller of the one giving 80% of the button height and the
			// one giving 75% of its width, so the oval fits both limits.
			t_bg.p_resizeBy2(Bb_MathWordLink.g_Min2(0.8f*t_height/t_bg.p_height(), 0.75f*t_width/t_bg.p_width()), true, true);
			t_bg.p_setPosition(t_width*0.5f, 0.5f*t_height);
			t_bg.p_setAlpha(0.25f, true);
			p_addChild2(t_bg, -1);
			m_icon.p_resizeBy2(1.2f*t_bg.p_height()/m_icon.p_height(), true, true);
			// The caption fits within 60% of the oval's height and 85% of the oval width left
			// beside the icon.
			t_label.p_resizeBy2(Bb_MathWordLink.g_Min2(0.6f*t_bg.p_height()/t_label.p_height(), 0.85f*(t_bg.p_width()-m_icon.p_width())/t_label.p_width()), true, true);
			// Only types 0 and 1 get positions here. Type 0 puts the icon at the oval's left end,
			// inset by half the oval height, with the caption slightly left of the middle of the
			// remaining space. Type 1 puts the icon at the right end and the caption slightly
			// right of the middle of the space to its left.
			if(t_type==0){
				m_icon.p_setPosition(t_bg.p_left()+t_bg.p_height()*0.5f, 0.5f*t_height);
				t_label.p_setPosition(0.48f*(m_icon.p_right()+t_bg.p_right()), 0.52f*t_height);
			}else{
				if(t_type==1){
					m_icon.p_setPosition(t_bg.p_right()-t_bg.p_height()*0.5f, 0.5f*t_height);
					t_label.p_setPosition(0.54f*(t_bg.p_left()+m_icon.p_left()), 0.52f*t_height);
				}
			}
			// The hit area covers the oval's width and the icon's height.
			m_hitTestArea.p_setSize(t_bg.p_width(), m_icon.p_height(), true, true);
			m_hitTestArea.p_setPosition(t_bg.p_x(), t_bg.p_y());
		}else{
			// Vertical layout: the icon fills 75% of the height and sits against y=0. The caption,
			// sized to at most 22% of the height and at most the full button width, is anchored to
			// y=t_height.
			m_icon.p_resizeBy2((0.75f*t_height)/m_icon.p_height(), true, true);
			m_icon.p_setPosition(0.5f*t_width, m_icon.p_height()*0.5f);
			t_label.p_resizeBy2(Bb_MathWordLink.g_Min2((0.22f*t_height)/t_label.p_height(), t_width/t_label.p_width()), true, true);
			t_label.p_setAnchorPoint(0.5f, 1.0f);
			t_label.p_setPosition(0.5f*t_width, t_height);
			// The hit area spans from the icon's top to the caption's bottom and is as wide as the
			// wider of the two.
			m_hitTestArea.p_setSize(Bb_MathWordLink.g_Max2(m_icon.p_width(), t_label.p_width()), t_label.p_bottom()-m_icon.p_top(), true, true);
			m_hitTestArea.p_setAnchorPoint(0.5f, 0.0f);
			m_hitTestArea.p_setPosition(0.5f*t_width, m_icon.p_top());
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// Only the first frame of a touch counts; holding or dragging returns false.
		if(Bb_InputWordLink.g_TouchHit(0)!=0){
			return m_hitTestArea.p_containsPoint(Bb_InputWordLink.g_TouchX(0), Bb_InputWordLink.g_TouchY(0));
		}
		return false;
	}
	public C_SideWordLinkButton(){
	}
}
