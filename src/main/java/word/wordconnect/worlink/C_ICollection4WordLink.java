/*
 * Abstract collection contract for nodes with add, remove, contains, clear, size, array
 * conversion, enumeration and sorting. The base class stores a comparator that callers can get and
 * set. p_Sort instead receives its comparator as an argument, together with a descending flag.
 */
package word.wordconnect.worlink;

abstract class C_ICollection4WordLink
{
	/**
	 * Null until p_Comparator2 sets it; this base only stores and returns it.
	 */
	C_IComparatorWordLink m_comparator;
	
	public C_ICollection4WordLink()
	{
		m_comparator = null;
	}
	
	public final C_IComparatorWordLink p_Comparator()
	{
		return m_comparator;
	}
	
	public final void p_Comparator2( C_IComparatorWordLink t_value )
	{
		m_comparator = t_value;
	}

	/**
	 * Delegates to the subclass's p_Enumerator, so both entry points yield the same kind of
	 * enumerator.
	 */
	public final C_IEnumeratorWordLink p_ObjectEnumerator()
	{
		return p_Enumerator();
	}

	public final C_ICollection4WordLink m_ICollection_new()
	{
		return this;
	}

	public abstract boolean p_Add5( C_Node2dWordLink t_item );
	public abstract boolean p_Contains8( C_Node2dWordLink t_item );
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract C_IEnumeratorWordLink p_Enumerator();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove3( C_Node2dWordLink t_item );
	public abstract void p_Sort( boolean t_desc,C_IComparatorWordLink t_comparator );
}
