/*
 * Abstract collection contract for rays offering size, array conversion and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection17WordLink
{
	public final C_ICollection17WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add16( C_RayWordLink t_item );
}
