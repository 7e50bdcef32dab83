package word.wordconnect.worlink;

/**
 * Boxes a single float built from an int or a float, with string and float accessors.
 * m_FloatObject_new3 leaves the value at 0.
 */
class C_FloatWordLinkObject{
	float m_value=.0f;
	public final C_FloatWordLinkObject m_FloatObject_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final C_FloatWordLinkObject m_FloatObject_new2(float t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final C_FloatWordLinkObject m_FloatObject_new3(){
		return this;
	}
}
