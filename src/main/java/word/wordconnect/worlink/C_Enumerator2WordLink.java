/*
 * Iterates a circular particle list, starting at the node after its sentinel head and stopping
 * when it comes back round to the head.
 */
package word.wordconnect.worlink;

/**
 * Walks the particle list; it moves on before returning an item, so that item may be removed.
 */
class C_Enumerator2WordLink{
	C_List2WordLink m__list=null;
	C_Node8WordLink m__curr=null;
	public final C_Enumerator2WordLink m_Enumerator_new(C_List2WordLink t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// An empty list's head links to itself, so this is false at once.
		return m__curr!=m__list.m__head;
	}
	public final C_ParticleWordLink p_NextObject(){
		C_ParticleWordLink t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
