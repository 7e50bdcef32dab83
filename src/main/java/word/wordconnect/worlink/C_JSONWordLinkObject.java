/*
 * Maps names to JSON values in a LinkedHashMap, so the output keeps insertion order. The typed
 * getters convert whatever item they find. A present value of another kind therefore gives that
 * type's fallback, such as 0 for a string read as an int, rather than the caller's default.
 */
package word.wordconnect.worlink;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named JSON values; the typed getters give the default when a name is absent.
 */
class C_JSONWordLinkObject extends C_JSONWordLinkDataItem{
	LinkedHashMap<String,C_JSONWordLinkDataItem> m_values=new LinkedHashMap<String,C_JSONWordLinkDataItem>();
	public final C_JSONWordLinkObject m_JSONObject_new(){
		return this;
	}
	public final C_JSONWordLinkDataItem p_GetItem(String t_name){
		return m_values.get(t_name);
	}
	public final int p_GetItem3(String t_name,int t_default){
		C_JSONWordLinkDataItem t_item=p_GetItem(t_name);
		return t_item!=null ? t_item.p_ToInt() : t_default;
	}
	public final float p_GetItem4(String t_name,float t_default){
		C_JSONWordLinkDataItem t_item=p_GetItem(t_name);
		return t_item!=null ? t_item.p_ToFloat() : t_default;
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		C_JSONWordLinkDataItem t_item=p_GetItem(t_name);
		return t_item!=null ? t_item.p_ToBool() : t_default;
	}
	public final void p_AddItem(String t_name,C_JSONWordLinkDataItem t_item){
		// Adding an existing name replaces its value but keeps its original place in the order.
		m_values.put(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new C_JSONWordLinkBool().m_JSONBool_new(t_value));
	}
	public final void p_AddPrim(String t_name,int t_value){
		p_AddItem(t_name,new C_JSONWordLinkNumber().m_JSONNumber_new(t_value));
	}
	public final void p_AddPrim(String t_name,float t_value){
		p_AddItem(t_name,new C_JSONWordLinkNumber().m_JSONNumber_new(t_value));
	}
	public final String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder("{");
		for(Map.Entry<String,C_JSONWordLinkDataItem> t_entry : m_values.entrySet()){
			// A comma comes before every entry after the first, since the builder then holds more
			// than the opening brace. Names are quoted and escaped like strings, e.g.
			// {"a":1,"b":true}.
			t_out.append(t_out.length()>1 ? "," : "").append(new C_JSONWordLinkString().m_JSONString_new(t_entry.getKey()).p_ToJSONString()).append(":").append(t_entry.getValue().p_ToJSONString());
		}
		return t_out.append("}").toString();
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
