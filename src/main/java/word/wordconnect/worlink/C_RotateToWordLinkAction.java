/*
 * Tweens a node's angle from the value it has when the action starts to a fixed target, then snaps
 * to that target.
 */
package word.wordconnect.worlink;

/**
 * Turns the node to an angle over a time, along a tween.
 */
class C_RotateToWordLinkAction extends C_ActionWordLink{
	float m__angle=.0f;
	float m__timeMs=.0f;
	C_IActionWordLinkCallback m__receiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startAngle=.0f;
	public final C_RotateToWordLinkAction m_RotateToAction_new(float t_angle,float t_timeMs,C_IActionWordLinkCallback t_receiver,int t_tween){
		super.m_Action_new();
		m__angle=t_angle;
		m__timeMs=t_timeMs;
		m__receiver=t_receiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(C_Node2dWordLink t_node){
		m__elapsedTime=0;
		// The start angle is taken on activation, not on construction, so the tween begins
		// wherever the node is then.
		m__startAngle=t_node.p_angle();
	}
	public final void p_doStep(C_Node2dWordLink t_node,int t_dt){
		m__elapsedTime+=t_dt;
		// The tween gets the change, not the target: from 120 to 0 it is passed 120 and -120.
		t_node.p_setAngle(Bb_TweeningWordLink.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__angle-m__startAngle,(int)m__timeMs));
	}
	public final boolean p_isDone(C_Node2dWordLink t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// Snapping to the exact target removes any tween rounding before the receiver is notified.
		t_node.p_setAngle(m__angle);
		p_finish(t_node,m__receiver);
		return true;
	}
}
