/*
 * Particle list over an ArrayList; p_RemoveLast pops the newest particle without shifting the
 * others.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_ArrayList6WordLink extends C_ICollection6WordLink{
	ArrayList<C_ParticleWordLink> m_items=new ArrayList<C_ParticleWordLink>();
	public final C_ArrayList6WordLink m_ArrayList_new(){
		return this;
	}
	public final boolean p_Add7(C_ParticleWordLink t_item){
		return m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final C_ParticleWordLink p_Get2(int t_index){
		return m_items.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_items.toArray();
	}
	public final boolean p_Remove4(C_ParticleWordLink t_item){
		return m_items.remove(t_item);
	}
	public final C_ParticleWordLink p_RemoveLast(){
		// Throws IndexOutOfBoundsException when the list is empty.
		return m_items.remove(m_items.size()-1);
	}
}
