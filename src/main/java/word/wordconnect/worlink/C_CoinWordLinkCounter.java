/*
 * Builds a coin sprite and a number label side by side inside one node whose height is fixed at
 * construction. p_setText2 recomputes the width from the label, and p_value3 is its int form.
 */
package word.wordconnect.worlink;

/**
 * A coin with a number to its right. Children are laid out from the left edge and the width
 * follows the number, so a caller anchoring the counter at its right edge keeps that edge still.
 */
class C_CoinWordLinkCounter extends C_Node2dWordLink{
	C_SpriteWordLink m_coin=null;
	C_LabelWordLink m_label=null;
	public final C_CoinWordLinkCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(t_height,t_height,false,false);
		m_coin=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/coin_full.png","",1,C_ImageWordLink.m_DefaultFlags));
		// Scales the coin so its height equals the node's height; both the coin and the label are
		// anchored at their left-middle.
		m_coin.p_resizeBy2(t_height/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.0f,0.5f);
		m_coin.p_setPosition(0.0f,t_height*0.5f);
		p_addChild(m_coin);
		m_label=new C_LabelWordLink().m_Label_new("0",Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_resizeBy2(t_height*0.8f/m_label.p_height(),true,true);
		m_label.p_setAnchorPoint(0.0f,0.5f);
		// The label starts 0.15 coin widths past the coin's right edge and sits slightly below the
		// centre line.
		m_label.p_setPosition(m_coin.p_width()*1.15f,t_height*0.52f);
		p_addChild(m_label);
		p_setText2("0");
		return this;
	}
	public final void p_setText2(String t_text){
		m_label.p_setText(t_text,"");
		// With anchor x 0, p_right is the label's x plus its text width: a 40-wide coin puts the
		// label at 46, and a 30-wide number gives a width of 76. Both flags are false, so children
		// are not moved or resized.
		p_setSize(m_label.p_right(),p_height(),false,false);
	}
	public final void p_value3(int t_value){
		p_setText2(String.valueOf(t_value));
	}
}
