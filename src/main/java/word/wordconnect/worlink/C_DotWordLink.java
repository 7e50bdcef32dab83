/*
 * Draws a filled circle in the ray colour, because the corner radius is half the side.
 */
package word.wordconnect.worlink;

class C_DotWordLink extends C_RoundedRectangleWordLink{
	public final C_DotWordLink m_Dot_new(float t_size){
		super.m_RoundedRectangle_new(t_size,t_size,t_size*0.5f,C_ImageWordLinkManager.m_COLOR_RAY,false);
		return this;
	}
}
