/*
 * Builds a square node holding a rounded background and a centred letter, and marks whether the
 * tile belongs to the current selection by swapping the background colour.
 */
package word.wordconnect.worlink;

/**
 * One letter of the keyboard wheel: a circle with its letter.
 */
class c_KeyboardTile extends C_Node2dWordLink{
	String m_letter="";
	/**
	 * Kept in step with the background colour by p_setChosen; change it only through that method.
	 */
	boolean m_chosen=false;
	C_RoundedRectangleWordLink m_bg=null;
	public final c_KeyboardTile m_KeyboardTile_new(String t_letter,float t_size){
		super.m_Node2d_new();
		m_letter=t_letter;
		p_setSize(t_size,t_size,false,false);
		// A corner radius of half the side turns the square into a circle.
		m_bg=new C_RoundedRectangleWordLink().m_RoundedRectangle_new(t_size,t_size,t_size*0.5f,C_ImageWordLinkManager.m_COLOR_TILE_BG,false);
		m_bg.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(m_bg);
		C_LabelWordLink t_label=new C_LabelWordLink().m_Label_new(t_letter,Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_setColor2(C_ImageWordLinkManager.m_COLOR_TILE_TEXT);
		// Scales the label so its height becomes 60% of the tile, whatever size the font renders
		// at.
		t_label.p_resizeBy2(t_size*0.6f/t_label.p_height(),true,true);
		t_label.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(t_label);
		return this;
	}
	public final void p_setChosen(boolean t_chosen){
		m_chosen=t_chosen;
		m_bg.p_setColor2(t_chosen?C_ImageWordLinkManager.m_COLOR_TILE_SELECTED:C_ImageWordLinkManager.m_COLOR_TILE_BG);
	}
}
