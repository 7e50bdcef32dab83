/*
 * Registry of sources that deliver asynchronous events.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class Bb_AsynceventWordLink{
	static ArrayList<C_IAsyncWordLinkEventSource> g_sources=new ArrayList<C_IAsyncWordLinkEventSource>();
	/**
	 * Lets each registered source deliver its pending events.
	 */
	static void g_UpdateAsyncEvents(){
		// Iterating over a copy lets a source add or remove sources during its own update.
		for(C_IAsyncWordLinkEventSource t_source : new ArrayList<C_IAsyncWordLinkEventSource>(g_sources)){
			t_source.p_UpdateAsyncEvents();
		}
	}
}
