/*
 * Builds the header strip of a puzzle screen: a background image, a level label over a
 * solved-count label inside a pill, back and settings tap areas on the left and a coin counter on
 * the right, all sized as fractions of the header height and width. After m_HeaderArea_new has
 * laid everything out, p_init7 writes the real level and counts, and p_updateSolvedCount and
 * p_updateCoinCount refresh single labels. p_receiveInput turns a fresh touch on one of the three
 * tap areas into a call on the stored puzzle scene. Only m_HeaderArea_new creates the labels,
 * buttons and counter, so the other methods need it to have run rather than m_HeaderArea_new2.
 */
package word.wordconnect.worlink;

class C_HeaderWordLinkArea extends C_Node2dWordLink implements C_IUserInputWordLinkReceiver
{
	C_CoinWordLinkCounter m_coinCounter;
	C_Node2dWordLink m_exitButton;
	C_LabelWordLink m_levelLabel;
	/**
	 * Total shown after the "of" word in the solved label; it stays 0 until p_init7 sets it.
	 */
	int m_puzzleCount;
	C_IPuzzleWordLinkScene m_puzzleScene;
	C_Node2dWordLink m_settingsButton;
	C_LabelWordLink m_wordLabel;
	
	public C_HeaderWordLinkArea()
	{
		m_coinCounter = null;
		m_exitButton = null;
		m_levelLabel = null;
		m_puzzleCount = 0;
		m_puzzleScene = null;
		m_settingsButton = null;
		m_wordLabel = null;
	}

