/*
 * A horizontal slider whose knob position stands for a value from 0 to 1. Tapping the track jumps
 * the value, dragging the knob moves it relative to the grab point, and the callback is told once
 * when a knob drag ends.
 */
package word.wordconnect.worlink;

class C_SliderWordLink extends C_Node2dWordLink implements C_IUserInputWordLinkReceiver{
	C_Node2dWordLink m_knob=null;
	float m_knobMinPos=.0f;
	float m_knobMaxPos=.0f;
	boolean m_isDragging=false;
	float m_touchX=.0f;
	float m_touchY=.0f;
	float m_knobX=.0f;
	float m_knobY=.0f;
	C_ISliderWordLinkCallback m_callback=null;
	float m_touchPadding=.0f;
	float m_value=.0f;
	public final float p_value(){
		return m_value;
	}
	public final void p_value2(float t_value){
		m_value=Bb_MathWordLink.g_Clamp2(t_value, 0.0f, 1.0f);
		// The knob's x is linear between its end positions: with min 10, max 110 and value 0.25,
		// it sits at 35.
		m_knob.p_setPosition(m_knobMinPos+(m_knobMaxPos-m_knobMinPos)*m_value, 0.5f*p_height());
	}
	public final C_SliderWordLink m_Slider_new(float t_w, float t_h, C_Node2dWordLink t_track, C_Node2dWordLink t_knob, int t_knobAnchor, C_ISliderWordLinkCallback t_callback, float t_touchPadding){
		super.m_Node2d_new();
		m_callback=t_callback;
		m_touchPadding=t_touchPadding;
		this.p_setSize(t_w, t_h, true, true);
		m_knob=t_knob;
		t_track.p_setPosition(t_w*0.5f, t_h*0.5f);
		this.p_addChild(t_track);
		this.p_addChild(t_knob);
		float t_knobAnchorOffset=0.0f;
		// With anchor 0 the ends are inset by half the knob width; any other value uses the bare
		// track edges.
		if(t_knobAnchor==0){
			t_knobAnchorOffset=t_knob.p_width()*0.5f;
		}
		m_knobMinPos=t_track.p_left()+t_knobAnchorOffset;
		m_knobMaxPos=t_track.p_right()-t_knobAnchorOffset;
		this.p_value2(0.0f);
		return this;
	}
	public final C_SliderWordLink m_Slider_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(Bb_InputWordLink.g_TouchHit(0)!=0){
			// The knob's hit box grows by m_touchPadding on each side, and the grab point and knob
			// start are stored for the drag.
			if(m_knob.p_containsPoint2(Bb_InputWordLink.g_TouchX(0), Bb_InputWordLink.g_TouchY(0), m_touchPadding, m_touchPadding)){
				m_isDragging=true;
				m_touchX=Bb_InputWordLink.g_TouchX(0);
				m_touchY=Bb_InputWordLink.g_TouchY(0);
				m_knobX=m_knob.p_x();
				m_knobY=m_knob.p_y();
				return true;
			}
			C_PointWordLink t_posInSliderSpace=this.p_toLocal(Bb_InputWordLink.g_TouchX(0), Bb_InputWordLink.g_TouchY(0));
			// A tap between the knob's end positions and within the slider height jumps the value
			// to that spot.
			if(t_posInSliderSpace.m_x>=m_knobMinPos && t_posInSliderSpace.m_x<=m_knobMaxPos && t_posInSliderSpace.m_y>=0.0f && t_posInSliderSpace.m_y<=this.p_height()){
				this.p_value2((t_posInSliderSpace.m_x-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}else{
			if(Bb_InputWordLink.g_TouchDown(0)!=0){
				if(m_isDragging){
					// The knob keeps its offset from the finger. Grabbing at x 50 with the knob at
					// 45 and moving to 80 puts the knob at 75, clamped to the ends.
					float t_snappedX=Bb_MathWordLink.g_Clamp2(Bb_InputWordLink.g_TouchX(0)+m_knobX-m_touchX, m_knobMinPos, m_knobMaxPos);
					this.p_value2((t_snappedX-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
					return true;
				}
			}
		}
		// This is reached on the first frame without a held drag, which ends the drag and fires
		// the callback exactly once.
		if(m_isDragging){
			m_isDragging=false;
			m_callback.p_onSliderValueFinalized(this);
		}
		return false;
	}
	public C_SliderWordLink(){
	}
}
