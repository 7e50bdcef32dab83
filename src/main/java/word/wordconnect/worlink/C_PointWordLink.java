/*
 * Two float coordinates that several members fill in place.
 */
package word.wordconnect.worlink;

class C_PointWordLink{
	float m_x=.0f;
	float m_y=.0f;
	public final C_PointWordLink m_Point_new2(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
