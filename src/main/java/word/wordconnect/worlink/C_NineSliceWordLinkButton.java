package word.wordconnect.worlink;

//If you resize this , slices are affected
class C_NineSliceWordLinkButton extends C_NineWordLinkSlice
{
    String m_id = "";
    C_LabelWordLink m_lbl = null;
    C_LabelWordLink m_lblShadow = null;

    public final void p_scaleLabel()
    {
        // Example: a 200x60 button with a 100x30 label gives min(45/30, 160/100) = 1.5.
        float scale = Bb_MathWordLink.g_Min2(p_height() * .75f / m_lbl.p_height(), p_width() * .8f / m_lbl.p_width()); //fit the label inside the button, leaving some margin
        m_lbl.p_resizeBy2(scale, true, true);

        if (m_lblShadow != null) {
            m_lblShadow.p_resizeBy2(scale, true, true);
        }
    }

    public final void p_addLabel(String text, C_BitmapFontWordLink font, int[] txtCol, int[] shadowCol, float y)
    {
        //NOTE: Drawing shadow 3% down.
        //if has shadow, create it first so it's drawn first
        if (Bb_Std_LangWordLink.length(shadowCol) == 3)
        {
            m_lblShadow = new C_LabelWordLink().m_Label_new(text, font, 1, 1, false, false, 0, 0, "");
            m_lblShadow.p_setPosition(p_width() * .5f, p_height() * (.03f + y));
            // White leaves the font's own colour untouched.
            if (!C_ArrayWordLinkUtil2.m_areEqual(shadowCol, C_UIWordLinkGraphics.m_COLOR_WHITE)) {
                m_lblShadow.p_setColor2(shadowCol);
            }
            p_addChild(m_lblShadow);
        }

        m_lbl = new C_LabelWordLink().m_Label_new(text, font, 1, 1, false, false, 0, 0, "");
        m_lbl.p_setPosition(p_width() * .5f, p_height() * y);
        if (Bb_Std_LangWordLink.length(txtCol) == 3 && !C_ArrayWordLinkUtil2.m_areEqual(txtCol, C_UIWordLinkGraphics.m_COLOR_WHITE)) {
            m_lbl.p_setColor2(txtCol);
        }
        p_addChild(m_lbl);

        p_scaleLabel();
    }

    /**
     * The slices array is read as west, east, north, south.
     */
    public final C_NineSliceWordLinkButton m_NineSliceButton_new(String text, C_BitmapFontWordLink font, int[] txtCol, int[] shadowCol, C_ImageWordLink image, int[] slices, boolean scaleCorners, float y){
        super.m_NineSlice_new2(image, slices[0], slices[1], slices[2], slices[3], scaleCorners);
        p_addLabel(text, font, txtCol, shadowCol, y);
        return this;
    }

    public final C_NineSliceWordLinkButton m_NineSliceButton_new2(String text, C_BitmapFontWordLink font, int[] txtCol, int[] shadowCol, C_ImageWordLink image, int westSize, int eastSize, int northSize, int southSize, boolean scaleCorners, float y){
        super.m_NineSlice_new2(image, westSize, eastSize, northSize, southSize, scaleCorners);
        p_addLabel(text, font, txtCol, shadowCol, y);
        return this;
    }

    public final C_NineSliceWordLinkButton m_NineSliceButton_new3(){
        super.m_NineSlice_new3();
        return this;
    }

    @Override public final void p_setSize(float w, float h, boolean childrenX, boolean childrenY)
    {
        // Children are never moved along x here: the slices are laid out again and the label
        // refitted. m_lbl is null when the base constructor calls this before p_addLabel has run.
        super.p_setSize(w, h, false, childrenY);
        if (m_lbl != null) {
            p_scaleLabel();
        }
    }
}
