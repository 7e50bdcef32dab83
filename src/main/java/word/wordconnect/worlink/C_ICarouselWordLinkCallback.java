/*
 * Receives a carousel tile tap with the tile's index, its node and the tap coordinates.
 */
package word.wordconnect.worlink;

interface C_ICarouselWordLinkCallback
{
	void p_onCarouselTileTap( int t_index,C_Node2dWordLink t_tile,float t_x,float t_y );
}
