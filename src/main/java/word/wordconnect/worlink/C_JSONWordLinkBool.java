/*
 * Holds one boolean; p_ToJSONString writes the bare word true or false, which the reader turns
 * back into this type.
 */
package word.wordconnect.worlink;

class C_JSONWordLinkBool extends C_JSONWordLinkDataItem{
	boolean m_value=false;
	public final C_JSONWordLinkBool m_JSONBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
