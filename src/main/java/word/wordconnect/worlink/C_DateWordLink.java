/*
 * Wraps a date array and orders dates field by field, from year down to second.
 */
package word.wordconnect.worlink;

class C_DateWordLink implements C_IComparableWordLink{
	int[] m_date=null;
	/**
	 * t_date: year, month, day, hour, minute, second (and ms, not compared).
	 */
	public final C_DateWordLink m_Date_new2(int[] t_date){
		// Keeps the given array itself, not a copy.
		m_date=t_date;
		return this;
	}
	public final int p_Compare4(Object t_other){
		int[] t_o=((C_DateWordLink)t_other).m_date;
		for(int t_i=0;t_i<6;t_i++){
			if(m_date[t_i]!=t_o[t_i]){
				// Returns the difference of the first unequal field; month fields 3 and 5 give -2.
				return m_date[t_i]-t_o[t_i];
			}
		}
		return 0;
	}
}
