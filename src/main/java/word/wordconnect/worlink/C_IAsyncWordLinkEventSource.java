/*
 * Single-method contract for objects told to update their asynchronous events.
 */
package word.wordconnect.worlink;

interface C_IAsyncWordLinkEventSource
{
	void p_UpdateAsyncEvents();
}
