/*
 * Keeps each colour as one shared {r,g,b} array of 0-255 values. p_setColor2 stores the array
 * itself, so changing an entry here recolours every node that was given that colour.
 */
package word.wordconnect.worlink;

/**
 * Game colours {r,g,b}. The scene backgrounds are dark blue; dialog bodies are m_COLOR_DIALOG_BG.
 */
class C_ImageWordLinkManager{
	static int[] m_COLOR_BOX_BG=new int[]{255,255,255};
	static int[] m_COLOR_BOX_SOLVED=new int[]{56,168,84};
	static int[] m_COLOR_BOX_TEXT=new int[]{33,37,58};
	static int[] m_COLOR_BTN_TEXT_SHADOW=new int[]{20,60,30};
	static int[] m_COLOR_COIN_TEXT=new int[]{90,50,0};
	static int[] m_COLOR_DIALOG_BG=new int[]{252,244,226};
	static int[] m_COLOR_DIALOG_HEADER_TEXT=new int[]{255,255,255};
	static int[] m_COLOR_DLG_BTN_BG=new int[]{255,226,170};
	static int[] m_COLOR_DLG_TEXT=new int[]{62,39,25};
	static int[] m_COLOR_EXTRA_WORD_COUNTER_TEXT=new int[]{110,50,0};
	static int[] m_COLOR_EXTRA_WORD_LABEL_SHADOW=new int[]{8,18,40};
	static int[] m_COLOR_HEADER_TEXT_BG=new int[]{38,86,158};
	static int[] m_COLOR_PUZZLE_SCENE_TEXT=new int[]{40,90,170};
	/**
	 * Also used as the colour of the keyboard's selection dots.
	 */
	static int[] m_COLOR_RAY=new int[]{245,140,30};
	static int[] m_COLOR_SLIDER_GROOVE_SHADE=new int[]{150,128,105};
	static int[] m_COLOR_TILE_BG=new int[]{250,248,240};
	static int[] m_COLOR_TILE_SELECTED=new int[]{245,140,30};
	static int[] m_COLOR_TILE_TEXT=new int[]{33,37,58};
}
