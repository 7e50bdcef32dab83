/*
 * Input receiver list over an ArrayList with lookup by position and removal by index.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList2WordLink extends C_ICollection2WordLink{
	ArrayList<C_IUserInputWordLinkReceiver> m_items=new ArrayList<C_IUserInputWordLinkReceiver>();
	public final C_ArrayList2WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add3(C_IUserInputWordLinkReceiver t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_IUserInputWordLinkReceiver p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final boolean p_Contains6(C_IUserInputWordLinkReceiver t_item){
		return m_items.contains(t_item);
	}
	public final int p_IndexOf(C_IUserInputWordLinkReceiver t_item){
		// Gives -1 when the receiver is absent; passing that to p_RemoveAt throws, so check it
		// first.
		return m_items.indexOf(t_item);
	}
	public final void p_RemoveAt(int t_index){
		// Later receivers shift down one place.
		m_items.remove(t_index);
	}
}
