/*
 * Two arrays are equal when both are null or when they hold the same ints in the same order.
 */
package word.wordconnect.worlink;

class C_ArrayWordLinkUtil2{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
