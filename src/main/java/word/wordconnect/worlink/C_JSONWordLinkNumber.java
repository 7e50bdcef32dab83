/*
 * Stores a JSON number as a double.
 */
package word.wordconnect.worlink;

class C_JSONWordLinkNumber extends C_JSONWordLinkDataItem{
	double m_value=0.0;
	public final C_JSONWordLinkNumber m_JSONNumber_new(double t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		// Truncates toward zero, so -2.7 gives -2.
		return (int)m_value;
	}
	public final float p_ToFloat(){
		return (float)m_value;
	}
	public final String p_ToJSONString(){
		// Whole values below 1e15 in magnitude drop the fraction: 3.0 writes 3, while 2.5 writes
		// 2.5.
		return m_value==Math.rint(m_value) && Math.abs(m_value)<1e15 ? String.valueOf((long)m_value) : String.valueOf(m_value);
	}
}
