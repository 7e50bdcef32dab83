/*
 * Holds a JSON string: p_ToString gives the raw text, and p_ToJSONString gives the quoted, escaped
 * form.
 */
package word.wordconnect.worlink;

class C_JSONWordLinkString extends C_JSONWordLinkDataItem{
	String m_value="";
	public final C_JSONWordLinkString m_JSONString_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	/**
	 * Quotes the text, escaping quotes, backslashes and control characters.
	 */
	public final String p_ToJSONString(){
		StringBuilder t_out=new StringBuilder("\"");
		for(char t_c : m_value.toCharArray()){
			if(t_c=='"' || t_c=='\\'){
				t_out.append('\\').append(t_c);
			}else if(t_c<0x20){
				t_out.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_out.append(t_c);
			}
		}
		return t_out.append('"').toString();
	}
}
