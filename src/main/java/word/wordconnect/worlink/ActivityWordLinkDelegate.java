/*
 * Base for an object that follows the host activity's lifecycle, activity results, new intents and
 * state saving; a subclass overrides just the callbacks it needs.
 */
package word.wordconnect.worlink;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the host activity's lifecycle callbacks; each does nothing unless overridden.
 */
abstract class ActivityWordLinkDelegate{
	public void onStart(){}
	public void onRestart(){}
	public void onResume(){}
	public void onPause(){}
	public void onStop(){}
	public void onDestroy(){}
	public void onActivityResult(int requestCode,int resultCode,Intent data){}
	public void onNewIntent(Intent intent){}
	public void onSaveInstanceState(Bundle outState){}
}
