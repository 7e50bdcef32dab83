/*
 * Abstract collection contract for dots offering size, array conversion and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection18WordLink
{
	public final C_ICollection18WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add17( C_DotWordLink t_item );
}
