/*
 * Scene list over an ArrayList with size, indexed read and array copy; p_Get2 throws
 * IndexOutOfBoundsException outside 0..size-1.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

/**
 * The director's scene stack.
 */
class C_ArrayList10WordLink extends C_ICollection10WordLink{
	ArrayList<C_SceneWordLink> m_items=new ArrayList<C_SceneWordLink>();
	public final C_ArrayList10WordLink m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_SceneWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
}
