/*
 * Tweens a node's size as a multiple of its size when the action starts, then snaps to the exact
 * final size.
 */
package word.wordconnect.worlink;

/**
 * Resizes the node and its children by a factor over a time, along a tween.
 */
class C_ScaleWordLinkAction extends C_ActionWordLink{
	float m__factor=.0f;
	int m__timeMs=0;
	C_IActionWordLinkCallback m__receiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	public final C_ScaleWordLinkAction m_ScaleAction_new(float t_factor,int t_timeMs,C_IActionWordLinkCallback t_receiver,int t_tween){
		super.m_Action_new();
		m__factor=t_factor;
		m__timeMs=t_timeMs;
		m__receiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(C_Node2dWordLink t_node){
		m__elapsedTime=0;
		m__startWidth=t_node.p_width();
		m__startHeight=t_node.p_height();
	}
	public final void p_doStep(C_Node2dWordLink t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// The scale runs from 1 to the factor, so factor 0.8 takes a 50-high node down to 40.
		float t_scale=Bb_TweeningWordLink.g_Tweening(m__tween,m__elapsedTime,1.0f,m__factor-1.0f,m__timeMs);
		// Both flags are passed as true, which the class comment ties to resizing the children
		// too.
		t_node.p_setSize(m__startWidth*t_scale,m__startHeight*t_scale,true,true);
	}
	public final boolean p_isDone(C_Node2dWordLink t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// The final size comes from the start size again, so tween rounding does not remain.
		t_node.p_setSize(m__startWidth*m__factor,m__startHeight*m__factor,true,true);
		p_finish(t_node,m__receiver);
		return true;
	}
}
