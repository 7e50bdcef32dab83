/*
 * List of puzzle data over an ArrayList that works as a queue through p_Add12 and p_RemoveFirst.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList13WordLink extends C_ICollection13WordLink{
	ArrayList<C_PuzzleWordLinkData> m_items=new ArrayList<C_PuzzleWordLinkData>();
	public final C_ArrayList13WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add12(C_PuzzleWordLinkData t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_PuzzleWordLinkData p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final C_PuzzleWordLinkData p_RemoveFirst(){
		// Shifts every remaining item down one place and throws when the list is empty.
		return m_items.remove(0);
	}
}
