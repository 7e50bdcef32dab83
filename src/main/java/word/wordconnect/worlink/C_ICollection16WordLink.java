/*
 * Abstract collection contract for level pucks offering size, array conversion and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection16WordLink
{
	public final C_ICollection16WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add15( C_LevelWordLinkPuck t_item );
}
