/*
 * Eases a value from b by a change c over duration d, at elapsed time t.
 */
package word.wordconnect.worlink;

class Bb_TweeningWordLink{
	/**
	 * Type 22 eases in, 23 eases out with an overshoot, 26 eases out; any other type is linear.
	 * Times past the duration give the end value.
	 */
	static float g_Tweening(int t_type,int t_t,float t_b,float t_c,int t_d){
		// When t is at least 0, this check also keeps a zero duration from dividing by zero.
		if(t_t>=t_d){
			return t_b+t_c;
		}
		float t_p=(float)(t_t)/(float)(t_d);
		switch(t_type){
			case 22:
				return t_c*t_p*t_p+t_b;
			case 23:
				t_p-=1.0f;
				return t_c*(t_p*t_p*(2.70158f*t_p+1.70158f)+1.0f)+t_b;
			case 26:
				// At half time this gives b plus 0.75 c, and case 22 gives b plus 0.25 c.
				return -t_c*t_p*(t_p-2.0f)+t_b;
			default:
				return new C_LinearWordLinkTween().m_LinearTween_new().p_Do(t_t,t_b,t_c,t_d);
		}
	}
}
