/*
 * Animates a node's alpha linearly from its value at activation to a target, over a time given in
 * seconds. When done, it sets the exact target, starts any chained action and tells the receiver.
 */
package word.wordconnect.worlink;

class C_FadeWordLinkAction extends C_ActionWordLink{
	int m__elapsedTime=0;
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	float m__rate=.0f;
	C_IActionWordLinkCallback m__receiver=null;
	int m__timeMs=0;
	public final void p_init3(float t_alpha,float t_time,C_IActionWordLinkCallback t_receiver){
		m__finalAlpha=t_alpha;
		m__timeMs=(int)(t_time*1000.0f);
		m__receiver=t_receiver;
	}
	public final C_FadeWordLinkAction m_FadeAction_new(float t_alpha,float t_time,C_IActionWordLinkCallback t_receiver){
		super.m_Action_new();
		p_init3(t_alpha,t_time,t_receiver);
		return this;
	}
	public final C_FadeWordLinkAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(C_Node2dWordLink t_node){
		m__elapsedTime=0;
		m__origAlpha=t_node.p_alpha();
		// Alpha change per millisecond: fading from 1 to 0 over 0.5 s gives -0.002 per ms.
		m__rate=(m__finalAlpha-m__origAlpha)/m__timeMs;
	}
	public final boolean p_isDone(C_Node2dWordLink t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		// Snaps to the exact target, because the last step can overshoot it.
		t_node.p_setAlpha(m__finalAlpha,true);
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(m__receiver!=null){
			m__receiver.p_onActionComplete(this,t_node);
		}
		return true;
	}
	public final void p_doStep(C_Node2dWordLink t_node,int t_dt){
		m__elapsedTime+=t_dt;
		t_node.p_setAlpha(m__origAlpha+m__rate*m__elapsedTime,true);
	}
}