	public final C_HeaderWordLinkArea m_HeaderArea_new( float t_width,float t_height,C_IPuzzleWordLinkScene t_puzzleScene )
	{
		m_Node2d_new();
		p_setSize( t_width,t_height,true,true );
		m_puzzleScene = t_puzzleScene;
		C_SpriteWordLink t_sprite = new C_SpriteWordLink().m_Sprite_new( Bb_DirectorWordLink.g_imagePool.p_getCached( "images/bg_header.png","",1,C_ImageWordLink.m_DefaultFlags ) );
		// Takes the larger of the two fit ratios so the image covers the header in both
		// directions. For example, a 100x50 image in a 400x100 header gets max(2, 4) = 4 and
		// becomes 400x200, overflowing vertically.
		float t_scale = Bb_MathWordLink.g_Max2( t_height/t_sprite.p_height(),t_width/t_sprite.p_width() );
		t_sprite.p_resizeBy2( t_scale,true,true );
		// Anchoring at bottom-centre and placing at the header's bottom-centre makes any extra
		// height from the cover scale spill upward.
		t_sprite.p_setAnchorPoint( 0.5f,1.0f );
		t_sprite.p_setPosition( t_width*0.5f,t_height );
		p_addChild2( t_sprite,-2 );
		m_levelLabel = new C_LabelWordLink().m_Label_new( "",Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"" );
		// Placeholder text gives the label a real height to scale against; p_init7 replaces it
		// with the actual level.
		m_levelLabel.p_setText( C_UIWordLinkText.m_level[Bb_DirectorWordLink.g_uiLanguageId].toUpperCase()+" 99","" );
		float t_desiredHeight = t_height*0.35f*Bb_TextmanagerWordLink.g_FONT_HEIGHT_MULTIPLIER;
		m_levelLabel.p_resizeBy2( (t_desiredHeight/m_levelLabel.p_height()),true,true );
		m_levelLabel.p_setAnchorPoint( 0.5f,0.0f );
		m_levelLabel.p_setPosition( t_width*0.5f,t_height*0.05f );
		p_addChild( m_levelLabel );
		m_wordLabel = new C_LabelWordLink().m_Label_new( "",Bb_WordLink.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"" );
		m_wordLabel.p_setText( C_UIWordLinkText.m_solved[Bb_DirectorWordLink.g_uiLanguageId]+" 0 "+C_UIWordLinkText.m_of[Bb_DirectorWordLink.g_uiLanguageId]+" 10","" );
		t_desiredHeight = t_height*0.25f;
		m_wordLabel.p_resizeBy2( (t_desiredHeight/m_wordLabel.p_height()),true,true );
		m_wordLabel.p_setAnchorPoint( 0.5f,0.0f );
		// Places the word label just under the level label, pulled up by 20% of the level label's
		// height so the two lines sit close.
		m_wordLabel.p_setPosition( t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f );
		p_addChild( m_wordLabel );
		m_exitButton = new C_Node2dWordLink().m_Node2d_new();
		// The exit tap area (0.55h wide, 0.75h tall) is larger than its 0.45h-tall icon, so taps
		// near the icon still count.
		m_exitButton.p_setSize( t_height*0.55f,t_height*0.75f,true,true );
		m_exitButton.p_setPosition( t_height*0.1f,0.0f );
		m_exitButton.p_setAnchorPoint( 0.0f,0.0f );
		p_addChild( m_exitButton );
		C_SpriteWordLink t_button = new C_SpriteWordLink().m_Sprite_new( Bb_DirectorWordLink.g_imagePool.p_getCached( "images/btn_back.png","",1,C_ImageWordLink.m_DefaultFlags ) );
		t_button.p_resizeBy2( ((t_height*0.45f)/t_button.p_height()),true,true );
		t_button.p_setAnchorPoint( 0.0f,0.0f );
		t_button.p_setPosition( 0.0f,t_height*0.1f );
		m_exitButton.p_addChild( t_button );
		m_settingsButton = new C_Node2dWordLink().m_Node2d_new();
		// The settings area copies the exit area's size and starts at its right edge, so the two
		// areas touch without overlapping.
		m_settingsButton.p_setSize( m_exitButton.p_width(),m_exitButton.p_height(),true,true );
		m_settingsButton.p_setAnchorPoint( 0.0f,0.0f );
		m_settingsButton.p_setPosition( m_exitButton.p_right(),0.0f );
		p_addChild( m_settingsButton );
		t_button = new C_SpriteWordLink().m_Sprite_new( Bb_DirectorWordLink.g_imagePool.p_getCached( "images/btn_settings.png","",1,C_ImageWordLink.m_DefaultFlags ) );
		t_button.p_resizeBy2( ((t_height*0.45f)/t_button.p_height()),true,true );
		t_button.p_setAnchorPoint( 0.0f,0.0f );
		t_button.p_setPosition( 0.0f,t_height*0.1f );
		m_settingsButton.p_addChild( t_button );
		m_coinCounter = new C_CoinWordLinkCounter().m_CoinCounter_new( t_height*0.45f );
		m_coinCounter.p_setAnchorPoint( 1.0f,0.0f );
		m_coinCounter.p_setPosition( t_width-t_height*0.05f,t_height*0.1f );
		m_coinCounter.p_value3( C_DataWordLink.m_getCoinCount() );
		p_addChild( m_coinCounter );
		// The pill is 1.5 times the wider of the two labels and is centred at half the header
		// width.
		float t_bgWidth = Bb_MathWordLink.g_Max2( m_levelLabel.p_width(),m_wordLabel.p_width() )*1.5f;
		float t_bgX = t_width*0.5f;
		// Shrinks the pill if its right edge would pass the counter's left side minus a 10%
		// margin. With width 400, counter left 300 and counter width 100, the limit is 290; a
		// 250-wide pill would end at 325, so it becomes (290-200)*2 = 180.
		if( (t_bgWidth+t_width)*0.5f > m_coinCounter.p_left()-m_coinCounter.p_width()*0.1f ){
			t_bgWidth = (m_coinCounter.p_left()-m_coinCounter.p_width()*0.1f-t_bgX)*2.0f;
		}
		// The height spans from the level label's top to the word label's bottom plus 5%, and the
		// centre is midway between them; a radius of half the height gives a capsule shape.
		float t_bgHeight = (m_wordLabel.p_bottom()-m_levelLabel.p_top())*1.05f;
		float t_bgY = (m_wordLabel.p_bottom()+m_levelLabel.p_top())*0.5f;
		C_Node2dWordLink t_bg = new C_RoundedRectangleWordLink().m_RoundedRectangle_new( t_bgWidth,t_bgHeight,t_bgHeight*0.5f,C_ImageWordLinkManager.m_COLOR_HEADER_TEXT_BG,false );
		// The border is the pill grown by 5% of the pill height on every side; it is added at
		// depth -2 so it sits behind the pill at -1.
		C_Node2dWordLink t_border = new C_RoundedRectangleWordLink().m_RoundedRectangle_new( (t_bgWidth+t_bgHeight*0.05f*2.0f),(t_bgHeight+t_bgHeight*0.05f*2.0f),(t_bgHeight+t_bgHeight*0.05f*2.0f)*0.5f,C_UIWordLinkGraphics.m_COLOR_WHITE,false );
		// The level label is anchored at its centre at half the width, so its x matches the pill's
		// planned centre t_bgX.
		t_bg.p_setPosition( m_levelLabel.p_x(),t_bgY );
		p_addChild2( t_bg,-1 );
		t_border.p_setPosition( t_bg.p_x(),t_bg.p_y() );
		p_addChild2( t_border,-2 );
		return this;
	}

