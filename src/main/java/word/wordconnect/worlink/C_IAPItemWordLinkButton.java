/*
 * Builds one store row: a rounded background, a large title and a faded subtitle on the left, a
 * coin icon above a cost label on the right, and an optional red notice badge over the title.
 * m_IAPItemButton_new lays these out as fractions of the row size and sets the first cost text.
 * p_setCostText then rewrites and rescales the cost label. m_index keeps the index the caller
 * passed in.
 */
package word.wordconnect.worlink;

class C_IAPItemWordLinkButton extends C_Node2dWordLink
{
	C_LabelWordLink m_bigLabel;
	C_SpriteWordLink m_coin;
	C_LabelWordLink m_coinsLabel;
	int m_index;
	C_SpriteWordLink m_infoLabel;
	boolean m_isEnabled;
	C_LabelWordLink m_smallLabel;
	
	public C_IAPItemWordLinkButton()
	{
		m_bigLabel = null;
		m_coin = null;
		m_coinsLabel = null;
		m_index = 0;
		m_infoLabel = null;
		m_isEnabled = true;
		m_smallLabel = null;
	}

	/**
	 * An empty text means the cost is derived: the localized "free" word, or the amount if it is
	 * above 0; any other text is shown as given. This needs m_coinsLabel and m_smallLabel to exist
	 * and t_text to be non-null.
	 */
	public final void p_setCostText( int t_amount,String t_text )
	{
		String t_costText = t_text;
		if( t_costText.length()<=0 ){
			t_costText = C_UIWordLinkText.m_free[Bb_DirectorWordLink.g_uiLanguageId];
			if( t_amount>0 ){
				t_costText = String.valueOf( t_amount );
			}
		}
		m_coinsLabel.p_setText( t_costText,"" );
		// Scales the cost label to 85% of the subtitle's height, matching the sizing used when the
		// label was created.
		m_coinsLabel.p_resizeBy2( (m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height()),true,true );
		if( m_coinsLabel.p_right()>p_width() ){
			// The label is centre-anchored, so 2*(width - x) is the widest it can be without
			// crossing the right edge. With a button width of 300, x = 270 and a label width of
			// 80, the scale is 30/80*2 = 0.75, giving a 60-wide label that ends exactly at 300.
			m_coinsLabel.p_resizeBy2( (p_width()-m_coinsLabel.p_x())/m_coinsLabel.p_width()*2.0f,true,true );
		}
	}

