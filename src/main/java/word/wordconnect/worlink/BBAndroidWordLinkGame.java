/*
 * Drives the game on Android: StartLoop posts a runnable on the main looper that creates the app
 * on its first run, updates it, clears input hits, asks the view to redraw and posts itself again.
 * The view starts and stops that loop from its onResume and onPause, hands touches to the input
 * module, and renders by storing its Canvas for the graphics module before calling the app's
 * OnRender. Updates and draws both run on the main thread, so they never overlap.
 */
package word.wordconnect.worlink;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Android host of the engine. The app is updated on the main looper at the update rate, the view
 * draws it on its Canvas, and key, touch and focus events are passed on to it.
 */
class BBAndroidWordLinkGame{
	/**
	 * The most recently constructed host; the static helpers elsewhere reach the activity and view
	 * through it.
	 */
	static BBAndroidWordLinkGame _androidGame;

	Activity _activity;
	GameView _view;
	C_AppWordLink _app;
	ArrayList<ActivityWordLinkDelegate> _activityDelegates=new ArrayList<ActivityWordLinkDelegate>();
	Handler _handler=new Handler(Looper.getMainLooper());
	/**
	 * Frames per second; it must stay above 0, since the delay is 1000/_updateRate.
	 */
	int _updateRate=60;
	boolean _running=false;
	boolean _created=false;
	Runnable _updater=new Runnable(){
		@Override public void run(){
			UpdateGame();
		}
	};

	BBAndroidWordLinkGame(Activity activity,GameView view){
		_androidGame=this;
		_activity=activity;
		_view=view;
	}

	static BBAndroidWordLinkGame AndroidGame(){
		return _androidGame;
	}

	Activity GetActivity(){
		return _activity;
	}

	/**
	 * One frame: the app is created before its first update, input hits are cleared after each
	 * update, and the next frame is scheduled at the current rate.
	 */
	void UpdateGame(){
		if( !_running ) return;
		if( !_created ){
			_created=true;
			_app.p_OnCreate();
		}
		_app.p_OnUpdate();
		Bb_InputWordLink.g_ClearHits();
		_view.invalidate();
		// The delay is an integer: at 60 it is 16 ms, and the time the update itself takes adds to
		// each period.
		_handler.postDelayed( _updater,1000/_updateRate );
	}

	void StartLoop(){
		// Keeps a second resume from starting a second chain of updates.
		if( _running ) return;
		_running=true;
		_handler.post( _updater );
	}

	void StopLoop(){
		_running=false;
		_handler.removeCallbacks( _updater );
	}

	/**
	 * Type 1 is a key going down, 2 going up. Code 416, the back key, calls the app's OnBack.
	 */
	void KeyEvent(int type,int code){
		if( type!=1 ) return;
		// Codes must be below 512, the size of the hit array.
		Bb_InputWordLink.g_keyHits[code]++;
		if( code==416 ) _app.p_OnBack();
	}

	void SuspendGame(){
		_app.p_OnSuspend();
	}

	void ResumeGame(){
		_app.p_OnResume();
	}

	public static class GameView extends View{
		public GameView(Context context){
			super( context );
		}
		public GameView(Context context,AttributeSet attrs){
			super( context,attrs );
		}
		public void onResume(){
			_androidGame.StartLoop();
		}
		public void onPause(){
			_androidGame.StopLoop();
		}
		@Override public boolean onTouchEvent(MotionEvent event){
			Bb_InputWordLink.g_OnTouchEvent( event );
			return true;
		}
		@Override protected void onDraw(Canvas canvas){
			canvas.drawColor( Color.BLACK );
			Bb_GraphicsWordLink.g_canvas=canvas;
			_androidGame._app.p_OnRender();
		}
		@Override protected void onSizeChanged(int w,int h,int oldw,int oldh){
			_androidGame._app.p_OnResize();
		}
	}
}
