/*
 * Word data list over an ArrayList that can be sorted.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList9WordLink extends C_ICollection9WordLink{
	ArrayList<C_WordDataWordLink> m_items=new ArrayList<C_WordDataWordLink>();
	public final C_ArrayList9WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add10(C_WordDataWordLink t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_WordDataWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final void p_Sort(boolean t_desc,C_IComparatorWordLink t_comparator){
		// Descending order swaps the comparator's arguments; the sort is stable, and unlike the
		// node list no change count is kept.
		m_items.sort((t_a,t_b)->t_desc ? t_comparator.p_Compare3(t_b,t_a) : t_comparator.p_Compare3(t_a,t_b));
	}
}
