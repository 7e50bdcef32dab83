package word.wordconnect.worlink;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start command: launches the game and plays the steps of -Dsteps (separated by ';'), writing
 * a PNG of the screen after each step to target/shots. Steps: wait:ms, tap:x,y, drag:x,y,x,y,...,
 * back, blur, focus, restart, set:key=json (edits the saved state; takes effect at the next
 * restart), install:package (a package the device then has).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame{
	ActivityController<AndroidWordLinkGame> controller;

	static void idle(int ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	void launch(){
		controller=Robolectric.buildActivity(AndroidWordLinkGame.class).setup();
		controller.windowFocusChanged(true);
		idle(500);
	}

	/** The top window: a shown Android dialog, or the game view. */
	View top(){
		Dialog dialog=ShadowDialog.getLatestDialog();
		return dialog!=null && dialog.isShowing() ? dialog.getWindow().getDecorView() : controller.get()._view;
	}

	void touch(int action,float x,float y){
		View view=top();
		int[] at=new int[2];
		view.getLocationOnScreen(at);
		long now=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now,now,action,x-at[0],y-at[1],0));
	}

	void drag(float[] p){
		touch(MotionEvent.ACTION_DOWN,p[0],p[1]);
		idle(40);
		for(int i=2;i<p.length;i+=2){
			for(int s=1;s<=6;s++){
				touch(MotionEvent.ACTION_MOVE,p[i-2]+(p[i]-p[i-2])*s/6,p[i-1]+(p[i+1]-p[i-1])*s/6);
				idle(20);
			}
		}
		touch(MotionEvent.ACTION_UP,p[p.length-2],p[p.length-1]);
	}

	void step(String step){
		String[] kv=step.split(":",2);
		String arg=kv.length>1 ? kv[1] : "";
		switch(kv[0]){
			case "wait": idle(Integer.parseInt(arg)); break;
			case "tap": drag(floats(arg)); break;
			case "drag": drag(floats(arg)); break;
			case "back": controller.get().onBackPressed(); break;
			case "blur": controller.windowFocusChanged(false); break;
			case "focus": controller.windowFocusChanged(true); break;
			case "restart":
				controller.windowFocusChanged(false);
				controller.pause().stop().destroy();
				launch();
				break;
			case "set":
				String[] pair=arg.split("=",2);
				C_JSONWordLinkObject state=(C_JSONWordLinkObject)C_JSONWordLinkData.m_ReadJSON(Bb_AppWordLink.g_LoadState());
				state.p_AddItem(pair[0],C_JSONWordLinkData.m_ReadJSON(pair[1]));
				Bb_AppWordLink.g_SaveState(state.p_ToJSONString());
				break;
			case "install":
				PackageInfo info=new PackageInfo();
				info.packageName=arg;
				shadowOf(controller.get().getPackageManager()).installPackage(info);
				break;
			default: throw new IllegalArgumentException("unknown step "+step);
		}
		idle(400);
	}

	static float[] floats(String csv){
		String[] parts=csv.split(",");
		float[] values=new float[parts.length];
		for(int i=0;i<parts.length;i++) values[i]=Float.parseFloat(parts[i].trim());
		return values;
	}

	void shot(int n,String name) throws Exception{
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
		File dir=new File("target/shots");
		dir.mkdirs();
		File file=new File(dir,String.format("%02d-%s.png",n,name.replaceAll("[^A-Za-z0-9]+","_")));
		try(FileOutputStream out=new FileOutputStream(file)){
			bitmap.compress(Bitmap.CompressFormat.PNG,100,out);
		}
		Intent started=shadowOf(controller.get()).getNextStartedActivity();
		System.out.println(file+": scene "+(Bb_DirectorWordLink.g_activeScene==null ? "none" : Bb_DirectorWordLink.g_activeScene.getClass().getSimpleName())
			+", coins "+C_DataWordLink.m_getCoinCount()+(controller.get().isFinishing() ? ", app ended" : "")+(started!=null ? ", started "+started.getData() : ""));
	}

	@Test
	public void play() throws Exception{
		ShadowMediaPlayer.setMediaInfoProvider(source->new ShadowMediaPlayer.MediaInfo(1000,0));
		launch();
		shot(0,"start");
		String steps=System.getProperty("steps","");
		int n=1;
		for(String step : steps.split(";")){
			if(step.trim().length()>0){
				step(step.trim());
				shot(n++,step.trim());
			}
		}
	}
}
