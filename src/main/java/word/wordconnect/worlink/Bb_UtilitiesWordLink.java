/*
 * String formatting and opening a link in the browser.
 */
package word.wordconnect.worlink;

import android.content.Intent;
import android.net.Uri;

class Bb_UtilitiesWordLink{
	/**
	 * Replaces %1, %2, ... with the arguments.
	 */
	static String g_formatString(String t_format,String[] t_args){
		// Replacing from the highest index first keeps %1 from clobbering the start of %10.
		for(int t_i=t_args.length;t_i>0;t_i--){
			t_format=t_format.replace("%"+t_i,t_args[t_i-1]);
		}
		return t_format;
	}
	static void g_launchBrowser(String t_uri){
		BBAndroidWordLinkGame.AndroidGame().GetActivity().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_uri)));
	}
}
