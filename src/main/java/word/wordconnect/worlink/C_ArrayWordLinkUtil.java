/*
 * Makes a rows-by-columns grid of sprite slots, all null at first.
 */
package word.wordconnect.worlink;

class C_ArrayWordLinkUtil{
	public static C_SpriteWordLink[][] m_createArray(int t_rows,int t_columns){
		return new C_SpriteWordLink[t_rows][t_columns];
	}
}
