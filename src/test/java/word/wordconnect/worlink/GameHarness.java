/*
 * Drives the whole game under Robolectric for the test classes that extend it. Each helper sends
 * real touch or key events to the top window, an attached dialog if one is shown, else the game
 * view, and then advances the paused main looper, which runs the frame loop, so every call returns
 * with its effects settled. Nodes are found through the active scene held by Bb_DirectorWordLink,
 * so helpers expect the right scene type to be on screen.
 */
package word.wordconnect.worlink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as Android does and plays it the way a player does: taps, drags, the back key
 * and focus changes, with the main looper's clock driving the frame loop.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness{
	/**
	 * Set by launch and replaced by restart; null before the first launch.
	 */
	ActivityController<AndroidWordLinkGame> controller;
	/** How long a drag waits after letting go. */
	int settle=400;

	@Before
	public void prepare(){
		// Every media file reports 600000 ms and no preparation delay, so sounds and music can
		// load in the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(600000,0));
		// A fixed seed, from the seed system property or else 1, makes random choices repeat
		// between runs.
		Bb_RandomWordLink.g_random.setSeed(Long.getLong("seed",1));
		// A static flag, so it is cleared here before each test.
		Bb_WordLink.g_ratingInvitationShown=false;
	}

	static void idle(int ms){
		// Runs the tasks and frames due on the main looper within that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void launch(){
		// setup runs create, start, resume and visible; focus comes next, and 500 ms then let the
		// first scene appear.
		controller=Robolectric.buildActivity(AndroidWordLinkGame.class).setup();
		controller.windowFocusChanged(true);
		idle(500);
	}

	void restart(){
		controller.windowFocusChanged(false);
		controller.pause().stop().destroy();
		// As on a device, the ended activity's windows go with it.
		for(Dialog dialog : ShadowDialog.getShownDialogs()){
			// Otherwise shownDialog and top would still pick up a dialog of the ended activity
			// after the relaunch.
			if(dialog.getWindow().getDecorView().isAttachedToWindow()){
				controller.get().getWindowManager().removeViewImmediate(dialog.getWindow().getDecorView());
			}
		}
		launch();
	}

	/** Edits the saved state; it takes effect at the next start. */
	static void setState(String key,String json){
		// The whole state is read, one key replaced and written back, so other keys are kept.
		C_JSONWordLinkObject state=(C_JSONWordLinkObject)C_JSONWordLinkData.m_ReadJSON(Bb_AppWordLink.g_LoadState());
		state.p_AddItem(key,C_JSONWordLinkData.m_ReadJSON(json));
		Bb_AppWordLink.g_SaveState(state.p_ToJSONString());
	}

	/** The shown Android dialog whose window is still on the screen, or null. */
	static Dialog shownDialog(){
		Dialog dialog=ShadowDialog.getLatestDialog();
		// The decor view has to be attached as well, so a dialog left over from an ended activity
		// is passed over.
		return dialog!=null && dialog.isShowing() && dialog.getWindow().getDecorView().isAttachedToWindow() ? dialog : null;
	}

	/** The top window: a shown Android dialog, or the game view. */
	View top(){
		Dialog dialog=shownDialog();
		return dialog!=null ? dialog.getWindow().getDecorView() : controller.get()._view;
	}

	void touch(int action,float x,float y){
		View view=top();
		int[] at=new int[2];
		// Screen coordinates become view-local by subtracting the view's position on screen.
		view.getLocationOnScreen(at);
		long now=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x-at[0],y-at[1],0));
	}

	/** Presses at the first point, moves through the others and lets go, then waits. */
	void drag(float... p){
		touch(MotionEvent.ACTION_DOWN,p[0],p[1]);
		// Each later point is reached in six moves 20 ms apart: drag(0,0,60,0) moves through x 10,
		// 20 and so on to 60, taking 120 ms per segment.
		idle(40);
		for(int i=2;i<p.length;i+=2){
			for(int s=1;s<=6;s++){
				touch(MotionEvent.ACTION_MOVE,p[i-2]+(p[i]-p[i-2])*s/6,p[i-1]+(p[i+1]-p[i-1])*s/6);
				idle(20);
			}
		}
		touch(MotionEvent.ACTION_UP,p[p.length-2],p[p.length-1]);
		idle(settle);
	}

	/** Taps the centre of a node. */
	void tap(C_Node2dWordLink node){
		C_PointWordLink p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		// With a single point drag sends only down and up, 40 ms apart, then waits settle.
		drag(p.m_x,p.m_y);
	}

	/** Sends the back key to the top window: the shown dialog's, else the activity's. */
	void back(){
		Dialog dialog=shownDialog();
		Window window=dialog!=null ? dialog.getWindow() : controller.get().getWindow();
		// Down and up both go to the decor view, then 400 ms pass for the reaction.
		window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK));
		window.getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK));
		idle(400);
	}

	C_LevelWordLinkScene openMap(){
		tap(((C_TitleWordLinkScene)scene()).m_playButton);
		return (C_LevelWordLinkScene)scene();
	}

	C_PuzzleWordLinkScene openLevel(int level){
		// Goes through the title and the level map, then taps the puck at that index.
		tap(openMap().m_path.m_pucks.p_Get2(level));
		return (C_PuzzleWordLinkScene)scene();
	}

	/** Swipes over the keyboard's letters of the word, each tile once. */
	void swipe(String word){
		C_KeyboardWordLink keyboard=((C_PuzzleWordLinkScene)scene()).m_keyboard;
		ArrayList<c_KeyboardTile> used=new ArrayList<c_KeyboardTile>();
		float[] points=new float[word.length()*2];
		for(int i=0;i<word.length();i++){
			for(int t=0;t<keyboard.m_tiles.p_Size();t++){
				c_KeyboardTile tile=keyboard.m_tiles.p_Get2(t);
				// A tile already used is skipped, so a repeated letter is swiped over two
				// different tiles.
				if(tile.m_letter.equals(word.substring(i,i+1)) && !used.contains(tile)){
					used.add(tile);
					C_PointWordLink p=tile.p_toScene(tile.p_width()*0.5f,tile.p_height()*0.5f);
					points[2*i]=p.m_x;
					points[2*i+1]=p.m_y;
					break;
				}
			}
		}
		drag(points);
	}

	/** Swipes every word of the current puzzle that is not solved yet. */
	void solvePuzzle(){
		C_PuzzleWordLinkData puzzle=((C_PuzzleWordLinkScene)scene()).m_currentPuzzle;
		for(int i=0;i<puzzle.m_words.p_Size();i++){
			C_WordDataWordLink word=puzzle.m_words.p_Get2(i);
			// Extra words and already solved words are skipped, so only the remaining row words
			// are swiped.
			if(!word.m_isExtraWord && !word.p_isSolved()){
				swipe(word.m_word);
			}
		}
	}

	/** Taps the dialog's button with that id. */
	void press(C_ModalWordLinkDialog dialog,String id){
		// The button sits at the index of its id in m_buttonIds, so both lists have to keep the
		// same order.
		tap(dialog.m_buttons.p_Get2(dialog.m_buttonIds.m_items.indexOf(id)));
	}

	static C_SceneWordLink scene(){
		return Bb_DirectorWordLink.g_activeScene;
	}

	/** The screen as the player sees it, an Android dialog included. */
	Bitmap screen(){
		// The game view is drawn first, then a shown dialog's window on top at its screen offset.
		View game=controller.get()._view;
		Bitmap bitmap=Bitmap.createBitmap(game.getWidth(),game.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas=new Canvas(bitmap);
		game.draw(canvas);
		View top=top();
		if(top!=game){
			int[] at=new int[2];
			top.getLocationOnScreen(at);
			canvas.translate(at[0],at[1]);
			top.draw(canvas);
		}
		return bitmap;
	}
}
