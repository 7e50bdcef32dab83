/*
 * Draws a rounded bar whose length and angle are set from two points.
 */
package word.wordconnect.worlink;

/**
 * A thin bar from its start point (the anchor) to an end point.
 */
class C_RayWordLink extends C_RoundedRectangleWordLink{
	public final C_RayWordLink m_Ray_new(float t_thickness){
		super.m_RoundedRectangle_new(t_thickness,t_thickness,t_thickness*0.5f,C_ImageWordLinkManager.m_COLOR_RAY,false);
		// Anchored at the left middle, so the bar starts at its position and is centred across its
		// thickness.
		p_setAnchorPoint(0.0f,0.5f);
		return this;
	}
	public final void p_setPoints(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		p_setPosition(t_x1,t_y1);
		// From (0,0) to (3,4) the length is 5; the length never drops below the thickness, so
		// equal points give a round dot.
		p_setSize(Bb_MathWordLink.g_Max2((float)Math.sqrt(t_dx*t_dx+t_dy*t_dy),p_height()),p_height(),false,false);
		// Screen y points down and angles turn counter-clockwise.
		p_setAngle((float)-Math.toDegrees(Math.atan2(t_dy,t_dx)));
	}
}
