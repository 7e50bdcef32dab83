/*
 * Static services over the running host: update rate, clock, screen size, asset text, a saved
 * state string, closing the app and the local date. Each reaches the activity or view through
 * BBAndroidWordLinkGame.AndroidGame(), so the host must be constructed before any of them runs.
 */
package word.wordconnect.worlink;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

class Bb_AppWordLink{
	static void g_SetUpdateRate(int t_hertz){
		// Takes effect when the current update posts the next one.
		BBAndroidWordLinkGame.AndroidGame()._updateRate=t_hertz;
	}
	static int g_Millisecs(){
		// Milliseconds since boot, not counting deep sleep; cast to int, the value turns negative
		// after about 24.8 days.
		return (int)(SystemClock.uptimeMillis());
	}
	/**
	 * The view's size; before its first layout, the display's.
	 */
	static int g_DeviceWidth(){
		View t_view=BBAndroidWordLinkGame.AndroidGame()._view;
		return t_view.getWidth()>0 ? t_view.getWidth() : t_view.getResources().getDisplayMetrics().widthPixels;
	}
	static int g_DeviceHeight(){
		View t_view=BBAndroidWordLinkGame.AndroidGame()._view;
		return t_view.getHeight()>0 ? t_view.getHeight() : t_view.getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * An asset's text, or "" when it can't be read.
	 */
	static String g_LoadString(String t_path){
		try(InputStream t_in=BBAndroidWordLinkGame.AndroidGame().GetActivity().getAssets().open(t_path)){
			java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
			byte[] t_buffer=new byte[4096];
			for(int t_n;(t_n=t_in.read(t_buffer))>0;){
				t_out.write(t_buffer,0,t_n);
			}
			return t_out.toString("UTF-8");
		}catch(IOException t_e){
			// A missing asset and a read error both give "", the same as an empty file.
			return "";
		}
	}
	/**
	 * The saved state is one string in the app's Android shared preferences.
	 */
	static String g_LoadState(){
		return BBAndroidWordLinkGame.AndroidGame().GetActivity().getSharedPreferences("gamestate",Context.MODE_PRIVATE).getString("state","");
	}
	static void g_SaveState(String t_state){
		// commit writes the value before returning.
		BBAndroidWordLinkGame.AndroidGame().GetActivity().getSharedPreferences("gamestate",Context.MODE_PRIVATE).edit().putString("state",t_state).commit();
	}
	static void g_EndApp(){
		BBAndroidWordLinkGame.AndroidGame().GetActivity().finish();
	}
	/**
	 * Year, month (1-12), day, hour, minute, second and millisecond of the local time.
	 */
	static int[] g_GetDate2(){
		Calendar t_c=Calendar.getInstance();
		// Calendar months count from 0, hence the +1.
		return new int[]{t_c.get(Calendar.YEAR),t_c.get(Calendar.MONTH)+1,t_c.get(Calendar.DAY_OF_MONTH),t_c.get(Calendar.HOUR_OF_DAY),t_c.get(Calendar.MINUTE),t_c.get(Calendar.SECOND),t_c.get(Calendar.MILLISECOND)};
	}
}
