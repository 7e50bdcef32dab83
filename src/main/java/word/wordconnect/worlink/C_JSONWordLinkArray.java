/*
 * Stores a JSON array as a list of data items in insertion order; ints are stored as number items.
 */
package word.wordconnect.worlink;

class C_JSONWordLinkArray extends C_JSONWordLinkDataItem{
	C_ListWordLink m_values=new C_ListWordLink().m_List_new();
	public final C_JSONWordLinkArray m_JSONArray_new(){
		return this;
	}
	public final void p_AddItem(C_JSONWordLinkDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim(int t_value){
		p_AddItem(new C_JSONWordLinkNumber().m_JSONNumber_new(t_value));
	}
	public final String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder("[");
		C_EnumeratorWordLink t_enumerator=m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			// HasNext is checked after advancing, so a comma goes only between items: two numbers
			// give [1,2], and none give [].
			t_out.append(t_enumerator.p_NextObject().p_ToJSONString()).append(t_enumerator.p_HasNext() ? "," : "");
		}
		return t_out.append("]").toString();
	}
}
