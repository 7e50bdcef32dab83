/*
 * Builds a dialog with a rate button and the localised rate-us lines laid out down the content.
 */
package word.wordconnect.worlink;

/**
 * Invites the player to rate the game for 100 coins. Button "rate".
 */
class C_RateUsWordLinkDialog extends C_ModalWordLinkDialog{
	public final C_RateUsWordLinkDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,C_IDialogWordLinkCallback t_callback,boolean t_sweets){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback,t_sweets);
		p_addButton("rate",new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_rate.png","",1,C_ImageWordLink.m_DefaultFlags)));
		String[] t_lines=C_UIWordLinkText.m_rateUsText[Bb_DirectorWordLink.g_uiLanguageId];
		int t_count=t_lines.length;
		// The lines are spread evenly over the content, each at most 12% of its height.
		float t_lineH=m_content.p_height()/(t_count+1);
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			C_LabelWordLink t_label=new C_LabelWordLink().m_Label_new(t_lines[t_i],Bb_UigraphicsWordLink.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
			// Each line scales to 12% of the content height unless that makes it wider than the
			// content.
			t_label.p_resizeBy2(Bb_MathWordLink.g_Min2(m_content.p_height()*0.12f/t_label.p_height(),m_content.p_width()/t_label.p_width()),true,true);
			t_label.p_setColor2(C_ImageWordLinkManager.m_COLOR_DLG_TEXT);
			// With 3 lines and content 300 high the step is 75, so the lines sit at 75, 150 and
			// 225.
			t_label.p_setPosition(m_content.p_width()*0.5f,t_lineH*(t_i+1));
			m_content.p_addChild(t_label);
		}
		return this;
	}
}
