/*
 * One touch cycle: a hit inside starts tracking, later updates scroll the content while the finger
 * moves, and release ends tracking and may fire a tap. Tiles are children of one content node
 * whose size grows with each tile.
 */
package word.wordconnect.worlink;

/**
 * Scrolling strip of tiles stacked along one axis. A drag past the scroll threshold scrolls the
 * content; a touch released without a drag is reported as a tap on the tile under it.
 */
class C_CarouselWordLink extends C_Node2dWordLink implements C_IUserInputWordLinkReceiver{
	C_ICarouselWordLinkCallback m_callback=null;
	C_Node2dWordLink m_content=null;
	boolean m_vertical=true;
	/**
	 * True from a hit inside until release; while it is false, input is not taken.
	 */
	boolean m_isTracking=false;
	boolean m_isDragging=false;
	float m_touchX=.0f;
	float m_touchY=.0f;
	/**
	 * The scroll at touch start, so drags are offsets from it and never jump.
	 */
	float m_startScroll=.0f;
	public final C_CarouselWordLink m_Carousel_new(int t_type,C_ICarouselWordLinkCallback t_callback,float t_w,float t_h,boolean t_vertical){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_callback=t_callback;
		m_vertical=t_vertical;
		m_content=new C_Node2dWordLink().m_Node2d_new();
		m_content.p_setSize(0.0f,0.0f,false,false);
		m_content.p_setAnchorPoint(0.0f,0.0f);
		m_content.p_setPosition(0.0f,0.0f);
		p_addChild(m_content);
		return this;
	}
	public final void p_addTile(C_Node2dWordLink t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_vertical){
			// Each tile goes at the current end: heights 100 then 150 land at 0 and 100, making
			// the content 250 tall.
			t_tile.p_setPosition(0.0f,m_content.p_height());
			m_content.p_setSize(Bb_MathWordLink.g_Max2(m_content.p_width(),t_tile.p_width()),m_content.p_height()+t_tile.p_height(),false,false);
		}else{
			t_tile.p_setPosition(m_content.p_width(),0.0f);
			m_content.p_setSize(m_content.p_width()+t_tile.p_width(),Bb_MathWordLink.g_Max2(m_content.p_height(),t_tile.p_height()),false,false);
		}
		m_content.p_addChild(t_tile);
	}
	public final float p_scrollPosition(){
		return m_vertical ? m_content.p_y() : m_content.p_x();
	}
	/**
	 * The offset of the content's start from the carousel's start, clamped so that no gap shows:
	 * with a 1000 carousel and 4000 content it stays within -3000..0.
	 */
	public final void p_setScrollPosition(float t_pos){
		float t_gap=m_vertical ? p_height()-m_content.p_height() : p_width()-m_content.p_width();
		// When the content is shorter, the gap is positive: a 1000 carousel with 600 content
		// allows 0..400.
		t_pos=Bb_MathWordLink.g_Clamp2(t_pos,Bb_MathWordLink.g_Min2(0.0f,t_gap),Bb_MathWordLink.g_Max2(0.0f,t_gap));
		if(m_vertical){
			m_content.p_setPosition(0.0f,t_pos);
		}else{
			m_content.p_setPosition(t_pos,0.0f);
		}
	}
	public final boolean p_receiveInput(){
		float t_x=Bb_InputWordLink.g_TouchX(0);
		float t_y=Bb_InputWordLink.g_TouchY(0);
		// Only pointer 0 is read; a hit outside leaves any tracking as it was.
		if(Bb_InputWordLink.g_TouchHit(0)>0 && p_containsPoint(t_x,t_y)){
			m_isTracking=true;
			m_isDragging=false;
			m_touchX=t_x;
			m_touchY=t_y;
			m_startScroll=p_scrollPosition();
		}
		if(!m_isTracking){
			return false;
		}
		if(Bb_InputWordLink.g_TouchDown(0)!=0){
			// Dragging starts once the finger moves farther than the threshold from the touch
			// point, and it then stays on until release.
			if(!m_isDragging && (float)Math.hypot(t_x-m_touchX,t_y-m_touchY)>Bb_DirectorWordLink.g_scrollThreshold){
				m_isDragging=true;
			}
			if(m_isDragging){
				p_setScrollPosition(m_startScroll+(m_vertical ? t_y-m_touchY : t_x-m_touchX));
			}
			return true;
		}
		// Released: a touch that never dragged is a tap, even when it began in this same update.
		m_isTracking=false;
		if(!m_isDragging){
			// Taps go to the first child under the touch, identified by its index among the tiles.
			for(int t_i=0;t_i<m_content.m_children.p_Size();t_i=t_i+1){
				C_Node2dWordLink t_tile=m_content.m_children.p_Get2(t_i);
				if(t_tile.p_containsPoint(t_x,t_y)){
					m_callback.p_onCarouselTileTap(t_i,t_tile,t_x,t_y);
					break;
				}
			}
		}
		return true;
	}
}
