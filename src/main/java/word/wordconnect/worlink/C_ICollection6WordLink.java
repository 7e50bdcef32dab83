/*
 * Abstract collection contract for particles offering size, array conversion, adding and removing
 * items.
 */
package word.wordconnect.worlink;

abstract class C_ICollection6WordLink
{
	public final C_ICollection6WordLink m_ICollection_new()
	{
		return this;
	}

	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove4( C_ParticleWordLink t_item );
	public abstract boolean p_Add7( C_ParticleWordLink t_item );
}
