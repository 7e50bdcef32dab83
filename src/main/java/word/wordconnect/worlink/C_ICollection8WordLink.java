/*
 * Abstract collection contract for nine-slice buttons offering size, array conversion and adding
 * items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection8WordLink
{
	public final C_ICollection8WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add9( C_NineSliceWordLinkButton t_item );
}
