/*
 * Builds the scrolling level-select map. It reads path point coordinates from "path.txt" and
 * stacks enough background pages to hold every level. It then scales the whole node to the device
 * width and places one puck per level along repeated copies of the path. Pucks go into m_pucks in
 * level order, so a list index equals the level number, which p_processTapAt passes on when
 * starting a level.
 */
package word.wordconnect.worlink;

class C_LevelWordLinkPath extends C_Node2dWordLink {

    // Fields
    C_LevelWordLinkPuck m_lastUnlockedPuck = null;
    C_ArrayList16WordLink m_pucks = new C_ArrayList16WordLink().m_ArrayList_new();

    // Methods
    public final C_LevelWordLinkPath m_LevelPath_new() {
        super.m_Node2d_new();
        String l_line;
        String[] l_coords;
        C_PointWordLink l_point;
        float l_pageHeight = 0.0f;
        String[] l_lines = Bb_Std_LangWordLink.split(Bb_AppWordLink.g_LoadString("path.txt"), "\n");
        // Coordinates in the file are laid out for a width of 737; with a device width of 1474 the
        // ratio is 2, so a line "100,50" becomes the point (200,100).
        float l_ratio = Bb_AppWordLink.g_DeviceWidth() / 737.0f;
        C_ArrayList15WordLink l_points = new C_ArrayList15WordLink().m_ArrayList_new();
        for (int l_i = 0; l_i < Bb_Std_LangWordLink.length(l_lines); l_i++) {
            l_line = l_lines[l_i].trim();
            if (l_line.length() != 0) {
                l_coords = Bb_Std_LangWordLink.split(l_line, ",");
                // Blank lines and lines without exactly two comma-separated fields are skipped; a
                // field that is not a number makes Float.parseFloat throw.
                if (Bb_Std_LangWordLink.length(l_coords) == 2) {
                    l_point = new C_PointWordLink().m_Point_new2(Float.parseFloat(l_coords[0].trim()) * l_ratio, Float.parseFloat(l_coords[1].trim()) * l_ratio);
                    l_points.p_Add14(l_point);
                }
            }
        }
        // Ceiling division: 25 levels over 10 path points gives 2 with remainder 5, so 3 pages; a
        // file with no valid points would divide by zero here.
        int l_pageCount = C_DataWordLink.m_LEVEL_COUNT[Bb_DirectorWordLink.g_uiLanguageId] / l_points.p_Size();
        if (C_DataWordLink.m_LEVEL_COUNT[Bb_DirectorWordLink.g_uiLanguageId] % l_points.p_Size() != 0) {
            l_pageCount = l_pageCount + 1;
        }
        // Each page uses two background images, alternating between the 01 and 02 images by the
        // parity of the index.
        C_SpriteWordLink[] l_bgs = new C_SpriteWordLink[l_pageCount * 2];
        for (int l_i = 0; l_i < Bb_Std_LangWordLink.length(l_bgs); l_i++) {
            l_bgs[l_i] = new C_SpriteWordLink().m_Sprite_new(Bb_GraphicsWordLink.g_LoadImage(Bb_UtilitiesWordLink.g_formatString("images/bg_levels_0%1.png", new String[]{String.valueOf((l_i % 2) + 1)}), 1, C_ImageWordLink.m_DefaultFlags));
            l_bgs[l_i].p_setAnchorPoint(0.0f, 0.0f);
            // Each background is placed at the node's current height and the node is then grown to
            // its bottom, so images stack downward; after the second image the height equals one
            // page.
            l_bgs[l_i].p_setPosition(0.0f, p_height());
            p_addChild(l_bgs[l_i]);
            p_setSize(l_bgs[l_i].p_width(), l_bgs[l_i].p_bottom(), false, false);
            if (l_i == 1) {
                l_pageHeight = p_height();
            }
        }
        // The whole map is scaled so its width matches the device, and the page height measured
        // earlier is rescaled to match.
        float l_mapScale = Bb_AppWordLink.g_DeviceWidth() / p_width();
        p_resizeBy2(l_mapScale, true, true);
        float l_scaledPageHeight = l_mapScale * l_pageHeight;
        float l_puckSize = l_ratio * 0.5f;
        C_BitmapFontWordLink l_font = C_BitmapFontWordLink.m_Load("fonts/berlin/berlin_40_blue_stroke.txt", false);
        for (int l_level = 0; l_level < C_DataWordLink.m_LEVEL_COUNT[Bb_DirectorWordLink.g_uiLanguageId]; l_level++) {
            int l_page = l_level / l_points.p_Size();
            boolean l_locked = C_DataWordLink.m_getLevelStatus2(l_level) == 0;
            // A puck counts as complete only when it is unlocked and its done count is at least
            // 10.
            C_LevelWordLinkPuck l_puck = new C_LevelWordLinkPuck().m_LevelPuck_new(l_puckSize, l_level, l_font, l_locked, l_locked ? false : C_DataWordLink.m_getDoneCount(l_level) >= 10);
            C_PointWordLink l_pathPoint = l_points.p_Get2(l_level % l_points.p_Size());
            // Pages are filled from the bottom: with 3 pages, levels on page 0 get an offset of 2
            // page heights and page 2 gets none, so later levels sit higher on the map.
            l_puck.p_setPosition(l_pathPoint.m_x, (l_pageCount - l_page - 1.0f) * l_scaledPageHeight + l_pathPoint.m_y);
            p_addChild2(l_puck, C_DataWordLink.m_LEVEL_COUNT[Bb_DirectorWordLink.g_uiLanguageId] - l_level);
            this.m_pucks.p_Add15(l_puck);
            if (!l_locked) {
                this.m_lastUnlockedPuck = l_puck;
            }
        }
        this.m_lastUnlockedPuck.p_animate2();

        return this;
    }

    /**
     * The first puck whose bounds contain the point takes the tap; a locked puck swallows it and
     * nothing starts, while an unlocked one records the tutorial as done before starting its
     * level.
     */
    public final void p_processTapAt(float l_x, float l_y) {
        for (int l_i = 0; l_i < this.m_pucks.p_Size(); l_i++) {
            C_LevelWordLinkPuck l_puck = this.m_pucks.p_Get2(l_i);
            if (l_puck.p_respondsToTouchAt(l_x, l_y)) {
                if (!l_puck.m_isLocked) {
                    Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_UI_BUTTONS, -1, 1.0f);
                    Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("tut_levels_done", true);
                    Bb_DirectorWordLink.g_sharedPreferences.p_commit();
                    C_PuzzleWordLinkScene.m_startPlayingAtLevel(l_i, l_puck.m_isComplete);
                    return;
                }
                return;
            }
        }
    }

}
