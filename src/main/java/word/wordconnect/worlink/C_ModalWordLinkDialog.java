/*
 * Builds a modal popup node: a ribbon header with a fitted title, a three-layer rounded frame, a
 * content node sized to the space between header and buttons, and a horizontal button row anchored
 * at the bottom. Callers build it with m_ModalDialog_new, add buttons with p_addButton, then call
 * p_show. Showing registers the dialog as the scene's modal input receiver, and hiding unregisters
 * it only once the shrink animation completes. p_receiveInput closes the dialog on a back input or
 * on a touch on a button, and passes that button's id, or an empty id for back, to the callback.
 */
package word.wordconnect.worlink;

/**
 * A modal dialog with a header, a content area and a row of buttons; pressing a button or back closes it.
 */
class C_ModalWordLinkDialog extends C_Node2dWordLink implements C_IActionWordLinkCallback, C_IUserInputWordLinkReceiver
{

    // Dialog btns
    C_StringWordLinkArrayList m_buttonIds = new C_StringWordLinkArrayList().m_StringArrayList_new();
    /**
     * Grows sideways as buttons are added; its width is always the right edge of the last button.
     */
    C_Node2dWordLink m_buttonRow = null;
    /**
     * Kept index-aligned with m_buttonIds, since p_addButton appends to both together.
     */
    C_ArrayList4WordLink m_buttons = new C_ArrayList4WordLink().m_ArrayList_new();

    C_IDialogWordLinkCallback m_callback = null;

    C_Node2dWordLink m_content = null;

    C_SpriteWordLink m_headerBg = null;
    C_LabelWordLink m_headerLabel = null;

    /**
     * True while hidden or hiding; p_receiveInput ignores input then.
     */
    boolean m_isLocked = false;

    C_ScaleWordLinkAction m_scaleAction = null;

    boolean m_showIsOn = false;

    /**
     * Size given at construction, restored after the hide animation because the shrink changes the
     * node's size.
     */
    float m_standardHeight = 0;
    float m_standardWidth = 0;
    public final void p_setHeaderText(String text)
    {
        m_headerLabel.p_setText(text, "");
        // Scale is the smaller of two fits, so the label fills at most 70% of the ribbon width and
        // 30% of its height: a 280x20 label on a 200x100 ribbon gets min(140/280, 30/20) = 0.5.
        m_headerLabel.p_resizeBy2(Bb_MathWordLink.g_Min2((m_headerBg.p_width() * .7f) / m_headerLabel.p_width(), (m_headerBg.p_height() * .3f) / m_headerLabel.p_height()), true, true);
    }

