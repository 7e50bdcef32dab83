/*
 * Abstract collection contract for word data with adding, size, array conversion and sorting. A
 * comparator field that callers can get and set sits beside p_Sort, which takes its own comparator
 * and a descending flag.
 */
package word.wordconnect.worlink;

abstract class C_ICollection9WordLink
{
	/**
	 * Null until p_Comparator2 assigns it; the base class only stores and returns it.
	 */
	C_IComparatorWordLink m_comparator;
	
	public C_ICollection9WordLink()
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

	public final C_ICollection9WordLink m_ICollection_new(){
		return this;
	}

	public abstract boolean p_Add10( C_WordDataWordLink t_item );
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract void p_Sort( boolean t_desc,C_IComparatorWordLink t_comparator );
}
