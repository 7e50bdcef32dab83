/*
 * Abstract collection contract for puzzle data offering size, array conversion and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection13WordLink
{
	public final C_ICollection13WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add12( C_PuzzleWordLinkData t_item );
}
