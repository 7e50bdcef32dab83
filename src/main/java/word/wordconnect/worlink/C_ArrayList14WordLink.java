/*
 * Keyboard tile list over an ArrayList with membership, removal, bulk copy and clear.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList14WordLink extends C_ICollection14WordLink{
	ArrayList<c_KeyboardTile> m_items=new ArrayList<c_KeyboardTile>();
	public final C_ArrayList14WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add13(c_KeyboardTile t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final c_KeyboardTile p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final boolean p_Remove6(c_KeyboardTile t_item){
		// Removes only the first equal tile.
		return m_items.remove(t_item);
	}
	public final int p_FillArray(Object[] t_array){
		// The array must hold at least p_Size items.
		for(int t_i=0;t_i<m_items.size();t_i++){
			t_array[t_i]=m_items.get(t_i);
		}
		return m_items.size();
	}
	public final boolean p_AddAll(C_ICollection14WordLink t_collection){
		for(Object t_item : t_collection.p_ToArray()){
			// Each item is cast, so a collection holding anything but tiles throws
			// ClassCastException.
			m_items.add((c_KeyboardTile)t_item);
		}
		// True when the source had items, whether or not they were already present.
		return t_collection.p_Size()>0;
	}
	public final boolean p_IsEmpty(){
		return m_items.isEmpty();
	}
	public final boolean p_Contains9(c_KeyboardTile t_item){
		return m_items.contains(t_item);
	}
	public final void p_Clear(){
		m_items.clear();
	}
}
