/*
 * Static input tables that the view's touch handler and the host's key handler fill and the game
 * reads each update; BBAndroidWordLinkGame clears the hit counts after every update.
 */
package word.wordconnect.worlink;

import android.view.MotionEvent;

import java.util.Arrays;

/**
 * Touch and key state. Hits count the presses since the last update and are cleared after it.
 */
class Bb_InputWordLink{
	/**
	 * All touch tables are indexed by pointer id, 0 to 31.
	 */
	static int[] g_touchHits=new int[32];
	static boolean[] g_touchDown=new boolean[32];
	static float[] g_touchX=new float[32];
	static float[] g_touchY=new float[32];
	static int[] g_keyHits=new int[512];
	static int g_TouchHit(int t_index){
		return g_touchHits[t_index];
	}
	static int g_TouchDown(int t_index){
		return g_touchDown[t_index] ? 1 : 0;
	}
	static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	static int g_JoyHit(int t_button,int t_unit){
		// Joystick buttons always read as not hit.
		return 0;
	}
	static void g_ClearHits(){
		Arrays.fill(g_touchHits,0);
		Arrays.fill(g_keyHits,0);
	}
	/**
	 * Touches are indexed by pointer id; positions are in view pixels.
	 */
	static void g_OnTouchEvent(MotionEvent t_event){
		// Every event, moves included, refreshes the position of each pointer it carries.
		for(int t_i=0;t_i<t_event.getPointerCount();t_i++){
			int t_id=t_event.getPointerId(t_i);
			if(t_id<32){
				g_touchX[t_id]=t_event.getX(t_i);
				g_touchY[t_id]=t_event.getY(t_i);
			}
		}
		int t_id=t_event.getPointerId(t_event.getActionIndex());
		if(t_id>=32){
			return;
		}
		switch(t_event.getActionMasked()){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				g_touchDown[t_id]=true;
				// Two taps by one pointer within a single update give a count of 2.
				g_touchHits[t_id]++;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				// A cancelled gesture counts as a release.
				g_touchDown[t_id]=false;
				break;
		}
	}
}
