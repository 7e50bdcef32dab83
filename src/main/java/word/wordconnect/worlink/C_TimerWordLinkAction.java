/*
 * Accumulates step deltas from activation and, once they reach the duration, either calls the
 * receiver and keeps running or ends through p_finish.
 */
package word.wordconnect.worlink;

/**
 * Calls its receiver after a time, once or, when repeating, every period.
 */
class C_TimerWordLinkAction extends C_ActionWordLink{
	int m__timeMs=0;
	int m__id=0;
	C_IActionWordLinkCallback m__receiver=null;
	boolean m__repeat=false;
	/**
	 * Reset to zero in p_onActivated, so each activation starts counting afresh.
	 */
	int m__elapsedTime=0;
	public final C_TimerWordLinkAction m_TimerAction_new(int t_timeMs,int t_id,C_IActionWordLinkCallback t_receiver,boolean t_repeat){
		super.m_Action_new();
		m__timeMs=t_timeMs;
		m__id=t_id;
		m__receiver=t_receiver;
		m__repeat=t_repeat;
		return this;
	}
	public final int p_getId(){
		return m__id;
	}
	public final void p_onActivated(C_Node2dWordLink t_node){
		m__elapsedTime=0;
	}
	public final void p_doStep(C_Node2dWordLink t_node,int t_dt){
		m__elapsedTime+=t_dt;
	}
	public final boolean p_isDone(C_Node2dWordLink t_node,int t_dt){
		if(m__elapsedTime<m__timeMs){
			return false;
		}
		if(m__repeat){
			// Subtracting the period instead of zeroing carries any overshoot: a period of 100 and
			// an elapsed time of 130 leave 30 toward the next call.
			m__elapsedTime-=m__timeMs;
			if(m__receiver!=null){
				m__receiver.p_onActionComplete(this,t_node);
			}
			return false;
		}
		p_finish(t_node,m__receiver);
		return true;
	}
}
