/*
 * Parses one puzzle line into word entries and stores each word's progress as an int array under a
 * key built from level and index.
 */
package word.wordconnect.worlink;

/**
 * One puzzle: the root word first, then the other words; the words after ';' are extra words.
 */
class C_PuzzleWordLinkData{
	int m_level=0;
	int m_index=0;
	C_WordDataWordLink m_rootWord=null;
	C_ArrayList9WordLink m_words=new C_ArrayList9WordLink().m_ArrayList_new();
	public final C_PuzzleWordLinkData m_PuzzleData_new(int t_level,int t_index,String t_line){
		m_level=t_level;
		m_index=t_index;
		// For "CAT,ACT;TAC" part 0 gives CAT and ACT, and part 1 gives TAC as an extra word; blank
		// entries are skipped and words are trimmed and upper-cased.
		String[] t_parts=Bb_Std_LangWordLink.split(t_line,";");
		for(int t_k=0;t_k<Bb_Std_LangWordLink.length(t_parts);t_k++){
			String[] t_words=Bb_Std_LangWordLink.split(t_parts[t_k],",");
			for(int t_i=0;t_i<Bb_Std_LangWordLink.length(t_words);t_i++){
				if(t_words[t_i].trim().length()>0){
					m_words.p_Add10(new C_WordDataWordLink().m_WordData_new(t_words[t_i].trim().toUpperCase(),t_k>0));
				}
			}
		}
		// The first word parsed, not a separate field of the line, becomes the root.
		m_rootWord=m_words.p_Get2(0);
		return this;
	}
	/**
	 * Saved value per word: its revealed-letter count, or its length when solved.
	 */
	public final void p_loadProgress(){
		// One value is read for each word in list order, so the order of words in the line must
		// stay stable between saves.
		int[] t_saved=C_DataWordLink.m_readInts("puzzle_"+m_level+"_"+m_index,m_words.p_Size(),0);
		for(int t_i=0;t_i<m_words.p_Size();t_i++){
			C_WordDataWordLink t_word=m_words.p_Get2(t_i);
			t_word.m_revealed=t_saved[t_i];
			if(t_saved[t_i]>=t_word.m_word.length()){
				t_word.m_status=1;
			}
		}
	}
	/**
	 * Returns the first entry equal to t_word; extra words match only when t_withExtra is true,
	 * and null means no match.
	 */
	public final C_WordDataWordLink p_getMatchFor(String t_word,boolean t_withExtra){
		for(int t_i=0;t_i<m_words.p_Size();t_i++){
			C_WordDataWordLink t_data=m_words.p_Get2(t_i);
			if(t_data.m_word.equals(t_word) && (t_withExtra || !t_data.m_isExtraWord)){
				return t_data;
			}
		}
		return null;
	}
	/**
	 * Extra words never block solving; a puzzle with no ordinary words counts as solved.
	 */
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<m_words.p_Size();t_i++){
			if(!m_words.p_Get2(t_i).m_isExtraWord && !m_words.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		return true;
	}
	public final C_WordDataWordLink p_getRandomUnsolvedWord(){
		C_ArrayList9WordLink t_unsolved=new C_ArrayList9WordLink().m_ArrayList_new();
		for(int t_i=0;t_i<m_words.p_Size();t_i++){
			if(!m_words.p_Get2(t_i).m_isExtraWord && !m_words.p_Get2(t_i).p_isSolved()){
				t_unsolved.p_Add10(m_words.p_Get2(t_i));
			}
		}
		// Null when every ordinary word is solved.
		if(t_unsolved.p_Size()==0){
			return null;
		}
		return t_unsolved.p_Get2((int)Bb_RandomWordLink.g_Rnd3(t_unsolved.p_Size()));
	}
	/**
	 * Stores the progress of the whole puzzle; t_word is already in it.
	 */
	public final void p_save2(C_WordDataWordLink t_word,boolean t_commit){
		int[] t_values=new int[m_words.p_Size()];
		for(int t_i=0;t_i<t_values.length;t_i++){
			C_WordDataWordLink t_data=m_words.p_Get2(t_i);
			t_values[t_i]=t_data.p_isSolved()?t_data.m_word.length():t_data.m_revealed;
		}
		C_DataWordLink.m_putInts("puzzle_"+m_level+"_"+m_index,t_values);
		if(p_isSolved()){
			// Records how many puzzles of the level are done: solving index 4 raises the count to
			// at least 5, and a lower index never lowers it.
			C_DataWordLink.m_doneCount[m_level]=Bb_MathWordLink.g_Max(C_DataWordLink.m_doneCount[m_level],m_index+1);
		}
		// Without t_commit the values are only put through C_DataWordLink.m_putInts and
		// C_DataWordLink.m_saveData is not called.
		if(t_commit){
			C_DataWordLink.m_saveData();
		}
	}
}
