/*
 * Action list over an ArrayList with add, remove, membership test and clear.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList3WordLink extends C_ICollection3WordLink{
	ArrayList<C_ActionWordLink> m_items=new ArrayList<C_ActionWordLink>();
	public final C_ArrayList3WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add4(C_ActionWordLink t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_ActionWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final boolean p_Remove2(C_ActionWordLink t_item){
		// Removes only the first equal action.
		return m_items.remove(t_item);
	}
	public final boolean p_Contains7(C_ActionWordLink t_item){
		return m_items.contains(t_item);
	}
	public final void p_Clear(){
		m_items.clear();
	}
}
