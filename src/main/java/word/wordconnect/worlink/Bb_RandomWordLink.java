/*
 * One shared Random, seeded anew each run, supplies every random float.
 */
package word.wordconnect.worlink;

import java.util.Random;

class Bb_RandomWordLink{
	static Random g_random=new Random();
	/**
	 * A random float in [0, range).
	 */
	static float g_Rnd3(float t_range){
		return g_random.nextFloat()*t_range;
	}
}
