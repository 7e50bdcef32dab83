/*
 * Measuring and drawing share one Paint per font; drawing scales the canvas rather than changing
 * the text size.
 */
package word.wordconnect.worlink;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font file from the assets, measured and drawn at 40 px and scaled to the label's box.
 */
class C_BitmapFontWordLink{
	Paint m_paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	public static C_BitmapFontWordLink m_Load(String t_path,boolean t_dynamic){
		C_BitmapFontWordLink t_font=new C_BitmapFontWordLink();
		t_font.m_paint.setTypeface(Typeface.createFromAsset(BBAndroidWordLinkGame.AndroidGame().GetActivity().getAssets(),t_path));
		t_font.m_paint.setTextSize(40.0f);
		return t_font;
	}
	public final int p_GetFontHeight(){
		Paint.FontMetrics t_metrics=m_paint.getFontMetrics();
		// ascent is negative, so this is the full line height, rounded up.
		return (int)Math.ceil(t_metrics.descent-t_metrics.ascent);
	}
	public final float p_GetTxtWidth(String t_text){
		return m_paint.measureText(t_text);
	}
	/**
	 * Draws the text stretched to the box at x,y in the paint's colour.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,float t_width,float t_height,Paint t_color){
		Canvas t_canvas=Bb_GraphicsWordLink.g_canvas;
		m_paint.setColor(t_color.getColor());
		// save and restore keep the translate and scale from reaching later draws.
		t_canvas.save();
		t_canvas.translate(t_x,t_y);
		// Text 200 px wide at 40 px drawn into a 100 px box scales by 0.5.
		t_canvas.scale(t_width/p_GetTxtWidth(t_text),t_height/p_GetFontHeight());
		// Putting the baseline at -ascent places the top of the text at y.
		t_canvas.drawText(t_text,0.0f,-m_paint.getFontMetrics().ascent,m_paint);
		t_canvas.restore();
	}
}
