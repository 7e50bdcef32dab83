/*
 * Implemented by nodes that read touches, such as the letter keyboard.
 */
package word.wordconnect.worlink;

interface C_IUserInputWordLinkReceiver
{
	/**
	 * Reads this update's input; returns true when it was consumed.
	 */
	boolean p_receiveInput();
}
