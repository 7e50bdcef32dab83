/*
 * Small min, max and clamp wrappers over Math.
 */
package word.wordconnect.worlink;

class Bb_MathWordLink{
	static int g_Max(int t_a,int t_b){
		return Math.max(t_a,t_b);
	}
	static float g_Max2(float t_a,float t_b){
		return Math.max(t_a,t_b);
	}
	static int g_Min(int t_a,int t_b){
		return Math.min(t_a,t_b);
	}
	static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
	static float g_Clamp2(float t_value,float t_min,float t_max){
		// When min exceeds max, min wins: with min 5 and max 3, the result is 5.
		return Math.max(t_min,Math.min(t_max,t_value));
	}
}
