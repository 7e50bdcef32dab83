/*
 * Doubly linked list node holding one particle; m_Node_new splices the node between two
 * neighbours, and p_Remove5 joins them back together around it.
 */
package word.wordconnect.worlink;

/**
 * Node of the particle list.
 */
class C_Node8WordLink{
	C_ParticleWordLink m__data=null;
	C_Node8WordLink m__pred=null;
	C_Node8WordLink m__succ=null;
	public final C_Node8WordLink m_Node_new(C_Node8WordLink t_succ,C_Node8WordLink t_pred,C_ParticleWordLink t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// The neighbours must already exist, because both are made to point back at this node.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final C_Node8WordLink m_Node_new2(){
		return this;
	}
	public final void p_Remove5(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
