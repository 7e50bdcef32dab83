/*
 * Abstract comparator base; subclasses order two objects through p_Compare3, which returns an int.
 */
package word.wordconnect.worlink;

abstract class C_IComparatorWordLink
{
	public final C_IComparatorWordLink m_IComparator_new()
	{
		return this;
	}

	public abstract int p_Compare3( Object t_a,Object t_b );
}
