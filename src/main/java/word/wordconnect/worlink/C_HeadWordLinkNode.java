/*
 * Starts the ring of a JSON list; every walk begins after this node and ends when it reaches it
 * again.
 */
package word.wordconnect.worlink;

/**
 * The sentinel of a JSON item list: linked to itself while the list is empty.
 */
class C_HeadWordLinkNode extends C_Node2WordLink{
	public final C_HeadWordLinkNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
