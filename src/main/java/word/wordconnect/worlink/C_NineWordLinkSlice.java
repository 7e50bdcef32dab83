/*
 * Cuts an image into a 3x3 grid of sprites and stretches it to any node size: corners and edges
 * keep their original thickness while the middle row and column take the rest. When corner scaling
 * is requested, or the size is too small for the original edges, every slice is first scaled by
 * one shared factor. p_create grabs the slices once, and each later p_setSize lays them out again
 * through p_arrangeSlices.
 */
package word.wordconnect.worlink;

//If you resize this , slices are affected
class C_NineWordLinkSlice extends C_Node2dWordLink
{
    float m_cornerScale = 0;
    C_PointWordLink m_origSize = null;
    int[] m_origSliceHeight = new int[3];
    int[] m_origSliceWidth = new int[3];
    boolean m_scaleCorners = false;
    C_SpriteWordLink[][] m_sprites = new C_SpriteWordLink[0][];

    public final void p_arrangeSlices()
    {
        // Empty until p_create has built the sprites; p_create calls p_setSize before that, so
        // this return is needed.
        if (Bb_Std_LangWordLink.length(m_sprites) == 0) {
            return;
        }

            //choose which kind of scale used depending on whether you can fit in original slice size
        boolean scaleX = (int)(p_width() - m_origSliceWidth[0] - m_origSliceWidth[2]) < 0;
        boolean scaleY = (int)(p_height() - m_origSliceHeight[0] - m_origSliceHeight[2]) < 0;
        float scale = 1;

        if (m_scaleCorners || scaleX || scaleY) {
            scale = Bb_MathWordLink.g_Min2(p_width() / m_origSize.m_x, p_height() / m_origSize.m_y);
        }
        m_cornerScale = scale;

        int[] scaledSliceWidth = new int[3], scaledSliceHeight = new int[3];

        for (int i = 0; i <= 2; i = i + 1)
        {
            scaledSliceWidth[i] = (int)(m_origSliceWidth[i] * scale);
            scaledSliceHeight[i] = (int)(m_origSliceHeight[i] * scale);
        }

        //resize the center dynamically
        scaledSliceWidth[1] = (int)(p_width() - scaledSliceWidth[0] - scaledSliceWidth[2]);
        scaledSliceHeight[1] = (int)(p_height() - scaledSliceHeight[0] - scaledSliceHeight[2]);

        int xPos = 0, yPos = 0;
        for (int y = 0; y <= 2; y = y + 1)
        {
            for (int x = 0; x <= 2; x = x + 1)
            {
                // Sprites have a top-left anchor, so the running offsets tile them without gaps.
                m_sprites[y][x].p_setSize(scaledSliceWidth[x], scaledSliceHeight[y], true, true);
                m_sprites[y][x].p_setPosition(xPos, yPos);
                xPos = xPos + scaledSliceWidth[x];
            }
            xPos = 0;
            yPos = yPos + scaledSliceHeight[y];
        }
    }

    @Override public void p_setSize(float w, float h, boolean childrenX, boolean childrenY)
    {
        super.p_setSize(w, h, childrenX, childrenY);
        p_arrangeSlices();
    }

    public final void p_create(C_ImageWordLink origImg, int westSize, int eastSize, int northSize, int southSize, boolean scaleCorners)
    {
        m_scaleCorners = scaleCorners;
        // Size is set before m_origSize and the slice sizes exist; this relies on the empty-sprite
        // check in p_arrangeSlices.
        p_setSize(origImg.p_Width(), origImg.p_Height(), true, true);
        m_origSize = new C_PointWordLink().m_Point_new2(origImg.p_Width(), origImg.p_Height());
        m_origSliceWidth[0] = westSize;
        // The middle source slice is whatever the image has left between the west and east edges.
        m_origSliceWidth[1] = (int)(p_width() - westSize - eastSize);
        m_origSliceWidth[2] = eastSize;
        m_origSliceHeight[0] = northSize;
        m_origSliceHeight[1] = (int)(p_height() - northSize - southSize);
        m_origSliceHeight[2] = southSize;

        int xSource = 0;
        int ySource = 0;
        //3x3 grid of slice sprites
        m_sprites = C_ArrayWordLinkUtil.m_createArray(3, 3);
        for ( int y = 0; y <= 2; y = y + 1)
        {
            for (int x = 0; x <= 2; x = x + 1)
            {
                // Each slice is grabbed from the running source offsets, matching the grid
                // position it fills.
                m_sprites[y][x] = new C_SpriteWordLink().m_Sprite_new(origImg.p_GrabImage(xSource, ySource, m_origSliceWidth[x], m_origSliceHeight[y], 1, C_ImageWordLink.m_DefaultFlags));
                m_sprites[y][x].p_setAnchorPoint(0, 0);
                p_addChild(m_sprites[y][x]);
                xSource = xSource + m_origSliceWidth[x];
            }
            xSource = 0;
            ySource = ySource + m_origSliceHeight[y];
        }
        p_arrangeSlices();
    }
    /**
     * Array order is west, east, north, south.
     */
    public final C_NineWordLinkSlice m_NineSlice_new(C_ImageWordLink origImg, int[] sliceSize, boolean scaleCorners){
        super.m_Node2d_new();
        p_create(origImg, sliceSize[0], sliceSize[1], sliceSize[2], sliceSize[3], scaleCorners);
        return this;
    }

    public final C_NineWordLinkSlice m_NineSlice_new2(C_ImageWordLink origImg, int westSize, int eastSize, int northSize, int southSize, boolean scaleCorners){
        super.m_Node2d_new();
        p_create(origImg, westSize, eastSize, northSize, southSize, scaleCorners);
        return this;
    }

    /**
     * Builds no sprites, so p_arrangeSlices returns early until p_create is called.
     */
    public final C_NineWordLinkSlice m_NineSlice_new3(){
        super.m_Node2d_new();
        return this;
    }
}
