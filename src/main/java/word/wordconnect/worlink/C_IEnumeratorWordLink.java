/*
 * Walks scene nodes; C_Node2dWordLink.p_draw uses one over its children to draw them in order.
 */
package word.wordconnect.worlink;

abstract class C_IEnumeratorWordLink{
	public final C_IEnumeratorWordLink m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract C_Node2dWordLink p_NextObject();
}
