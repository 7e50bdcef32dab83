/*
 * Builds the answer grid for one puzzle and keeps it in step with the words' state. m_rowWords,
 * m_rows, m_boxes and m_letters share the row index, so they are always rebuilt together in
 * p_initWith3. Afterwards solved words, revealed letters and wrong guesses redraw rows through
 * p_refreshRow, play sounds and run pop or shake actions.
 */
package word.wordconnect.worlink;

/**
 * A row of letter boxes per word of the puzzle, shortest word first.
 */
class C_WordAreaWordLink extends C_Node2dWordLink implements C_IActionWordLinkCallback{
	float m_rowHeight=.0f;
	float m_homeX=.0f;
	float m_homeY=.0f;
	C_ExtraWordCounterWordLink m_extraCounter=null;
	/**
	 * Parallel arrays: entry i of each belongs to the i-th word in length order.
	 */
	C_WordDataWordLink[] m_rowWords=new C_WordDataWordLink[0];
	C_Node2dWordLink[] m_rows=new C_Node2dWordLink[0];
	C_RoundedRectangleWordLink[][] m_boxes=null;
	C_LabelWordLink[][] m_letters=null;
	public final C_WordAreaWordLink m_WordArea_new(float t_width,float t_height,float t_rowHeight){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,false,false);
		m_rowHeight=t_rowHeight;
		m_extraCounter=new C_ExtraWordCounterWordLink().m_ExtraWordCounter_new(t_rowHeight*0.5f);
		// Centred on the area's bottom edge, which the scene puts on the shelf.
		m_extraCounter.p_setPosition(m_extraCounter.p_width()*0.5f,t_height);
		m_extraCounter.p_visible2(false);
		p_addChild2(m_extraCounter,5);
		return this;
	}
	public final void p_initWith3(C_PuzzleWordLinkData t_puzzle){
		// The scene has placed the area by now; shakes return here.
		m_homeX=p_x();
		m_homeY=p_y();
		// Rows from a previous puzzle are detached first, so a second call starts from an empty
		// area while the counter stays.
		for(int t_i=0;t_i<m_rows.length;t_i++){
			p_removeChild(m_rows[t_i]);
		}
		C_ArrayList9WordLink t_sorted=new C_ArrayList9WordLink().m_ArrayList_new();
		// Extra words get no row; they only show up through the extra-word counter.
		for(int t_i=0;t_i<t_puzzle.m_words.p_Size();t_i++){
			if(!t_puzzle.m_words.p_Get2(t_i).m_isExtraWord){
				t_sorted.p_Add10(t_puzzle.m_words.p_Get2(t_i));
			}
		}
		t_sorted.p_Sort(false,new C_LengthWordLinkComparator().m_LengthComparator_new());
		int t_n=t_sorted.p_Size();
		// Each row gets the smaller of the configured height and an equal share: height 400 with 4
		// words and m_rowHeight 120 gives min(120, 100) = 100.
		float t_rowH=Bb_MathWordLink.g_Min2(m_rowHeight,p_height()/t_n);
		// Boxes fill 85% of a row, and the longest word (the last) fits the width.
		float t_box=Bb_MathWordLink.g_Min2(t_rowH*0.85f,p_width()/(t_sorted.p_Get2(t_n-1).m_word.length()*1.1f));
		m_rowWords=new C_WordDataWordLink[t_n];
		m_rows=new C_Node2dWordLink[t_n];
		m_boxes=new C_RoundedRectangleWordLink[t_n][];
		m_letters=new C_LabelWordLink[t_n][];
		for(int t_i=0;t_i<t_n;t_i++){
			C_WordDataWordLink t_word=t_sorted.p_Get2(t_i);
			int t_len=t_word.m_word.length();
			m_rowWords[t_i]=t_word;
			m_rows[t_i]=new C_Node2dWordLink().m_Node2d_new();
			// A row is len boxes plus len - 1 gaps of 0.1 box: 5 letters give 5 + 0.4 = 5.4 boxes.
			m_rows[t_i].p_setSize(t_box*(1.1f*t_len-0.1f),t_box,false,false);
			// Rows are centred across and split the height into n equal bands: with n = 4 the
			// centres sit at 12.5%, 37.5%, 62.5% and 87.5% of it.
			m_rows[t_i].p_setPosition(p_width()*0.5f,p_height()*(t_i+0.5f)/t_n);
			m_boxes[t_i]=new C_RoundedRectangleWordLink[t_len];
			m_letters[t_i]=new C_LabelWordLink[t_len];
			for(int t_j=0;t_j<t_len;t_j++){
				m_boxes[t_i][t_j]=new C_RoundedRectangleWordLink().m_RoundedRectangle_new(t_box,t_box,t_box*0.2f,C_ImageWordLinkManager.m_COLOR_BOX_BG,false);
				m_boxes[t_i][t_j].p_setPosition(t_box*(1.1f*t_j+0.5f),t_box*0.5f);
				m_letters[t_i][t_j]=new C_LabelWordLink().m_Label_new(t_word.m_word.substring(t_j,t_j+1),Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
				m_letters[t_i][t_j].p_setColor2(C_ImageWordLinkManager.m_COLOR_BOX_TEXT);
				m_letters[t_i][t_j].p_resizeBy2(t_box*0.7f/m_letters[t_i][t_j].p_height(),true,true);
				m_letters[t_i][t_j].p_setPosition(t_box*0.5f,t_box*0.5f);
				m_boxes[t_i][t_j].p_addChild(m_letters[t_i][t_j]);
				m_rows[t_i].p_addChild(m_boxes[t_i][t_j]);
			}
			p_addChild(m_rows[t_i]);
			p_refreshRow(t_i);
		}
		m_extraCounter.p_show(false);
	}
	/**
	 * Shows the revealed letters of a row, or all letters in solved boxes.
	 */
	public final void p_refreshRow(int t_i){
		C_WordDataWordLink t_word=m_rowWords[t_i];
		for(int t_j=0;t_j<m_boxes[t_i].length;t_j++){
			// A letter shows when the word is solved or its index is below m_revealed: with
			// m_revealed = 2 only letters 0 and 1 show.
			m_letters[t_i][t_j].p_visible2(t_word.p_isSolved() || t_j<t_word.m_revealed);
			m_boxes[t_i][t_j].p_setColor2(t_word.p_isSolved()?C_ImageWordLinkManager.m_COLOR_BOX_SOLVED:C_ImageWordLinkManager.m_COLOR_BOX_BG);
		}
	}
	public final void p_onWordSolved(C_WordDataWordLink t_word){
		if(t_word.m_isExtraWord){
			Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_EXTRA_WORD,-1,1.0f);
			p_showExtraWordCounter(true);
			return;
		}
		// Matched by reference, so only the very object placed in m_rowWords finds its row; an
		// equal string from elsewhere finds none.
		for(int t_i=0;t_i<m_rowWords.length;t_i++){
			if(m_rowWords[t_i]==t_word){
				p_refreshRow(t_i);
				// Pops back to full size with an overshoot.
				m_rows[t_i].p_resizeBy2(0.8f,true,true);
				// The factor multiplies the current size, so 0.8 × 1.25 ends at 1.0 over 300;
				// tween 23 is the curve that overshoots.
				m_rows[t_i].p_addAction(new C_ScaleWordLinkAction().m_ScaleAction_new(1.25f,300,null,23));
			}
		}
	}
	public final void p_onWrongWord(){
		Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_WRONG_WORD,-1,1.0f);
		// Cancelling running actions and snapping home first makes a wrong word during a shake
		// restart from rest instead of adding to the offset.
		p_removeAllActions();
		p_setPosition(m_homeX,m_homeY);
		// Offsets are fractions of 3% of the width: at width 300 the area swings to +9, -9, +5.4,
		// -5.4 and back to 0, 50 per step.
		float[] t_offsets={1.0f,-1.0f,0.6f,-0.6f,0.0f};
		C_MoveToWithTweenWordLinkAction t_first=null;
		C_MoveToWithTweenWordLinkAction t_prev=null;
		for(int t_i=0;t_i<t_offsets.length;t_i++){
			C_MoveToWithTweenWordLinkAction t_move=new C_MoveToWithTweenWordLinkAction().m_MoveToWithTweenAction_new(m_homeX+t_offsets[t_i]*p_width()*0.03f,m_homeY,50,null,0);
			if(t_prev==null){
				t_first=t_move;
			}else{
				// Each step is chained to the one before, with this node as target, and only the
				// first is added, so they run one after another.
				t_prev.p_setNextAction(t_move,this);
			}
			t_prev=t_move;
		}
		p_addAction(t_first);
	}
	public final void p_onActionComplete(C_ActionWordLink t_action,C_Node2dWordLink t_node){
	}
	/**
	 * Reveals the next hidden letter of the first unsolved word; returns that word, or null.
	 */
	public final C_WordDataWordLink p_revealLetter2(){
		// Rows are in length order, so letters always go to the shortest unsolved word first.
		for(int t_i=0;t_i<m_rowWords.length;t_i++){
			C_WordDataWordLink t_word=m_rowWords[t_i];
			if(!t_word.p_isSolved()){
				t_word.m_revealed++;
				// Revealing the last letter marks the word solved: a 3-letter word is solved by
				// the third call, and the next call moves on to the following row.
				if(t_word.m_revealed>=t_word.m_word.length()){
					t_word.m_status=1;
				}
				p_refreshRow(t_i);
				Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_REVEAL,-1,1.0f);
				return t_word;
			}
		}
		// Null means every row word is solved; nothing changes and no sound plays.
		return null;
	}
	public final void p_showExtraWordCounter(boolean t_show){
		// The stored count is read on every call, so it shows the value at that moment.
		m_extraCounter.p_setCount(C_DataWordLink.m_getHiddenWordCount());
		m_extraCounter.p_show(t_show);
	}
	public final int p_getFinalWordDelayMs(C_WordDataWordLink t_word){
		// Half a second plus 80 per letter: a 5-letter word waits 500 + 400 = 900 ms.
		return 500+80*t_word.m_word.length();
	}
}