	public final C_HeaderWordLinkArea m_HeaderArea_new2()
	{
		m_Node2d_new();
		return this;
	}

	/**
	 * t_level is zero-based and shown as level+1. The total is always set to 10 here.
	 */
	public final void p_init7( int t_level,int t_solvedWords )
	{
		m_levelLabel.p_setText( C_UIWordLinkText.m_level[Bb_DirectorWordLink.g_uiLanguageId].toUpperCase()+" "+String.valueOf( t_level+1 ),"" );
		m_puzzleCount = 10;
		m_wordLabel.p_setText( C_UIWordLinkText.m_solved[Bb_DirectorWordLink.g_uiLanguageId]+" "+String.valueOf( t_solvedWords )+" "+C_UIWordLinkText.m_of[Bb_DirectorWordLink.g_uiLanguageId]+" "+String.valueOf( m_puzzleCount ),"" );
		// Re-reads the stored coin total rather than keeping the value set at construction.
		m_coinCounter.p_value3( C_DataWordLink.m_getCoinCount() );
	}

	public final void p_updateCoinCount( int t_coinCount )
	{
		m_coinCounter.p_value3( t_coinCount );
	}

	/**
	 * Reads only touch 0, and only when TouchHit reports a new hit. Exit, settings and coin areas
	 * are checked in that order; the first match plays the UI sound, calls the scene and returns
	 * true. It returns false when the tap misses all three areas.
	 */
	public final boolean p_receiveInput()
	{
		if( Bb_InputWordLink.g_TouchHit( 0 )!=0 ){
			if( m_exitButton.p_containsPoint( Bb_InputWordLink.g_TouchX( 0 ),Bb_InputWordLink.g_TouchY( 0 ) ) ){
				Bb_DirectorWordLink.g_soundManager.p_playSound( Bb_WordLink.g_SOUND_FOR_UI_BUTTONS,-1,1.0f );
				m_puzzleScene.p_exitScene( true );
				return true;
			}
			if( m_settingsButton.p_containsPoint( Bb_InputWordLink.g_TouchX( 0 ),Bb_InputWordLink.g_TouchY( 0 ) ) ){
				Bb_DirectorWordLink.g_soundManager.p_playSound( Bb_WordLink.g_SOUND_FOR_UI_BUTTONS,-1,1.0f );
				m_puzzleScene.p_showSettingsDialog( true );
				return true;
			}
			if( m_coinCounter.p_containsPoint( Bb_InputWordLink.g_TouchX( 0 ),Bb_InputWordLink.g_TouchY( 0 ) ) ){
				Bb_DirectorWordLink.g_soundManager.p_playSound( Bb_WordLink.g_SOUND_FOR_UI_BUTTONS,-1,1.0f );
				m_puzzleScene.storeDialog();
				return true;
			}
		}
		return false;
	}

	/**
	 * Uses m_puzzleCount, so before p_init7 the label reads "of 0".
	 */
	public final void p_updateSolvedCount( int t_count )
	{
		m_wordLabel.p_setText( C_UIWordLinkText.m_solved[Bb_DirectorWordLink.g_uiLanguageId]+" "+String.valueOf( t_count )+" "+C_UIWordLinkText.m_of[Bb_DirectorWordLink.g_uiLanguageId]+" "+String.valueOf( m_puzzleCount ),"" );
	}
}
