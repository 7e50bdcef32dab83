/*
 * Holds the one analytics client that the whole program shares.
 */
package word.wordconnect.worlink;

class Bb_FirebaseWordLink{
	// Set by the program's main.
	static C_FirebaseWordLinkClient g_firebaseClient;
}
