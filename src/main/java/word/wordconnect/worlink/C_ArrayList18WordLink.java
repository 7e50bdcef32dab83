/*
 * Dot list over an ArrayList that works as a stack through p_Add17 and p_RemoveLast, and can be
 * cleared.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList18WordLink extends C_ICollection18WordLink{
	ArrayList<C_DotWordLink> m_items=new ArrayList<C_DotWordLink>();
	public final C_ArrayList18WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add17(C_DotWordLink t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_DotWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final C_DotWordLink p_RemoveLast(){
		// Throws IndexOutOfBoundsException when the list is empty.
		return m_items.remove(m_items.size()-1);
	}
	public final void p_Clear(){
		m_items.clear();
	}
}
