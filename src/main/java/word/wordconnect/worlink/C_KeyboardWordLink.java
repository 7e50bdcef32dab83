/*
 * Places one tile per letter of the root word on a ring and reads touches to chain tiles into a
 * word, with dots and rays drawn under the chosen tiles. In p_receiveInput, a touch on a tile
 * starts a word, dragging over new tiles adds letters through p_choose, and lifting the finger
 * reports the word to the scene and clears it. m_chosen, m_dots and m_rays grow together and stay
 * index-aligned, and the last ray follows the finger. A tutorial hand can trace a word's tiles on
 * a timer.
 */
package word.wordconnect.worlink;

import java.util.Arrays;

/**
 * The root word's letters on a wheel; a drag over them builds a word.
 */
class C_KeyboardWordLink extends C_Node2dWordLink implements C_IUserInputWordLinkReceiver,C_IActionWordLinkCallback{
	/**
	 * While set, p_receiveInput ignores all touches.
	 */
	boolean m_isLocked=false;
	C_IPuzzleWordLinkScene m_scene=null;
	float m_tileSize=.0f;
	/**
	 * Holds the tiles in root-word order; m_chosen holds them in the order they were picked.
	 */
	C_ArrayList14WordLink m_tiles=new C_ArrayList14WordLink().m_ArrayList_new();
	C_ArrayList14WordLink m_chosen=new C_ArrayList14WordLink().m_ArrayList_new();
	C_ArrayList18WordLink m_dots=new C_ArrayList18WordLink().m_ArrayList_new();
	C_ArrayList17WordLink m_rays=new C_ArrayList17WordLink().m_ArrayList_new();
	// m_order[i] is the wheel slot of tile i
	int[] m_order=null;
	String m_word="";
	C_SpriteWordLink m_hand=null;
	c_KeyboardTile[] m_tutTiles=null;
	int m_tutStep=0;
	C_TimerWordLinkAction m_tutTimer=null;
	public final C_KeyboardWordLink m_Keyboard_new(float t_size,C_IPuzzleWordLinkScene t_scene){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,false,false);
		m_scene=t_scene;
		m_tileSize=t_size*0.26f;
		return this;
	}
	public final void p_initWith4(String t_rootWord){
		// The old entry and the tutorial point at the old tiles, so both are removed before the
		// tiles are replaced.
		p_clearEntry();
		p_hideTutorial();
		for(int t_i=0;t_i<m_tiles.p_Size();t_i++){
			p_removeChild(m_tiles.p_Get2(t_i));
		}
		m_tiles.p_Clear();
		for(int t_i=0;t_i<t_rootWord.length();t_i++){
			c_KeyboardTile t_tile=new c_KeyboardTile().m_KeyboardTile_new(t_rootWord.substring(t_i,t_i+1),m_tileSize);
			m_tiles.p_Add13(t_tile);
			p_addChild(t_tile);
		}
		p_newOrder();
		p_placeTiles(false);
	}
	public final void p_newOrder(){
		int t_n=m_tiles.p_Size();
		int[] t_old=m_order;
		do{
			m_order=new int[t_n];
			for(int t_i=0;t_i<t_n;t_i++){
				// Builds a permutation with an inside-out shuffle: with t_j in 0..t_i, slot t_j's
				// old value moves to t_i and t_i goes into slot t_j. For example, j values 0,0,1
				// trace [0], then [1,0], then [1,2,0].
				int t_j=(int)Bb_RandomWordLink.g_Rnd3(t_i+1);
				m_order[t_i]=m_order[t_j];
				m_order[t_j]=t_i;
			}
		}while(t_n>1 && Arrays.equals(t_old,m_order));
	}
	public final void p_placeTiles(boolean t_animate){
		int t_n=m_tiles.p_Size();
		for(int t_i=0;t_i<t_n;t_i++){
			// Slot 0 is at the top, the others follow clockwise.
			double t_angle=Math.PI*2.0*m_order[t_i]/t_n-Math.PI*0.5;
			// The ring's radius is 0.33 of the size. With 4 tiles, slot 1 has angle 0, so x is
			// 0.83 of the width and y is half the height.
			float t_x=p_width()*(0.5f+0.33f*(float)Math.cos(t_angle));
			float t_y=p_height()*(0.5f+0.33f*(float)Math.sin(t_angle));
			c_KeyboardTile t_tile=m_tiles.p_Get2(t_i);
			// Stops any running move first so that an old tween does not keep pulling the tile.
			t_tile.p_removeAllActions();
			if(t_animate){
				t_tile.p_addAction(new C_MoveToWithTweenWordLinkAction().m_MoveToWithTweenAction_new(t_x,t_y,300,null,26));
			}else{
				t_tile.p_setPosition(t_x,t_y);
			}
		}
	}
	public final void p_shuffle(){
		p_newOrder();
		p_placeTiles(true);
		Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_SHUFFLE,-1,1.0f);
	}
	/**
	 * The tile whose centre is within t_radius tile sizes of the local point.
	 */
	public final c_KeyboardTile p_tileAt(C_PointWordLink t_p,float t_radius){
		float t_r=t_radius*m_tileSize;
		// The first tile in root-word order that is within range wins.
		for(int t_i=0;t_i<m_tiles.p_Size();t_i++){
			c_KeyboardTile t_tile=m_tiles.p_Get2(t_i);
			float t_dx=t_tile.p_x()-t_p.m_x;
			float t_dy=t_tile.p_y()-t_p.m_y;
			if(t_dx*t_dx+t_dy*t_dy<t_r*t_r){
				return t_tile;
			}
		}
		return null;
	}
	public final void p_choose(c_KeyboardTile t_tile){
		if(!m_chosen.p_IsEmpty()){
			// The ray that followed the finger now joins the last tile to this one.
			c_KeyboardTile t_last=m_chosen.p_Get2(m_chosen.p_Size()-1);
			m_rays.p_Get2(m_rays.p_Size()-1).p_setPoints(t_last.p_x(),t_last.p_y(),t_tile.p_x(),t_tile.p_y());
		}
		t_tile.p_setChosen(true);
		m_chosen.p_Add13(t_tile);
		m_word=m_word+t_tile.m_letter;
		// Dot and rays lie under the tiles; the dot shows as a ring around the chosen tile.
		C_DotWordLink t_dot=new C_DotWordLink().m_Dot_new(m_tileSize*1.15f);
		t_dot.p_setPosition(t_tile.p_x(),t_tile.p_y());
		m_dots.p_Add17(t_dot);
		p_addChild2(t_dot,-1);
		C_RayWordLink t_ray=new C_RayWordLink().m_Ray_new(m_tileSize*0.16f);
		m_rays.p_Add16(t_ray);
		p_addChild2(t_ray,-1);
		Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_LETTER,-1,1.0f);
		// The scene hears about each letter with t_done false.
		m_scene.p_onWordEntryUpdate(m_word,false);
	}
	public final void p_clearEntry(){
		// Relies on the three lists having the same length and the same indices.
		for(int t_i=0;t_i<m_chosen.p_Size();t_i++){
			m_chosen.p_Get2(t_i).p_setChosen(false);
			p_removeChild(m_dots.p_Get2(t_i));
			p_removeChild(m_rays.p_Get2(t_i));
		}
		m_chosen.p_Clear();
		m_dots.p_Clear();
		m_rays.p_Clear();
		m_word="";
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		C_PointWordLink t_p=p_toLocal(Bb_InputWordLink.g_TouchX(0),Bb_InputWordLink.g_TouchY(0));
		if(m_chosen.p_IsEmpty()){
			// A new entry starts only on a fresh touch that lands on a tile; a drag that starts
			// elsewhere never enters.
			c_KeyboardTile t_tile=Bb_InputWordLink.g_TouchHit(0)!=0?p_tileAt(t_p,0.5f):null;
			if(t_tile==null){
				return false;
			}
			p_choose(t_tile);
		}else if(Bb_InputWordLink.g_TouchDown(0)==0){
			// The word is copied first because p_clearEntry empties m_word; the scene is then told
			// with the keyboard already cleared.
			String t_word=m_word;
			p_clearEntry();
			m_scene.p_onWordEntryUpdate(t_word,true);
			return true;
		}else{
			// A slightly smaller target while dragging, so passing near a tile does not take it.
			c_KeyboardTile t_tile=p_tileAt(t_p,0.42f);
			if(t_tile!=null && !t_tile.m_chosen){
				p_choose(t_tile);
			}
		}
		// After choosing or dragging, the loose ray runs from the last chosen tile to the finger.
		c_KeyboardTile t_last=m_chosen.p_Get2(m_chosen.p_Size()-1);
		m_rays.p_Get2(m_rays.p_Size()-1).p_setPoints(t_last.p_x(),t_last.p_y(),t_p.m_x,t_p.m_y);
		return true;
	}
	public final void p_showTutorial(String t_word){
		p_hideTutorial();
		// Each letter takes a different tile, so a repeated letter uses two tiles.
		m_tutTiles=new c_KeyboardTile[t_word.length()];
		C_ArrayList14WordLink t_used=new C_ArrayList14WordLink().m_ArrayList_new();
		for(int t_i=0;t_i<t_word.length();t_i++){
			for(int t_j=0;t_j<m_tiles.p_Size();t_j++){
				c_KeyboardTile t_tile=m_tiles.p_Get2(t_j);
				if(t_tile.m_letter.equals(t_word.substring(t_i,t_i+1)) && !t_used.p_Contains9(t_tile)){
					t_used.p_Add13(t_tile);
					m_tutTiles[t_i]=t_tile;
					break;
				}
			}
		}
		m_hand=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/hand.png","",1,C_ImageWordLink.m_DefaultFlags));
		m_hand.p_resizeBy2(m_tileSize*0.9f/m_hand.p_height(),true,true);
		m_hand.p_setAnchorPoint(0.3f,0.1f);
		p_addChild2(m_hand,2);
		// Starting at -1 lets this first call move to step 0 and place the hand at once; the timer
		// gets this keyboard as its callback for the later steps.
		m_tutStep=-1;
		p_onActionComplete(null,this);
		m_tutTimer=new C_TimerWordLinkAction().m_TimerAction_new(700,0,this,true);
		p_addAction(m_tutTimer);
	}
	public final void p_hideTutorial(){
		// m_hand also serves as the flag that a tutorial is running.
		if(m_hand!=null){
			p_removeChild(m_hand);
			p_removeAction(m_tutTimer);
			m_hand=null;
		}
	}
	/**
	 * Tutorial timer: the hand jumps to the first letter, then moves on one letter a tick.
	 */
	public final void p_onActionComplete(C_ActionWordLink t_action,C_Node2dWordLink t_node){
		// Wraps past the last letter back to the first, where the hand jumps instead of gliding.
		m_tutStep=(m_tutStep+1)%m_tutTiles.length;
		c_KeyboardTile t_tile=m_tutTiles[m_tutStep];
		m_hand.p_removeAllActions();
		if(m_tutStep==0){
			m_hand.p_setPosition(t_tile.p_x(),t_tile.p_y());
		}else{
			m_hand.p_addAction(new C_MoveToWithTweenWordLinkAction().m_MoveToWithTweenAction_new(t_tile.p_x(),t_tile.p_y(),500,null,26));
		}
	}
}
