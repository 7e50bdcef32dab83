/*
 * Draws one level marker on the map: an ice-floe sprite scaled by the given factor, with the node
 * sized to match. The level number is shown only when the puck is unlocked, and a locked puck is
 * dimmed instead. p_animate2 starts a 3000 ms timer whose completion callback drops the sprite to
 * the node's top edge and tweens it back to the centre.
 */
package word.wordconnect.worlink;

class C_LevelWordLinkPuck extends C_Node2dWordLink implements C_IActionWordLinkCallback {
    // Fields
    boolean m_isComplete = false;
    boolean m_isLocked = false;
    C_SpriteWordLink m_puck = null;

    // Methods
    public final C_LevelWordLinkPuck m_LevelPuck_new(float l_size, int l_level, C_BitmapFontWordLink l_font, boolean l_isLocked, boolean l_isComplete) {
        super.m_Node2d_new();
        this.m_isComplete = l_isComplete;
        this.m_isLocked = l_isLocked;
        this.m_puck = new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/ice_floe.png", "", 1, C_ImageWordLink.m_DefaultFlags));
        this.m_puck.p_resizeBy2(l_size, true, true);
        p_setSize(this.m_puck.p_width(), this.m_puck.p_height(), true, true);
        // The sprite is centred in a node whose size was just copied from the resized sprite.
        this.m_puck.p_setPosition(0.5f * p_width(), 0.5f * p_height());
        p_addChild(this.m_puck);
        if (l_isLocked) {
            this.m_puck.p_setAlpha(0.75f, true);
        } else {
            // The label shows the 1-based level number, is scaled to 85% of the node height, and
            // is anchored at its bottom centre at 40% of the sprite height.
            C_LabelWordLink l_label = new C_LabelWordLink().m_Label_new(String.valueOf(l_level + 1), l_font, 1.0f, 1, true, false, 0.0f, 0.0f, "");
            l_label.p_resizeBy2((p_height() * 0.85f) / l_label.p_height(), true, true);
            l_label.p_setAnchorPoint(0.5f, 1.0f);
            l_label.p_setPosition(0.5f * this.m_puck.p_width(), 0.4f * this.m_puck.p_height());
            this.m_puck.p_addChild(l_label);
        }

        return this;
    }

    public final C_LevelWordLinkPuck m_LevelPuck_new2() {
        super.m_Node2d_new();

        return this;
    }

    public final void p_animate2() {
        // The puck itself is the timer's callback, so completion arrives in p_onActionComplete
        // below.
        p_addAction(new C_TimerWordLinkAction().m_TimerAction_new(3000, 0, this, true));
    }

    public final boolean p_respondsToTouchAt(float l_x, float l_y) {
        return p_containsPoint(l_x, l_y);
    }

    @Override // C_IActionWordLinkCallback
    public final void p_onActionComplete(C_ActionWordLink l_action, C_Node2dWordLink l_node) {
        // The sprite jumps to y 0 first, so the 500 ms move-to tween always starts from the same
        // spot and ends at the centre.
        this.m_puck.p_setPosition(0.5f * p_width(), 0.0f);
        this.m_puck.p_addAction(new C_MoveToWithTweenWordLinkAction().m_MoveToWithTweenAction_new(0.5f * p_width(), 0.5f * p_height(), 500, null, 26));
    }

}
