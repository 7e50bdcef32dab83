/*
 * Abstract collection contract for keyboard tiles. It covers adding, removing and testing
 * membership of single tiles, clearing, checking emptiness, bulk-adding from another collection of
 * the same type, and copying out either to a new array or into a given one. m_ICollection_new
 * returns this so construction can be chained.
 */
package word.wordconnect.worlink;

abstract class C_ICollection14WordLink
{
	public final C_ICollection14WordLink m_ICollection_new(){
		return this;
	}

	public abstract boolean p_Add13( c_KeyboardTile t_item );
	public abstract boolean p_Remove6( c_KeyboardTile t_item );
	public abstract int p_FillArray( Object[] t_arg );
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract boolean p_AddAll( C_ICollection14WordLink t_collection );
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Contains9( c_KeyboardTile t_item );
}
