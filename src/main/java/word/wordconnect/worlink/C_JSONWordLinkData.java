/*
 * Parses JSON text by recursive descent over m_text, with m_pos as the cursor; m_ReadJSON makes a
 * fresh reader for each text. p_Next peeks at the next non-space character without consuming it.
 * p_Expect and the explicit m_pos++ steps do the consuming.
 */
package word.wordconnect.worlink;

/**
 * Reads JSON text into data items. A null value reads as a missing one.
 */
class C_JSONWordLinkData{
	String m_text="";
	int m_pos=0;
	public static C_JSONWordLinkDataItem m_ReadJSON(String t_text){
		C_JSONWordLinkData t_reader=new C_JSONWordLinkData();
		t_reader.m_text=t_text;
		return t_reader.p_ReadItem();
	}
	public final char p_Next(){
		while(Character.isWhitespace(m_text.charAt(m_pos))){
			m_pos++;
		}
		return m_text.charAt(m_pos);
	}
	public final void p_Expect(char t_c){
		if(p_Next()!=t_c){
			Bb_Std_LangWordLink.error("JSON: '"+t_c+"' expected at "+m_pos);
		}
		m_pos++;
	}
	public final C_JSONWordLinkDataItem p_ReadItem(){
		char t_c=p_Next();
		if(t_c=='{'){
			C_JSONWordLinkObject t_object=new C_JSONWordLinkObject().m_JSONObject_new();
			m_pos++;
			// A comma after a member is skipped when present but is not required.
			while(p_Next()!='}'){
				String t_name=p_ReadString();
				p_Expect(':');
				t_object.p_AddItem(t_name,p_ReadItem());
				if(p_Next()==','){
					m_pos++;
				}
			}
			m_pos++;
			// Members read as null are removed, so the typed getters give their defaults.
			t_object.m_values.values().removeIf(java.util.Objects::isNull);
			return t_object;
		}
		if(t_c=='['){
			C_JSONWordLinkArray t_array=new C_JSONWordLinkArray().m_JSONArray_new();
			m_pos++;
			while(p_Next()!=']'){
				t_array.p_AddItem(p_ReadItem());
				if(p_Next()==','){
					m_pos++;
				}
			}
			m_pos++;
			return t_array;
		}
		if(t_c=='"'){
			return new C_JSONWordLinkString().m_JSONString_new(p_ReadString());
		}
		int t_start=m_pos;
		// Anything else is a bare word, read up to the next delimiter or whitespace.
		while(m_pos<m_text.length() && "{}[],:\" \t\r\n".indexOf(m_text.charAt(m_pos))<0){
			m_pos++;
		}
		String t_word=m_text.substring(t_start,m_pos);
		if(t_word.equals("true") || t_word.equals("false")){
			return new C_JSONWordLinkBool().m_JSONBool_new(t_word.equals("true"));
		}
		if(t_word.equals("null")){
			return null;
		}
		// Any other word is parsed as a double, so 3 and 3.0 read alike.
		return new C_JSONWordLinkNumber().m_JSONNumber_new(Double.parseDouble(t_word));
	}
	public final String p_ReadString(){
		p_Expect('"');
		StringBuilder t_out=new StringBuilder();
		for(char t_c=m_text.charAt(m_pos++);t_c!='"';t_c=m_text.charAt(m_pos++)){
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos++);
				// Unlisted escaped characters are kept as they are, so \" gives a quote and \\ a
				// backslash.
				int t_i="bfnrt".indexOf(t_c);
				if(t_c=='u'){
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}else if(t_i>=0){
					t_c="\b\f\n\r\t".charAt(t_i);
				}
			}
			t_out.append(t_c);
		}
		return t_out.toString();
	}
}
