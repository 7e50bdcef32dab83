/*
 * An abstract indexed list of scene nodes whose subclasses supply p_Get2.
 */
package word.wordconnect.worlink;

/**
 * An indexed node collection; m_modCount counts the changes, so enumerators can fail fast.
 */
abstract class C_IList4WordLink extends C_ICollection4WordLink{
	int m_modCount=0;
	public abstract C_Node2dWordLink p_Get2(int t_index);
}
