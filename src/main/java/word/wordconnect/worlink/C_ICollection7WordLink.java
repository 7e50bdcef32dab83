/*
 * Abstract collection contract for emitters offering only adding items and array conversion.
 */
package word.wordconnect.worlink;

abstract class C_ICollection7WordLink
{
	public final C_ICollection7WordLink m_ICollection_new(){
		return this;
	}

	public abstract boolean p_Add8( C_EmitterWordLink t_item );
	public abstract Object[] p_ToArray();
}
