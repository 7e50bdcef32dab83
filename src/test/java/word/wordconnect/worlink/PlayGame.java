/*
 * Runs a scripted session for looking at the game rather than asserting on it. play() launches the
 * game and reads the steps from a system property. Each step is run by step() and then saved by
 * shot(), which writes a PNG and prints the current scene, the coin count and any activity that
 * was started.
 */
package word.wordconnect.worlink;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: launches the game and plays the steps of -Dsteps (separated by ';'), writing
 * a PNG of the screen after each step to target/shots. Steps: wait:ms, tap:x,y, drag:x,y,x,y,...,
 * back, blur, focus, restart, set:key=json (edits the saved state; takes effect at the next
 * restart), install:package and remove:package (a package the device has or no longer has).
 * -Dseed sets the random seed (1).
 */
public class PlayGame extends GameHarness{
	void step(String step){
		// The step is split at the first ':' only, so in "set:key=json" the colons inside the JSON
		// stay in the argument. A step with no argument, such as back, gets "".
		String[] kv=step.split(":",2);
		String arg=kv.length>1 ? kv[1] : "";
		switch(kv[0]){
			case "wait": idle(Integer.parseInt(arg)); break;
			// A tap is simply a drag with a single point. For example, "tap:160,150" becomes the
			// array [160,150].
			case "tap": case "drag":
				String[] parts=arg.split(",");
				float[] p=new float[parts.length];
				for(int i=0;i<parts.length;i++) p[i]=Float.parseFloat(parts[i].trim());
				drag(p);
				break;
			case "back": back(); break;
			case "blur": controller.windowFocusChanged(false); break;
			case "focus": controller.windowFocusChanged(true); break;
			case "restart": restart(); break;
			// The argument is split at the first '=' only, so the JSON may itself contain '='. An
			// argument with no '=' throws ArrayIndexOutOfBoundsException.
			case "set": setState(arg.split("=",2)[0],arg.split("=",2)[1]); break;
			case "install":
				PackageInfo info=new PackageInfo();
				info.packageName=arg;
				shadowOf(controller.get().getPackageManager()).installPackage(info);
				break;
			case "remove": shadowOf(controller.get().getPackageManager()).deletePackage(arg); break;
			default: throw new IllegalArgumentException("unknown step "+step);
		}
		// Every step adds 100 ms of idle time, so wait:500 advances the game by 600 ms in total.
		idle(100);
	}

	void shot(int n,String name) throws Exception{
		File dir=new File("target/shots");
		dir.mkdirs();
		// Each run of non-alphanumeric characters becomes '_'. For example, step 3 "tap:160,150"
		// is written as 03-tap_160_150.png.
		File file=new File(dir,String.format("%02d-%s.png",n,name.replaceAll("[^A-Za-z0-9]+","_")));
		try(FileOutputStream out=new FileOutputStream(file)){
			screen().compress(Bitmap.CompressFormat.PNG,100,out);
		}
		// getNextStartedActivity removes the intent from Robolectric's queue, so each started
		// activity is reported only once.
		Intent started=shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		System.out.println(file+": scene "+(scene()==null ? "none" : scene().getClass().getSimpleName())+", coins "+C_DataWordLink.m_getCoinCount()
			+(controller.get().isFinishing() ? ", app ended" : "")+(started!=null ? ", started "+started.getData() : ""));
	}

	@Test
	public void play() throws Exception{
		launch();
		shot(0,"start");
		int n=1;
		// An unset or empty property splits into a single empty step, which is skipped, so only
		// the start shot is taken.
		for(String step : System.getProperty("steps","").split(";")){
			if(step.trim().length()>0){
				step(step.trim());
				shot(n++,step.trim());
			}
		}
	}
}
