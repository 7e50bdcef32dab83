/*
 * Shows a hand pointing at a spot and, when animated, pumps it down and up on a timer. A repeating
 * 400 ms timer on the layer calls p_onActionComplete, which flips m_isPressed and adds a 150 ms
 * scale action to the hand. p_hideHand stops both and restores the hand's size.
 */
package word.wordconnect.worlink;

/**
 * Overlay with a hand that shows where to tap.
 */
class C_TutorialWordLinkLayer extends C_Node2dWordLink implements C_IActionWordLinkCallback{
	C_SpriteWordLink m_hand=null;
	float m_handHeight=.0f;
	boolean m_isPressed=false;
	public final C_TutorialWordLinkLayer m_TutorialLayer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_hand=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/hand.png","",1,C_ImageWordLink.m_DefaultFlags));
		// The hand's rest height is 7% of the layer height.
		m_handHeight=t_h*0.07f;
		m_hand.p_resizeBy2(m_handHeight/m_hand.p_height(),true,true);
		// The fingertip is the anchor, so the hand points at its position.
		m_hand.p_setAnchorPoint(0.3f,0.1f);
		m_hand.p_visible2(false);
		p_addChild(m_hand);
		return this;
	}
	public final void p_doTapAt(float t_x,float t_y,boolean t_animate){
		// Hiding first clears any earlier timer, so repeated taps never stack animations.
		p_hideHand();
		m_hand.p_setPosition(t_x,t_y);
		m_hand.p_visible2(true);
		if(t_animate){
			// Every 400 ms the hand alternately presses (shrinks to 80%) and lifts back.
			p_addAction(new C_TimerWordLinkAction().m_TimerAction_new(400,0,this,true));
		}
	}
	public final void p_hideHand(){
		p_removeAllActions();
		m_hand.p_removeAllActions();
		// Restores the rest height in case the hand was hidden while pressed.
		m_hand.p_resizeBy2(m_handHeight/m_hand.p_height(),true,true);
		m_isPressed=false;
		m_hand.p_visible2(false);
	}
	public final boolean p_isActive(){
		return m_hand.p_visible();
	}
	public final void p_onActionComplete(C_ActionWordLink t_action,C_Node2dWordLink t_node){
		m_isPressed=!m_isPressed;
		// The scale factor is relative to the size at activation: a 70-high hand presses to 56,
		// and lifting uses 70/56 = 1.25 to return to 70.
		m_hand.p_addAction(new C_ScaleWordLinkAction().m_ScaleAction_new(m_isPressed ? 0.8f : m_handHeight/m_hand.p_height(),150,null,0));
	}
}
