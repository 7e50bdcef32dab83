/*
 * Builds the dialog's content once: an ok button, a coin counter showing the bonus amount and a
 * label in the UI language, placed by fractions of the content size.
 */
package word.wordconnect.worlink;

/**
 * Tells the player that the periodic bonus coins have arrived. Button "ok".
 */
class C_BonusWordLinkDialog extends C_ModalWordLinkDialog{
	public final C_BonusWordLinkDialog m_BonusDialog_new(float t_w,float t_h,String t_title,C_IDialogWordLinkCallback t_callback,boolean t_sweets){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback,t_sweets);
		p_addButton("ok",new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_ok.png","",1,C_ImageWordLink.m_DefaultFlags)));
		float t_cw=m_content.p_width();
		float t_ch=m_content.p_height();
		C_CoinWordLinkCounter t_coins=new C_CoinWordLinkCounter().m_CoinCounter_new(t_ch*0.35f);
		t_coins.m_label.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		t_coins.p_setText2("+"+String.valueOf(C_DataWordLink.m_PERIODIC_BONUS));
		t_coins.p_setPosition(t_cw*0.5f,t_ch*0.35f);
		m_content.p_addChild(t_coins);
		C_LabelWordLink t_text=new C_LabelWordLink().m_Label_new(C_UIWordLinkText.m_bonusText[Bb_DirectorWordLink.g_uiLanguageId],Bb_UigraphicsWordLink.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Fits the label to 15% of the content height or to the content width, whichever is
		// smaller: a 400 by 300 content and a 500 by 40 label give min(1.125, 0.8) = 0.8.
		t_text.p_resizeBy2(Bb_MathWordLink.g_Min2(t_ch*0.15f/t_text.p_height(),t_cw/t_text.p_width()),true,true);
		t_text.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
		t_text.p_setPosition(t_cw*0.5f,t_ch*0.78f);
		m_content.p_addChild(t_text);
		return this;
	}
}
