/*
 * RGB triples, each component 0 to 255, shared by UI drawing code.
 */
package word.wordconnect.worlink;

class C_UIWordLinkGraphics{
	static int[] m_COLOR_GREY_192=new int[]{192,192,192};
	static int[] m_COLOR_RED=new int[]{220,40,40};
	static int[] m_COLOR_WHITE=new int[]{255,255,255};
}