	public final C_IAPItemWordLinkButton m_IAPItemButton_new( int t_index,float t_width,float t_height,String t_bigText,String t_smallText,int t_cost,String t_info )
	{
		m_Node2d_new();
		p_setSize( t_width,t_height,true,true );
		m_index = t_index;
		C_RoundedRectangleWordLink t_background = new C_RoundedRectangleWordLink().m_RoundedRectangle_new( t_width,t_height,t_height*0.2f,C_ImageWordLinkManager.m_COLOR_DLG_BTN_BG,false );
		t_background.p_setSize( t_width,t_height,true,true );
		t_background.p_setPosition( t_width*0.5f,t_height*0.5f );
		p_addChild( t_background );
		float t_bigTextHeightMultiplier = 0.47f;
		// Language ids 1 and 2 get a slightly smaller title, 0.45 of the row height instead of
		// 0.47.
		if( (Bb_DirectorWordLink.g_uiLanguageId==1 || Bb_DirectorWordLink.g_uiLanguageId==2) ){
			t_bigTextHeightMultiplier = 0.45f;
		}
		m_bigLabel = new C_LabelWordLink().m_Label_new( t_bigText,Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"" );
		m_bigLabel.p_resizeBy2( ((t_height*t_bigTextHeightMultiplier)/m_bigLabel.p_height()),true,true );
		m_bigLabel.p_setAnchorPoint( 0.0f,1.0f );
		m_bigLabel.p_setPosition( t_width*0.04f,t_height*0.62f );
		p_addChild( m_bigLabel );
		m_bigLabel.p_setColor2( C_ImageWordLinkManager.m_COLOR_DLG_TEXT );
		m_smallLabel = new C_LabelWordLink().m_Label_new( t_smallText,Bb_UigraphicsWordLink.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"" );
		m_smallLabel.p_resizeBy2( ((t_height*0.36f)/m_smallLabel.p_height()),true,true );
		m_smallLabel.p_setAnchorPoint( 0.0f,0.5f );
		m_smallLabel.p_setPosition( t_width*0.05f,t_height*0.7f );
		m_smallLabel.p_setAlpha( 0.75f,true );
		p_addChild( m_smallLabel );
		m_smallLabel.p_setColor2( C_ImageWordLinkManager.m_COLOR_DLG_TEXT );
		// Shared x for the coin and the cost label, so both are centred on the same column 0.28h
		// in from 95% of the width.
		float t_coinX = t_width*0.95f-t_height*0.28f;
		m_coin = new C_SpriteWordLink().m_Sprite_new( Bb_DirectorWordLink.g_imagePool.p_getCached( "images/coin_full.png","",1,C_ImageWordLink.m_DefaultFlags ) );
		m_coin.p_resizeBy2( ((t_height*0.47f)/m_coin.p_height()),true,true );
		m_coin.p_setAnchorPoint( 0.5f,1.0f );
		m_coin.p_setPosition( t_coinX,t_height*0.57f );
		p_addChild( m_coin );
		// Created with a single space so the label has a measurable height before it is scaled;
		// p_setCostText then puts in the real text.
		m_coinsLabel = new C_LabelWordLink().m_Label_new( " ",Bb_UigraphicsWordLink.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"" );
		m_coinsLabel.p_resizeBy2( (m_smallLabel.p_height()*0.85f/m_coinsLabel.p_height()),true,true );
		m_coinsLabel.p_setAnchorPoint( 0.5f,0.5f );
		m_coinsLabel.p_setPosition( t_coinX,t_height*0.73f );
		p_setCostText( t_cost,"" );
		p_addChild( m_coinsLabel );
		m_coinsLabel.p_setColor2( C_ImageWordLinkManager.m_COLOR_DLG_TEXT );
		// The badge is built only when the info text is non-empty.
		if( t_info.length()>0 ){
			m_infoLabel = new C_SpriteWordLink().m_Sprite_new( Bb_DirectorWordLink.g_imagePool.p_getCached( "nuts_square_white_16.png","",1,C_ImageWordLink.m_DefaultFlags ) );
			C_LabelWordLink t_noticeLabel = new C_LabelWordLink().m_Label_new( t_info,Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"" );
			t_noticeLabel.p_setColor2( C_UIWordLinkGraphics.m_COLOR_RED );
			// The badge image is 105% as wide and 90% as tall as its text, and the text is centred
			// slightly below the middle (0.54).
			m_infoLabel.p_setSize( t_noticeLabel.p_width()*1.05f,t_noticeLabel.p_height()*0.9f,true,true );
			t_noticeLabel.p_setPosition( m_infoLabel.p_width()*0.5f,m_infoLabel.p_height()*0.54f );
			m_infoLabel.p_addChild( t_noticeLabel );
			// Uses the smaller of two scales so the badge fits both limits: its height up to the
			// title's top plus 0.075h, and its width up to the coin's left minus 0.05h.
			m_infoLabel.p_resizeBy2( Bb_MathWordLink.g_Min2( (m_bigLabel.p_top()+t_height*0.075f)/m_infoLabel.p_height(),(m_coin.p_left()-t_height*0.05f)/m_infoLabel.p_width() ),true,true );
			m_infoLabel.p_setAnchorPoint( 0.0f,0.85f );
			m_infoLabel.p_setPosition( t_height*0.05f,m_bigLabel.p_top() );
			p_addChild( m_infoLabel );
		}
		return this;
	}

	public final C_IAPItemWordLinkButton m_IAPItemButton_new2()
	{
		m_Node2d_new();
		return this;
	}
}
