/*
 * List of points over an ArrayList with add, size, indexed read and array copy; reads outside
 * 0..size-1 throw.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList15WordLink extends C_ICollection15WordLink{
	ArrayList<C_PointWordLink> m_items=new ArrayList<C_PointWordLink>();
	public final C_ArrayList15WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add14(C_PointWordLink t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_PointWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
}
