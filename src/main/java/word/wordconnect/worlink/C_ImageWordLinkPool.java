/*
 * Caches loaded images by path so every caller shares one image instance.
 */
package word.wordconnect.worlink;

import java.util.HashMap;

/**
 * Loads each image once and hands out the same instance afterwards.
 */
class C_ImageWordLinkPool{
	HashMap<String,C_ImageWordLink> m_images=new HashMap<String,C_ImageWordLink>();
	public final C_ImageWordLinkPool m_ImagePool_new(){
		return this;
	}
	public final C_ImageWordLink p_getCached(String t_path,String t_s,int t_frames,int t_flags){
		// The path alone is the key. Later t_s, t_frames and t_flags values are ignored, and
		// entries are never removed.
		C_ImageWordLink t_image=m_images.get(t_path);
		if(t_image==null){
			t_image=Bb_GraphicsWordLink.g_LoadImage(t_path,t_frames,t_flags);
			m_images.put(t_path,t_image);
		}
		return t_image;
	}
}
