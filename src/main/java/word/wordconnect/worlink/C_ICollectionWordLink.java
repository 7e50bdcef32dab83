/*
 * Abstract collection base exposing only a size and a copy-out to an object array.
 */
package word.wordconnect.worlink;

//Collection
abstract class C_ICollectionWordLink
{
	public final C_ICollectionWordLink m_ICollection_new()
	{
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
