/*
 * Node list over an ArrayList that counts every change to its contents or order in m_modCount;
 * enumerators get the list itself.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList4WordLink extends C_IList4WordLink{
	ArrayList<C_Node2dWordLink> m_items=new ArrayList<C_Node2dWordLink>();
	public final C_ArrayList4WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add5(C_Node2dWordLink t_item){
		m_modCount++;
		return m_items.add(t_item);
	}
	public final void p_Insert(int t_index,C_Node2dWordLink t_item){
		m_modCount++;
		m_items.add(t_index,t_item);
	}
	public final boolean p_Contains8(C_Node2dWordLink t_item){
		return m_items.contains(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final void p_Clear(){
		m_modCount++;
		m_items.clear();
	}
	public final C_IEnumeratorWordLink p_Enumerator(){
		// Each call returns a new enumerator over this list.
		return new C_ListWordLinkEnumerator().m_ListEnumerator_new(this);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final boolean p_Remove3(C_Node2dWordLink t_item){
		m_modCount++;
		return m_items.remove(t_item);
	}
	public final void p_Sort(boolean t_desc,C_IComparatorWordLink t_comparator){
		m_modCount++;
		// Descending order swaps the comparator's arguments; List.sort is stable, so equal nodes
		// keep their order.
		m_items.sort((t_a,t_b)->t_desc ? t_comparator.p_Compare3(t_b,t_a) : t_comparator.p_Compare3(t_a,t_b));
	}
	public final C_Node2dWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
}