    public final C_ModalWordLinkDialog m_ModalDialog_new(float w, float h, String title, C_IDialogWordLinkCallback callback, boolean drawSweets) {
        super.m_Node2d_new();

        p_setSize(w, h, true, true);

        m_callback = callback;
        m_standardWidth = w;
        m_standardHeight = h;

        m_headerBg = new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/ribbon.png", "", 1, C_ImageWordLink.m_DefaultFlags));
        // Ribbon is scaled to 108% of the dialog width, so it overhangs the frame on both sides.
        m_headerBg.p_resizeBy2((w * 1.08f) / m_headerBg.p_width(), true, true);
        m_headerBg.p_setAnchorPoint(.5f, 0);
        m_headerBg.p_setPosition(w * .5f, 0);
        p_addChild2(m_headerBg, 1);

        m_headerLabel = new C_LabelWordLink().m_Label_new("", Bb_UigraphicsWordLink.g_boldFont, 1, 1, false, false, 0, 0, "");
        m_headerLabel.p_setPosition(m_headerBg.p_width() * .5f, m_headerBg.p_height() * .27f);
        m_headerLabel.p_setColor2(C_ImageWordLinkManager.m_COLOR_DIALOG_HEADER_TEXT);
        m_headerBg.p_addChild(m_headerLabel);
        p_setHeaderText(title);

        m_buttonRow = new C_Node2dWordLink().m_Node2d_new();
        // Width 10 is a placeholder that p_addButton replaces; the height, 8.5% of device height,
        // becomes every button's height.
        m_buttonRow.p_setSize(10, Bb_AppWordLink.g_DeviceHeight() * .085f, true, true);
        m_buttonRow.p_setAnchorPoint(.5f, 1);
        m_buttonRow.p_setPosition(w * .5f, h);
        p_addChild2(m_buttonRow, 1);

        float posY = m_headerBg.p_height() * .42f;
        float margin = .01f * Bb_AppWordLink.g_DeviceHeight();
        // For w = 500 and a device height of 1000, margin is 10 and the corner slice is 480 * 0.1
        // + 10 = 58.
        float sliceSize = (w - 2 * margin) * .1f + margin;

        // Frame starts at 42% of the ribbon height and stops 40% of the button row height short of
        // the bottom, so the buttons overlap the frame's lower edge.
        C_RoundedRectangleWordLink dialogBorder = new C_RoundedRectangleWordLink().m_RoundedRectangle_new(w, h - posY - m_buttonRow.p_height() * .4f, sliceSize, C_UIWordLinkGraphics.m_COLOR_GREY_192, false);
        dialogBorder.p_setAnchorPoint(.5f, 0);
        dialogBorder.p_setPosition(w * .5f, posY);
        p_addChild(dialogBorder);

        C_RoundedRectangleWordLink dialog = new C_RoundedRectangleWordLink().m_RoundedRectangle_new(dialogBorder.p_width(), dialogBorder.p_height(), sliceSize, Bb_Std_LangWordLink.emptyIntArray, false);
        dialog.p_setAnchorPoint(.5f, 0);
        // Inner panel sits 0.5% of device height above the grey border, so a thin grey band shows
        // beneath it.
        dialog.p_setPosition(w * .5f, dialogBorder.p_y() - Bb_AppWordLink.g_DeviceHeight() * .005f);
        p_addChild(dialog);

        // Background is inset by margin on every side, with its corner size reduced by the same
        // margin.
        C_RoundedRectangleWordLink dialogBg = new C_RoundedRectangleWordLink().m_RoundedRectangle_new(dialog.p_width() - 2 * margin, dialog.p_height() - 2 * margin, sliceSize - margin, C_ImageWordLinkManager.m_COLOR_DIALOG_BG, false);
        dialogBg.p_setPosition(dialog.p_width() * .5f, dialog.p_height() * .5f);
        dialog.p_addChild(dialogBg);

        m_content = new C_Node2dWordLink().m_Node2d_new();
        float top = m_headerBg.p_bottom() - m_headerBg.p_height() * .25f;
        // Content runs from a quarter of the ribbon height above the ribbon's bottom to a tenth of
        // the row height above the row's top.
        float bottom = m_buttonRow.p_top() - m_buttonRow.p_height() * .1f;
        if (drawSweets) {
            C_Node2dWordLink sweets = new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/bg_sweets_rounded.png", "", 1, C_ImageWordLink.m_DefaultFlags));
            sweets.p_resizeBy2(dialogBg.p_width() / sweets.p_width(), true, true);
            sweets.p_setAnchorPoint(.5f, 1);
            sweets.p_setPosition(dialogBg.p_width() * .5f, dialogBg.p_height());
            dialogBg.p_addChild(sweets);
            sweets.p_setAlpha(.35f, true);
            // With the sweets image, the content ends above 60% of that image's height instead of
            // above the buttons.
            bottom = dialog.p_bottom() - margin - sweets.p_height() * .6f;
        }
        m_content.p_setSize(dialogBg.p_width() * .9f, bottom - top, true, true);
        m_content.p_setAnchorPoint(.5f, 0);
        m_content.p_setPosition(w * .5f, top);
        p_addChild(m_content);

        return this;
    }

    /**
     * Leaves header, button row and content null, so p_setHeaderText and p_addButton need the full
     * constructor.
     */
    public final C_ModalWordLinkDialog m_ModalDialog_new2(){
        super.m_Node2d_new();
        return this;
    }

