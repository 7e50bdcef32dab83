/*
 * Turns a failed assertion into an IllegalStateException carrying its message.
 */
package word.wordconnect.worlink;

class Bb_AssertWordLink{
	static void g_AssertError(String t_message){
		throw new IllegalStateException(t_message);
	}
}
