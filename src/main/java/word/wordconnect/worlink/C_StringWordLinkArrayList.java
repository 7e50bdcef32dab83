/*
 * Holds strings in insertion order, allowing duplicates.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

class C_StringWordLinkArrayList{
	ArrayList<String> m_items=new ArrayList<String>();
	public final C_StringWordLinkArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddString(String t_item){
		m_items.add(t_item);
	}
	public final boolean p_ContainsString(String t_item){
		// Compares with equals, not by reference.
		return m_items.contains(t_item);
	}
	public final String p_GetString(int t_index){
		return m_items.get(t_index);
	}
}
