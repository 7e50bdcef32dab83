package word.wordconnect.worlink;

/**
 * Abstract collection base that exposes only a size and a copy-out to an object array.
 */
abstract class C_ICollection10WordLink
{
	public final C_ICollection10WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
