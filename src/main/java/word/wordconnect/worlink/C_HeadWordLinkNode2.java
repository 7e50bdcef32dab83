/*
 * Plays the same role for the particle list: a self-linked head that walks start after and end at.
 */
package word.wordconnect.worlink;

/**
 * The sentinel of the particle list.
 */
class C_HeadWordLinkNode2 extends C_Node8WordLink{
	public final C_HeadWordLinkNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
