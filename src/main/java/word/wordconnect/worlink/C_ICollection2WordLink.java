/*
 * Abstract collection contract for input receivers offering size, array conversion, a membership
 * test and adding items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection2WordLink
{
	public final C_ICollection2WordLink m_ICollection_new(){
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Contains6( C_IUserInputWordLinkReceiver t_item );
	public abstract boolean p_Add3( C_IUserInputWordLinkReceiver t_item );
}
