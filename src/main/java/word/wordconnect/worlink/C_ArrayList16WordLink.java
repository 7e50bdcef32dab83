/*
 * List of level pucks over an ArrayList with add, size, indexed read and array copy; reads outside
 * 0..size-1 throw.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList16WordLink extends C_ICollection16WordLink{
	ArrayList<C_LevelWordLinkPuck> m_items=new ArrayList<C_LevelWordLinkPuck>();
	public final C_ArrayList16WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add15(C_LevelWordLinkPuck t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_LevelWordLinkPuck p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
}
