/*
 * Draws an image stretched over the node's width and height at its scene position, tinted by the
 * node's colour and alpha.
 */
package word.wordconnect.worlink;

import android.graphics.RectF;

/**
 * An image drawn stretched to the node's size and tinted by its colour.
 */
class C_SpriteWordLink extends C_Node2dWordLink{
	C_ImageWordLink m_image=null;
	public final C_SpriteWordLink m_Sprite_new(C_ImageWordLink t_image){
		super.m_Node2d_new();
		m_image=t_image;
		p_setSize(t_image.p_Width(),t_image.p_Height(),false,false);
		return this;
	}
	/**
	 * Builds a sprite with no image, which draws nothing.
	 */
	public final C_SpriteWordLink m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_onDraw(){
		if(m_image!=null){
			C_PointWordLink t_p=p_toScene(0.0f,0.0f);
			// The image's source rectangle is mapped onto the node's current rectangle, so
			// resizing the node stretches the picture.
			Bb_GraphicsWordLink.g_canvas.drawBitmap(m_image.m_bitmap,m_image.m_source,new RectF(t_p.m_x,t_p.m_y,t_p.m_x+m_width,t_p.m_y+m_height),Bb_GraphicsWordLink.g_SetColor(m_color,m_alpha,true));
		}
	}
}
