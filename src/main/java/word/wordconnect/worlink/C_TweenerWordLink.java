/*
 * One easing curve: p_Do turns elapsed time into the tweened value.
 */
package word.wordconnect.worlink;

interface C_TweenerWordLink{
	/**
	 * The value at time t of a change c from b over a duration d.
	 */
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
