/*
 * Language helpers: degree conversion, checked casting, array length and literal splitting.
 */
package word.wordconnect.worlink;

import java.util.regex.Pattern;

class Bb_Std_LangWordLink{
	/**
	 * Multiply degrees by it: 90 gives about 1.5708.
	 */
	static final float D2R=(float)(Math.PI/180.0);
	static final int[] emptyIntArray=new int[0];
	/**
	 * The object as the class, or null when it is not one.
	 */
	static <T> T as(Class<T> t_class,Object t_object){
		return t_class.isInstance(t_object) ? t_class.cast(t_object) : null;
	}
	static <T> int length(T[] t_array){
		return t_array.length;
	}
	static int length(int[] t_array){
		return t_array.length;
	}
	/**
	 * Splits at each occurrence of the separator itself, keeping empty pieces.
	 */
	static String[] split(String t_string,String t_separator){
		// quote keeps regex characters literal and -1 keeps trailing pieces: "a,,b," splits into
		// "a", "", "b", "".
		return t_string.split(Pattern.quote(t_separator),-1);
	}
	static void error(String t_message){
		throw new RuntimeException(t_message);
	}
}