    public final void p_addButton(String id, C_Node2dWordLink button)
    {
        // A button already added is ignored; a duplicate id is reported through error before the
        // button is added.
        if (!m_buttons.p_Contains8(button)) {
            if (m_buttonIds.p_ContainsString(id)) {
                Bb_Std_LangWordLink.error("ERROR: Button id " + id + " is not unique");
            }
            m_buttons.p_Add5(button);
            m_buttonIds.p_AddString(id);
            // Scales the button uniformly so its height equals the row height.
            button.p_resizeBy2(m_buttonRow.p_height() / button.p_height(), true, true);
            m_buttonRow.p_addChild(button);

            if (m_buttons.p_Size() == 1)
            {
                m_buttonRow.p_setSize(button.p_width(), m_buttonRow.p_height(), false, false);
                button.p_setPosition(m_buttonRow.p_width() * .5f, m_buttonRow.p_height() * .5f);
            }
            else
            {
                // Later buttons go after the row's current right edge plus a gap of 2% of device
                // height: a row 120 wide, a gap of 20 and a button 100 wide give x = 190 and a new
                // row width of 240.
                button.p_setPosition(m_buttonRow.p_width() + Bb_AppWordLink.g_DeviceHeight() * .02f + button.p_width() * .5f, m_buttonRow.p_height() * .5f);
                m_buttonRow.p_setSize(button.p_right(), m_buttonRow.p_height(), false, false);
            }
        }
    }

    public void p_show(boolean showIt)
    {
        if (m_scaleAction != null) {
            // Drops a scale animation still running so the new one does not compete with it.
            p_removeAction(m_scaleAction);
        }
        m_isLocked = !showIt;
        m_showIsOn = showIt;

        if (showIt) {
            p_visible2(true);
            // Start shrunk, then scale back up to full size.
            p_resizeBy2(.1f, true, true);
            // Scaling by 10 over 250 ms undoes the 0.1 shrink.
            m_scaleAction = new C_ScaleWordLinkAction().m_ScaleAction_new(10.0f, 250, this, 23);
            p_addAction(m_scaleAction);
            if (p_scene() != null) {
                // The input receiver is removed in p_onActionComplete after the hide animation,
                // not here.
                p_scene().p_addAsModalInputReceiver(this, p_zOrder());
            }
        } else {
            // Hiding shrinks to a tenth over 250 ms; p_onActionComplete then hides the node.
            m_scaleAction = new C_ScaleWordLinkAction().m_ScaleAction_new(.1f, 250, this, 22);
            p_addAction(m_scaleAction);
        }

        if (m_callback != null) {
            m_callback.p_showDialogShade(showIt);
        }
    }

    @Override public boolean p_receiveInput()
    {
        if (m_isLocked) {
            // Returns true without acting, so input is reported handled while hidden or hiding.
            return true;
        }

        if (Bb_InputWordLink.g_KeyHit(27) != 0 || Bb_InputWordLink.g_JoyHit(6, 0) != 0 || Bb_DirectorWordLink.g_activity.p_isBackPressed(false))
        {
            // Hiding starts before the callback runs; back reports an empty id.
            p_show(false);
            if (m_callback == null) {
                return true;
            }

            m_callback.p_onButtonPressed(this, "");
            return true;
        }

        if (Bb_InputWordLink.g_TouchHit(0) != 0)
        {
            for (int i = 0; i < m_buttons.p_Size(); i = i + 1)
            {
                // Buttons are tested in the order added and the first hit wins; its id sits at the
                // same index.
                if (m_buttons.p_Get2(i).p_containsPoint(Bb_InputWordLink.g_TouchX(0), Bb_InputWordLink.g_TouchY(0)))
                {
                    Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_UI_BUTTONS, -1, 1);
                    p_show(false);
                    if (m_callback == null) {
                        return true;
                    }

                    m_callback.p_onButtonPressed(this, m_buttonIds.p_GetString(i));
                    return true;
                }
            }
        }

        return false;
    }

    @Override  public void p_onActionComplete(C_ActionWordLink action, C_Node2dWordLink node)
    {
        // Only the hide animation's end acts; the show animation ends while m_showIsOn is true and
        // is ignored.
        if (action == m_scaleAction && m_showIsOn == false) {
            p_visible2(false);
            // Restores the constructed size that the shrink reduced.
            p_setSize(m_standardWidth, m_standardHeight, true, true);
            if (p_scene() != null) {
                p_scene().p_removeAsModalInputReceiver(this);
            }
        }
    }
}
