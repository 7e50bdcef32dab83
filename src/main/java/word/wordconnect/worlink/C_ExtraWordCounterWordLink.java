/*
 * Builds a badge of a star icon with a number on it, beside a shadowed label whose text comes from
 * C_TextWordLinkManager.m_extraWord. Everything is scaled to a standard height given at
 * construction. p_setCount replaces the number and refits it to the star. p_show pops the badge in
 * with scale and rotate actions. When the star's scale action ends, its callback puts the star
 * back to size and, after 5 seconds, shrinks the whole badge.
 */
package word.wordconnect.worlink;

class C_ExtraWordCounterWordLink extends C_Node2dWordLink implements C_IActionWordLinkCallback{
	C_LabelWordLink m_counter=null;
	C_SpriteWordLink m_star=null;
	float m_stdHeight=.0f;
	public final C_ExtraWordCounterWordLink m_ExtraWordCounter_new(float t_stdHeight){
		super.m_Node2d_new();
		m_stdHeight=t_stdHeight;
		C_LabelWordLink t_labelShadow=new C_LabelWordLink().m_Label_new(C_TextWordLinkManager.m_extraWord[Bb_DirectorWordLink.g_uiLanguageId],Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_labelShadow.p_setColor2(C_ImageWordLinkManager.m_COLOR_EXTRA_WORD_LABEL_SHADOW);
		C_LabelWordLink t_labelContent=new C_LabelWordLink().m_Label_new(C_TextWordLinkManager.m_extraWord[Bb_DirectorWordLink.g_uiLanguageId],Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_star=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/star.png","",1,C_ImageWordLink.m_DefaultFlags));
		m_counter=new C_LabelWordLink().m_Label_new("",Bb_UigraphicsWordLink.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_counter.p_setColor2(C_ImageWordLinkManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
		// The factor is the smaller of two ratios, which keeps the number inside half the star's
		// height and half its width. A 100×100 star and an 80×40 label give min(1.25, 0.625), so
		// 0.625.
		m_counter.p_resizeBy2(Bb_MathWordLink.g_Min2((m_star.p_height()*0.5f)/m_counter.p_height(),(m_star.p_width()*0.5f)/m_counter.p_width()),true,true);
		m_counter.p_setPosition(m_star.p_width()*0.52f,m_star.p_height()*0.53f);
		// The counter becomes the star's child before the star is scaled, so it scales with the
		// star.
		m_star.p_addChild(m_counter);
		m_star.p_resizeBy2(m_stdHeight/m_star.p_height(),true,true);
		float t_stdTextHeight=m_stdHeight*0.75f;
		t_labelShadow.p_resizeBy2(t_stdTextHeight/t_labelShadow.p_height(),true,true);
		t_labelContent.p_resizeBy2(t_stdTextHeight/t_labelContent.p_height(),true,true);
		// Width is the star plus a 0.2-star gap plus the text. The shadow sits at 0.56 of the
		// height and the text at 0.53, offsetting the shadow slightly downward.
		p_setSize(m_star.p_width()*1.2f+t_labelContent.p_width(),m_stdHeight,true,true);
		m_star.p_setPosition(m_star.p_width()*0.5f,m_stdHeight*0.5f);
		p_addChild2(m_star,1);
		t_labelShadow.p_setAnchorPoint(0.0f,0.5f);
		t_labelShadow.p_setPosition(m_star.p_width()*1.2f,m_stdHeight*0.56f);
		p_addChild(t_labelShadow);
		t_labelContent.p_setAnchorPoint(0.0f,0.5f);
		t_labelContent.p_setPosition(m_star.p_width()*1.2f,m_stdHeight*0.53f);
		p_addChild(t_labelContent);
		return this;
	}
	public final C_ExtraWordCounterWordLink m_ExtraWordCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setCount(int t_value){
		// Refit after every change, since more digits make the label wider.
		m_counter.p_setText(String.valueOf(t_value),"");
		m_counter.p_resizeBy2(Bb_MathWordLink.g_Min2((m_star.p_height()*0.5f)/m_counter.p_height(),(m_star.p_width()*0.5f)/m_counter.p_width()),true,true);
	}
	public final void p_show(boolean t_show){
		// Acts only when visibility actually changes. Clearing running actions first stops an
		// earlier grow or shrink from overriding this one.
		if(p_visible()!=t_show){
			p_removeAllActions();
			m_star.p_removeAllActions();
			p_visible2(t_show);
			if(t_show){
				{
					// Starts from a tenth of the standard height, and then scale actions with
					// factors 10 and 12 run. The star's action passes this as receiver, which
					// triggers p_onActionComplete.
					p_resizeBy2(m_stdHeight*0.1f/p_height(),true,true);
					p_addAction(new C_ScaleWordLinkAction().m_ScaleAction_new(10.0f,500,null,23));
					m_star.p_resizeBy2(m_stdHeight*0.1f/m_star.p_height(),true,true);
					m_star.p_addAction(new C_ScaleWordLinkAction().m_ScaleAction_new(12.0f,800,this,23));
					m_star.p_setAngle(90.0f);
					m_star.p_addAction(new C_RotateToWordLinkAction().m_RotateToAction_new(0.0f,120.0f,null,23));
				}
			}else{
				{
					p_resizeBy2(m_stdHeight/p_height(),true,true);
					m_star.p_setAngle(0.0f);
				}
			}
		}
	}
	public final void p_onActionComplete(C_ActionWordLink t_action,C_Node2dWordLink t_node){
		// Resets the star to the standard height. A 5000 ms timer is then queued on this node,
		// chaining a scale to 0.01 over 200 ms on this node as well.
		m_star.p_resizeBy2(m_stdHeight/m_star.p_height(),true,true);
		C_TimerWordLinkAction t_timeAction=new C_TimerWordLinkAction().m_TimerAction_new(5000,0,null,false);
		t_timeAction.p_setNextAction(new C_ScaleWordLinkAction().m_ScaleAction_new(0.01f,200,null,0),this);
		p_addAction(t_timeAction);
	}
}
