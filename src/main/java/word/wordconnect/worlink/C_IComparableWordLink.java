/*
 * Lets an object compare itself with another object through p_Compare4, which returns an int.
 */
package word.wordconnect.worlink;

interface C_IComparableWordLink
{
	int p_Compare4( Object t_other );
}
