/*
 * Abstract collection contract for points offering size, array conversion and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection15WordLink
{
	public final C_ICollection15WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add14( C_PointWordLink t_item );
}
