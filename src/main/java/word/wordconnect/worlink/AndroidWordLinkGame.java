/*
 * Hosts the game inside an Android activity. onCreate inflates the layout, takes its GameView,
 * wraps it in a BBAndroidWordLinkGame, initialises the ad manager, runs the program's main and
 * only then resumes the view. Focus changes suspend or resume the game, and each lifecycle
 * callback is forwarded to every delegate in the game's _activityDelegates list.
 */
package word.wordconnect.worlink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

public class AndroidWordLinkGame extends Activity{

	BBAndroidWordLinkGame _game;

	GameView _view;
	
	/**
	 * Both constructors are needed: the layout inflater builds the view from R.layout.main through
	 * the one taking an AttributeSet.
	 */
	public static class GameView extends BBAndroidWordLinkGame.GameView{
		public GameView(Context context){
			super( context );
		}
		public GameView(Context context, AttributeSet attrs) { 
			super( context, attrs ); 
		} 
	}
	

	// ***** Activity Methods *****

	/**
	 * Shows the game view, builds the engine around it, runs the program's main and starts the
	 * update loop.
	 */
	@Override public void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.main );
		_view=(GameView)findViewById( R.id.gameview );
		_game=new BBAndroidWordLinkGame( this,_view );
		NetworkAdManagerWordLink.init( this );
		Bb_WordLink.bbMain();
		_view.onResume();
	}

	/**
	 * On gaining focus the view resumes before the game; on losing it the game is suspended before
	 * the view pauses.
	 */
	@Override public void onWindowFocusChanged( boolean hasFocus ){
		if( hasFocus ){
			_view.onResume();
			_game.ResumeGame();
		}else{
			_game.SuspendGame();
			_view.onPause();
		}
	}
	
	/**
	 * super is not called, so Back does not finish the activity by default; the game gets codes 27
	 * and 416, each sent first with 1 and then with 2.
	 */
	@Override public void onBackPressed(){
		_game.KeyEvent( 1,27 );
		_game.KeyEvent( 2,27 );
		_game.KeyEvent( 1,416 );
		_game.KeyEvent( 2,416 );
	}

	@Override public void onStart(){
		super.onStart();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onStart();
	}
	
	@Override public void onRestart(){
		super.onRestart();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onRestart();
	}
	
	@Override public void onResume(){
		super.onResume();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onResume();
	}
	
	@Override public void onPause(){
		super.onPause();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onPause();
	}
	
	@Override public void onStop(){
		super.onStop();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onStop();
	}

	@Override public void onDestroy(){
		super.onDestroy();
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onDestroy();
	}

	/**
	 * super is not called here, so results reach only the delegates.
	 */
	@Override protected void onActivityResult(int requestCode,int resultCode,Intent data){
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onActivityResult( requestCode,resultCode,data );
	}
	
	@Override public void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onNewIntent(intent);
	}
	
	@Override protected void onSaveInstanceState( Bundle outState ){
		super.onSaveInstanceState( outState );
		for( ActivityWordLinkDelegate t : _game._activityDelegates ) t.onSaveInstanceState( outState );
	}

	
}
