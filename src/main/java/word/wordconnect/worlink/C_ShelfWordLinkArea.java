/*
 * A fixed-size area with a shelf image along its y=0 edge and a bold word label at its centre;
 * p_setText2 changes the word.
 */
package word.wordconnect.worlink;

class C_ShelfWordLinkArea extends C_Node2dWordLink{
	C_LabelWordLink m_wordLabel=null;
	public final C_ShelfWordLinkArea m_ShelfArea_new(float t_width, float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width, t_height, true, true);
		C_SpriteWordLink t_areaBg=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/shelf.png", "", 1, C_ImageWordLink.m_DefaultFlags));
		t_areaBg.p_resizeBy2(t_height/t_areaBg.p_height(), true, true);
		// The shelf is widened to at least 110% of the area. For example, an area 200 wide with a
		// scaled shelf of 180 makes the shelf 220, so it overhangs by 10 on each side once
		// centred.
		if(t_areaBg.p_width()<t_width*1.1f){
			t_areaBg.p_setSize(t_width*1.1f, t_areaBg.p_height(), true, true);
		}
		t_areaBg.p_setAnchorPoint(0.5f, 0.0f);
		t_areaBg.p_setPosition(t_width*0.5f, 0.0f);
		this.p_addChild(t_areaBg);
		m_wordLabel=new C_LabelWordLink().m_Label_new("", Bb_UigraphicsWordLink.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// The label's height becomes 80% of the area height.
		m_wordLabel.p_resizeBy2(0.8f*t_height/m_wordLabel.p_height(), true, true);
		m_wordLabel.p_setPosition(t_width*0.5f, t_height*0.5f);
		this.p_addChild(m_wordLabel);
		return this;
	}
	/**
	 * This leaves m_wordLabel null, so p_setText2 needs an area built by m_ShelfArea_new.
	 */
	public final C_ShelfWordLinkArea m_ShelfArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setText2(String t_text){
		m_wordLabel.p_setText(t_text, "");
	}
	public C_ShelfWordLinkArea(){
	}
}
