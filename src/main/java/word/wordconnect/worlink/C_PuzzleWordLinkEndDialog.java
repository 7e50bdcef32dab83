/*
 * Builds the end-of-puzzle dialog once and refreshes it for each result. The constructor lays out
 * three star sprites, a coin counter, a hidden-words label and a star-particle emitter inside
 * m_content, with sizes taken from the content's width and height. p_showWithStars then sets which
 * stars show, restarts their entry actions, fills in the texts, re-arms the emitter for one burst
 * and shows the dialog. The constructor must run first, since every field it fills is used there.
 */
package word.wordconnect.worlink;

/**
 * Shown when a puzzle is solved: up to three stars, the coins won and the hidden-word count, with
 * a burst of star particles. Buttons "menu" and "next".
 */
class C_PuzzleWordLinkEndDialog extends C_ModalWordLinkDialog{
	C_SpriteWordLink[] m_stars=new C_SpriteWordLink[3];
	C_CoinWordLinkCounter m_coins=null;
	C_LabelWordLink m_hiddenLabel=null;
	C_EmitterWordLink m_emitter=null;
	public final C_PuzzleWordLinkEndDialog m_PuzzleEndDialog_new(float t_w,float t_h,String t_title,C_IDialogWordLinkCallback t_callback,boolean t_sweets){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback,t_sweets);
		p_addButton("menu",new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_menu.png","",1,C_ImageWordLink.m_DefaultFlags)));
		p_addButton("next",new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_next.png","",1,C_ImageWordLink.m_DefaultFlags)));
		float t_cw=m_content.p_width();
		float t_ch=m_content.p_height();
		// Rows: stars around 28% of the content height, coins at 64%, hidden words at 88%.
		float t_starSize=Bb_MathWordLink.g_Min2(t_ch*0.42f,t_cw*0.3f);
		// With content 600 by 400 the star size is min(168, 180) = 168, so the side stars are
		// 134.4 high.
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_stars[t_i]=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/star.png","",1,C_ImageWordLink.m_DefaultFlags));
			// The middle star is bigger and higher.
			float t_size=t_i==1 ? t_starSize : t_starSize*0.8f;
			m_stars[t_i].p_resizeBy2(t_size/m_stars[t_i].p_height(),true,true);
			// The side stars sit 1.05 star sizes left and right of centre, so in that example they
			// are about 176 from the middle.
			m_stars[t_i].p_setPosition(t_cw*0.5f+(t_i-1)*t_starSize*1.05f,t_i==1 ? t_ch*0.25f : t_ch*0.3f);
			m_content.p_addChild(m_stars[t_i]);
		}
		// The counter is built with 18% of the content height.
		m_coins=new C_CoinWordLinkCounter().m_CoinCounter_new(t_ch*0.18f);
		m_coins.m_label.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		m_coins.p_setPosition(t_cw*0.5f,t_ch*0.64f);
		m_content.p_addChild(m_coins);
		m_hiddenLabel=new C_LabelWordLink().m_Label_new(" ",Bb_UigraphicsWordLink.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_hiddenLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		m_content.p_addChild(m_hiddenLabel);
		// The particles draw star_particle.png.
		m_emitter=new C_EmitterWordLink().m_Emitter_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/star_particle.png","",1,C_ImageWordLink.m_DefaultFlags),null,null,false);
		// Added before caching: the particles live in the emitter's parent, above the stars.
		m_content.p_addChild2(m_emitter,1);
		m_emitter.p_setPosition(t_cw*0.5f,t_ch*0.28f);
		m_emitter.m_emissionAreaWidth=t_starSize*2.5f;
		m_emitter.m_emissionAreaHeight=t_starSize*0.5f;
		m_emitter.m_emissionAngleVar=180.0f;
		m_emitter.m_particleAngleVar=180.0f;
		m_emitter.p_setParticleSize(t_starSize*0.22f,0.4f);
		m_emitter.p_setParticleSpeed(t_ch*0.9f,t_ch*0.4f);
		m_emitter.p_setParticleLifespan(0.9f,0.3f);
		// Alpha drops by about 1 a second.
		m_emitter.p_setFadeRate(-1.0f,0.2f);
		m_emitter.p_setParticleAngularVelocity(180.0f,90.0f);
		// At this rate the 30 cached particles come out in about a tenth of a second.
		m_emitter.p_setEmissionRate(300.0f,0.0f);
		// Pre-builds 30 particles, the same number allowed per burst in p_showWithStars.
		m_emitter.p_cacheParticles(30);
		return this;
	}
	public final void p_showWithStars(boolean t_animate,int t_stars,int t_coins,int t_hiddenWords){
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// t_stars of 0 hides every star, and any value of 3 or more shows all three.
			m_stars[t_i].p_visible2(t_i<t_stars);
			// Actions, angle and alpha are reset first so a dialog shown again does not carry on
			// an earlier animation.
			m_stars[t_i].p_removeAllActions();
			m_stars[t_i].p_setAngle(0.0f);
			m_stars[t_i].p_setAlpha(1.0f,true);
			if(t_animate){
				// Each star fades in while turning upright; the later ones take longer.
				m_stars[t_i].p_setAlpha(0.0f,true);
				m_stars[t_i].p_setAngle(120.0f);
				// The stars fade in over 0.3, 0.5 and 0.7, and turn over 300, 500 and 700 ms, with
				// tween 26.
				m_stars[t_i].p_addAction(new C_FadeWordLinkAction().m_FadeAction_new(1.0f,0.3f+0.2f*t_i,null));
				m_stars[t_i].p_addAction(new C_RotateToWordLinkAction().m_RotateToAction_new(0.0f,300.0f+200.0f*t_i,null,26));
			}
		}
		// With no coins won the counter is hidden, though its text is still set.
		m_coins.p_visible2(t_coins>0);
		m_coins.p_setText2("+"+String.valueOf(t_coins));
		m_hiddenLabel.p_setText(Bb_UtilitiesWordLink.g_formatString(C_UIWordLinkText.m_hiddenWords[Bb_DirectorWordLink.g_uiLanguageId],new String[]{String.valueOf(t_hiddenWords)}),"");
		// The label is scaled to 13% of the content height, or less if that would make it wider
		// than the content.
		m_hiddenLabel.p_resizeBy2(Bb_MathWordLink.g_Min2(m_content.p_height()*0.13f/m_hiddenLabel.p_height(),m_content.p_width()/m_hiddenLabel.p_width()),true,true);
		m_hiddenLabel.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.88f);
		// A new burst starts once the dialog has grown in.
		m_emitter.m_emittedParticleCount=0;
		// Resetting the count and the cap lets a dialog shown again emit a fresh burst of 30.
		m_emitter.m_maxEmittedParticles=30;
		m_emitter.p_setStartDelay(0.25f);
		m_emitter.m_emitting=true;
		p_show(true);
	}
}
