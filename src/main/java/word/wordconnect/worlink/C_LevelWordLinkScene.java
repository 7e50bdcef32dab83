/*
 * Shows the level selection scene. It wraps the path in a single-tile carousel, scrolls so the
 * last unlocked puck is in view, adds a back button, and shows a tap hint until the player first
 * opens a level. Input goes from p_receiveInput to the carousel, which reports taps through
 * p_onCarouselTileTap to the path. A 1000 ms timer calls p_onActionComplete, which shows the hint
 * again after 5 seconds without a touch.
 */
package word.wordconnect.worlink;

class C_LevelWordLinkScene extends C_SceneWordLink implements C_IActionWordLinkCallback, C_ICarouselWordLinkCallback {
    // Fields
    C_CarouselWordLink m_carousel = null;
    C_SpriteWordLink m_exitButton = null;
    int m_lastTouchMs = 0;
    C_LevelWordLinkPath m_path = null;
    C_TutorialWordLinkLayer m_tutorial = null;

    // Methods
    public final void p_showTutorial2() {
        // The hint points at the centre of the last unlocked puck, converted to scene coordinates
        // so it follows the current scroll.
        C_PointWordLink l_tapPoint = this.m_path.m_lastUnlockedPuck.p_toScene(0.5f * this.m_path.m_lastUnlockedPuck.p_width(), 0.5f * this.m_path.m_lastUnlockedPuck.p_height());
        this.m_tutorial.p_doTapAt(l_tapPoint.m_x, l_tapPoint.m_y, true);
    }

    public final C_LevelWordLinkScene m_LevelScene_new() {
        super.m_Scene_new();
        this.m_carousel = new C_CarouselWordLink().m_Carousel_new(0, this, p_width(), p_height(), true);
        this.m_carousel.p_setPosition(0.5f * p_width(), 0.5f * p_height());
        p_addChild(this.m_carousel);
        this.m_path = new C_LevelWordLinkPath().m_LevelPath_new();
        this.m_carousel.p_addTile(this.m_path);
        // The first scroll lines up the bottom of the path with the bottom of the carousel; if the
        // last unlocked puck sits more than 3/4 of the carousel height above that bottom, it is
        // centred instead: carousel 1000, path 3000, puck y 1500 gives 1500 > 750, so the scroll
        // becomes 500 - 1500 = -1000.
        this.m_carousel.p_setScrollPosition(this.m_carousel.p_height() - this.m_path.p_height());
        if (this.m_path.p_height() - this.m_path.m_lastUnlockedPuck.p_y() > this.m_carousel.p_height() * 0.75f) {
            this.m_carousel.p_setScrollPosition((this.m_carousel.p_height() * 0.5f) - this.m_path.m_lastUnlockedPuck.p_y());
        }
        this.m_exitButton = new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/btn_back.png", "", 1, C_ImageWordLink.m_DefaultFlags));
        // The back button is scaled to 6.5% of the scene height and placed with a 1% margin from
        // the origin corner.
        this.m_exitButton.p_resizeBy2((p_height() * 0.065f) / this.m_exitButton.p_height(), true, true);
        this.m_exitButton.p_setAnchorPoint(0.0f, 0.0f);
        this.m_exitButton.p_setPosition(p_height() * 0.01f, p_height() * 0.01f);
        p_addChild(this.m_exitButton);
        // The tutorial exists only until the preference is set; otherwise m_tutorial stays null,
        // which the input and timer handlers check for.
        if (!Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("tut_levels_done", false)) {
            this.m_tutorial = new C_TutorialWordLinkLayer().m_TutorialLayer_new(p_width(), p_height());
            this.m_tutorial.p_setAnchorPoint(0.0f, 0.0f);
            p_addChild(this.m_tutorial);
            p_showTutorial2();
            p_addAction(new C_TimerWordLinkAction().m_TimerAction_new(1000, 0, this, true));
        }

        return this;
    }

    public final void p_exitScene2() {
        Bb_DirectorWordLink.g_replaceScene(new C_TitleWordLinkScene().m_TitleScene_new(), true, true);
    }

    @Override
    public final boolean p_receiveInput() {
        if (super.p_receiveInput()) {
            return true;
        }
        // Escape (key 27), joystick button 6 or the platform back press each skip this block and
        // fall through to the exit at the bottom.
        if (Bb_InputWordLink.g_KeyHit(27) == 0) {
            if (Bb_InputWordLink.g_JoyHit(6, 0) == 0) {
                if (!Bb_DirectorWordLink.g_activity.p_isBackPressed(false)) {
                    // A press or a held touch refreshes m_lastTouchMs, which holds back the hint.
                    if (Bb_InputWordLink.g_TouchHit(0) != 0 || Bb_InputWordLink.g_TouchDown(0) != 0) {
                        this.m_lastTouchMs = Bb_AppWordLink.g_Millisecs();
                    }
                    // A tap on the back button exits but does not return, so the same input still
                    // reaches the carousel.
                    if (Bb_InputWordLink.g_TouchHit(0) != 0 && this.m_exitButton.p_containsPoint(Bb_InputWordLink.g_TouchX(0), Bb_InputWordLink.g_TouchY(0))) {
                        Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
                        p_exitScene2();
                    }
                    if (!this.m_carousel.p_receiveInput()) {
                        return false;
                    }
                    if (this.m_tutorial == null) {
                        return true;
                    }
                    // Any input the carousel handles hides the tutorial hand.
                    this.m_tutorial.p_hideHand();
                    return true;
                }
            }
        }
        p_exitScene2();
        return true;
    }

    @Override // C_ICarouselWordLinkCallback
    public final void p_onCarouselTileTap(int l_index, C_Node2dWordLink l_tile, float l_x, float l_y) {
        this.m_path.p_processTapAt(l_x, l_y);
    }

    @Override // C_IActionWordLinkCallback
    public final void p_onActionComplete(C_ActionWordLink l_action, C_Node2dWordLink l_node) {
        if (this.m_tutorial != null && !this.m_tutorial.p_isActive()) {
            // The hint is shown again only while it is inactive and no touch has happened for more
            // than 5000 ms.
            if (Bb_AppWordLink.g_Millisecs() - this.m_lastTouchMs > 5000) {
                p_showTutorial2();
            }
        }
    }

}
