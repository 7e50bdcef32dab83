/*
 * Abstract collection contract for actions offering adding, removing, a membership test, clearing,
 * size and array conversion.
 */
package word.wordconnect.worlink;

abstract class C_ICollection3WordLink
{
	public final C_ICollection3WordLink m_ICollection_new(){
		return this;
	}

	public abstract boolean p_Remove2( C_ActionWordLink t_item );
	public abstract boolean p_Contains7( C_ActionWordLink t_item );
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add4( C_ActionWordLink t_item );
}
