/*
 * A black shade sprite that is shown or hidden either at once or by fading, to 0.85 alpha or to
 * transparent over 0.25. When it fades out it registers itself as the fade's callback, so it turns
 * invisible only after the fade ends.
 */
package word.wordconnect.worlink;

class C_ShadeWordLink extends C_SpriteWordLink implements C_IActionWordLinkCallback{
	boolean m_withFade=false;
	public final C_ShadeWordLink m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("nuts_square_black_16.png", "", 1, C_ImageWordLink.m_DefaultFlags));
		this.m_withFade=t_withFade;
		if(t_withFade){
			this.p_setAlpha(0.0f, true);
		}
		return this;
	}
	public final C_ShadeWordLink m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_makeVisible){
		// Pending fades are cleared so that a running fade-out cannot hide the shade after it is
		// shown again.
		p_removeAllActions();
		if(t_makeVisible){
			this.p_visible2(true);
			if(m_withFade){
				this.p_addAction(new C_FadeWordLinkAction().m_FadeAction_new(0.85f, 0.25f, null));
			}
		}else{
			if(m_withFade){
				this.p_addAction(new C_FadeWordLinkAction().m_FadeAction_new(0.0f, 0.25f, this));
			}else{
				this.p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(C_ActionWordLink t_action, C_Node2dWordLink t_target){
		this.p_visible2(false);
	}
	public C_ShadeWordLink(){
	}
}
