/*
 * Draws a coloured rounded rectangle whose corner radius scales with its size.
 */
package word.wordconnect.worlink;

import android.graphics.RectF;

/**
 * A filled rectangle with round corners; an empty colour array means white. The corner radius
 * keeps its ratio to the shorter side when the node is resized.
 */
class C_RoundedRectangleWordLink extends C_Node2dWordLink{
	float m_radiusRatio=.0f;
	public final C_RoundedRectangleWordLink m_RoundedRectangle_new(float t_width,float t_height,float t_radius,int[] t_rgb,boolean t_b){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		float t_side=Math.min(t_width,t_height);
		// Width 20, height 10 and radius 5 give a ratio of 0.5, so at 40 by 20 the radius becomes
		// 10; a zero side gives square corners.
		m_radiusRatio=t_side>0.0f ? t_radius/t_side : 0.0f;
		// Only a three-value array sets the colour; any other length keeps the node's default.
		if(Bb_Std_LangWordLink.length(t_rgb)==3){
			p_setColor2(t_rgb);
		}
		return this;
	}
	public final void p_onDraw(){
		C_PointWordLink t_p=p_toScene(0.0f,0.0f);
		// The rectangle is drawn at the scene position of the node's top-left corner with its
		// current size.
		float t_radius=m_radiusRatio*Math.min(m_width,m_height);
		Bb_GraphicsWordLink.g_canvas.drawRoundRect(new RectF(t_p.m_x,t_p.m_y,t_p.m_x+m_width,t_p.m_y+m_height),t_radius,t_radius,Bb_GraphicsWordLink.g_SetColor(m_color,m_alpha,false));
	}
}
