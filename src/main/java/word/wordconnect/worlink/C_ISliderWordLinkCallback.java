/*
 * Lets a slider tell its owner that the chosen value is settled.
 */
package word.wordconnect.worlink;

interface C_ISliderWordLinkCallback
{
	/**
	 * Called once when a drag of the slider's knob ends.
	 */
	void p_onSliderValueFinalized( C_SliderWordLink t_slider );
}
