/*
 * Draws one line of bitmap-font text whose size follows its text and scale. Resizing it changes
 * the scale, so the text always fills the label's height.
 */
package word.wordconnect.worlink;

/**
 * One line of text in a font. Its size is the text's size at its scale; an empty label still has
 * the font's height.
 */
class C_LabelWordLink extends C_Node2dWordLink{
	String m_text="";
	C_BitmapFontWordLink m_font=null;
	float m_scale=1.0f;
	public final C_LabelWordLink m_Label_new(String t_text,C_BitmapFontWordLink t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_maxWidth,float t_f,String t_s){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		p_setText(t_text,t_s);
		return this;
	}
	public final void p_setText(String t_text,String t_s){
		m_text=t_text;
		// Calls the base setter directly, so the existing scale sets the new width; a font 40 high
		// at scale 0.5 gives a height of 20.
		super.p_setSize(m_font.p_GetTxtWidth(t_text)*m_scale,m_font.p_GetFontHeight()*m_scale,false,false);
	}
	public final void p_setSize(float t_w,float t_h,boolean t_childrenX,boolean t_childrenY){
		// The height alone fixes the scale, so resizeBy2 scales text evenly and a parent's resize
		// carries its factor down.
		m_scale=t_h/m_font.p_GetFontHeight();
		super.p_setSize(t_w,t_h,t_childrenX,t_childrenY);
	}
	public final void p_onDraw(){
		if(m_text.length()>0){
			C_PointWordLink t_p=p_toScene(0.0f,0.0f);
			// Draws from the label's top-left in scene coordinates, skipping empty text.
			m_font.p_DrawText(m_text,t_p.m_x,t_p.m_y,m_width,m_height,Bb_GraphicsWordLink.g_SetColor(m_color,m_alpha,false));
		}
	}
}
