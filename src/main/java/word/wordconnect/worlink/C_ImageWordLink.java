/*
 * Describes an image as a bitmap plus a source rectangle, so sub-images can share one bitmap.
 */
package word.wordconnect.worlink;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * A rectangle of a bitmap; grabbed sub-images share their source's bitmap.
 */
class C_ImageWordLink{
	static int m_DefaultFlags=0;
	Bitmap m_bitmap=null;
	Rect m_source=null;
	public final C_ImageWordLink m_Image_new(Bitmap t_bitmap,int t_x,int t_y,int t_width,int t_height){
		m_bitmap=t_bitmap;
		m_source=new Rect(t_x,t_y,t_x+t_width,t_y+t_height);
		return this;
	}
	public final int p_Width(){
		return m_source.width();
	}
	public final int p_Height(){
		return m_source.height();
	}
	public final C_ImageWordLink p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_frames,int t_flags){
		// Offsets are measured from this image's top-left, and frames and flags are ignored.
		// Grabbing (10,10,20,20) from a source at (100,50) gives the rectangle (110,60)-(130,80).
		return new C_ImageWordLink().m_Image_new(m_bitmap,m_source.left+t_x,m_source.top+t_y,t_width,t_height);
	}
}
