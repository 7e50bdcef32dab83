/*
 * Shows a square coin sprite with a label child on it. p_setCoinCount swaps the text and then
 * refits and recentres the label so the number stays inside the coin.
 */
package word.wordconnect.worlink;

/**
 * A coin with a number written on it.
 */
class C_CoinCountWordLinkButton extends C_SpriteWordLink{
	C_LabelWordLink m_label=null;
	public final C_CoinCountWordLinkButton m_CoinCountButton_new(float t_size){
		super.m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/coin_full.png","",1,C_ImageWordLink.m_DefaultFlags));
		p_setSize(t_size,t_size,true,true);
		m_label=new C_LabelWordLink().m_Label_new("",Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(C_ImageWordLinkManager.m_COLOR_COIN_TEXT);
		p_addChild(m_label);
		return this;
	}
	public final void p_setCoinCount(String t_count){
		m_label.p_setText(t_count,"");
		// Fits the number within 60% of the coin in both directions.
		m_label.p_resizeBy2(Bb_MathWordLink.g_Min2(p_height()*0.6f/m_label.p_height(),p_width()*0.6f/m_label.p_width()),true,true);
		// The label's anchor is its centre by default, so this centres it on the coin. Example: a
		// 100-wide coin with an 80x40 label scales it by min(1.5, 0.75) = 0.75.
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
}
