/*
 * Compares word data items for sorting; only the lengths of their words matter.
 */
package word.wordconnect.worlink;

/**
 * Orders word data by word length.
 */
class C_LengthWordLinkComparator extends C_IComparatorWordLink{
	public final C_LengthWordLinkComparator m_LengthComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_a,Object t_b){
		// The result is negative when the first word is shorter: cat against horse gives -2, and
		// equal lengths give 0.
		return ((C_WordDataWordLink)t_a).m_word.length()-((C_WordDataWordLink)t_b).m_word.length();
	}
}
