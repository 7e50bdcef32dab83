/*
 * Static drawing state: one Canvas and one Paint shared by every draw call.
 */
package word.wordconnect.worlink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Images come from the assets; drawing goes to the Canvas of the view's current draw.
 */
class Bb_GraphicsWordLink{
	/**
	 * Null until the view's first onDraw, and set anew at the start of each one.
	 */
	static Canvas g_canvas=null;
	/**
	 * Shared, so each g_SetColor call overwrites the colour and filter left by the previous call.
	 */
	static Paint g_paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	/**
	 * Returns null when the asset can't be read.
	 */
	static C_ImageWordLink g_LoadImage(String t_path,int t_frames,int t_flags){
		try(InputStream t_in=BBAndroidWordLinkGame.AndroidGame().GetActivity().getAssets().open(t_path)){
			Bitmap t_bitmap=BitmapFactory.decodeStream(t_in);
			return new C_ImageWordLink().m_Image_new(t_bitmap,0,0,t_bitmap.getWidth(),t_bitmap.getHeight());
		}catch(IOException t_e){
			return null;
		}
	}
	/**
	 * Sets the shared paint to a colour and alpha. For an image the colour multiplies its pixels,
	 * so white leaves it unchanged.
	 */
	static Paint g_SetColor(int[] t_rgb,float t_alpha,boolean t_forImage){
		// Alpha is clamped to 0..1 and then truncated, so 0.5 gives 127.
		int t_a=(int)(Math.max(0.0f,Math.min(1.0f,t_alpha))*255.0f);
		int t_color=Color.rgb(t_rgb[0],t_rgb[1],t_rgb[2]);
		// A white multiply would change nothing, so no filter is set for white.
		g_paint.setColorFilter(t_forImage && t_color!=Color.WHITE ? new PorterDuffColorFilter(t_color,PorterDuff.Mode.MULTIPLY) : null);
		// An image paint stays white with the given alpha, leaving the tint to the filter; shapes
		// get the colour itself.
		g_paint.setColor(t_forImage ? Color.argb(t_a,255,255,255) : Color.argb(t_a,t_rgb[0],t_rgb[1],t_rgb[2]));
		return g_paint;
	}
}
