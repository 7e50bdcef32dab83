/*
 * Base of timed actions that can be chained: each action holds the action and node that follow it,
 * and finishing queues that next action on its node.
 */
package word.wordconnect.worlink;

/**
 * Something a node does over time. The node steps it each update until p_isDone says it ended;
 * an action that ends hands its next action, if any, to the next node.
 */
abstract class C_ActionWordLink{
	boolean m_isDead=false;
	C_ActionWordLink m__nextAction=null;
	C_Node2dWordLink m__nextNode=null;
	public final C_ActionWordLink m_Action_new(){
		return this;
	}
	public abstract void p_onActivated(C_Node2dWordLink t_node);
	public abstract void p_doStep(C_Node2dWordLink t_node,int t_dt);
	public abstract boolean p_isDone(C_Node2dWordLink t_node,int t_dt);
	public final void p_setNextAction(C_ActionWordLink t_action,C_IActionWordLinkCallback t_node){
		m__nextAction=t_action;
		// The node must be a C_Node2dWordLink, or the cast throws ClassCastException.
		m__nextNode=(C_Node2dWordLink)t_node;
	}
	public final C_ActionWordLink p_nextAction(){
		return m__nextAction;
	}
	public final C_Node2dWordLink p_nextNode(){
		return m__nextNode;
	}
	/**
	 * Chains the next action, then tells the receiver; the end of every action does this.
	 */
	public final void p_finish(C_Node2dWordLink t_node,C_IActionWordLinkCallback t_receiver){
		// The next action is queued before the receiver is told, so the receiver already finds it
		// on its node.
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(t_receiver!=null){
			t_receiver.p_onActionComplete(this,t_node);
		}
	}
}
