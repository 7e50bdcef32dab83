package word.wordconnect.worlink;

/**
 * Holds an integer x, y pair; the no-argument constructor leaves both at 0.
 */
class C_FrameWordLink{
	int m_x=0;
	int m_y=0;
	public final C_FrameWordLink m_Frame_new(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final C_FrameWordLink m_Frame_new2(){
		return this;
	}
}
