/*
 * Lets a modal dialog report which button closed it and ask its owner to show or hide a shade.
 */
package word.wordconnect.worlink;

interface C_IDialogWordLinkCallback
{
	/**
	 * Reports the pressed button's id; an empty id means the dialog was dismissed with back.
	 */
	void p_onButtonPressed( C_ModalWordLinkDialog t_dialog,String t_buttonId );
	void p_showDialogShade( boolean t_show );
}
