/*
 * Iterates a circular JSON item list from the node after its sentinel head until it returns to the
 * head; JSON arrays and m_readInts use it.
 */
package word.wordconnect.worlink;

/**
 * Walks a JSON item list; it moves on before returning an item, so that item may be removed.
 */
class C_EnumeratorWordLink{
	C_ListWordLink m__list=null;
	C_Node2WordLink m__curr=null;
	public final C_EnumeratorWordLink m_Enumerator_new(C_ListWordLink t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// An empty list's head is its own successor, so this is false at once.
		return m__curr!=m__list.m__head;
	}
	public final C_JSONWordLinkDataItem p_NextObject(){
		C_JSONWordLinkDataItem t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
