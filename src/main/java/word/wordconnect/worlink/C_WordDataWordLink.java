/*
 * Holds one puzzle word, whether it is an extra word and how many letters are shown; only status 1
 * counts as solved.
 */
package word.wordconnect.worlink;

class C_WordDataWordLink{
	String m_word="";
	// 1 = solved
	int m_status=0;
	boolean m_isExtraWord=false;
	// Leading letters shown by hints
	int m_revealed=0;
	public final C_WordDataWordLink m_WordData_new(String t_word,boolean t_isExtraWord){
		m_word=t_word;
		m_isExtraWord=t_isExtraWord;
		return this;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
}
