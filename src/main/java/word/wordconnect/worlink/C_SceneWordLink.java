/*
 * Fills the device as a root node and routes input to registered modal receivers before anything
 * else in the scene. Receivers and their z orders sit in two lists kept index-aligned by add and
 * remove. p_receiveInput returns true when a modal receiver took the input, which subclasses check
 * before handling their own.
 */
package word.wordconnect.worlink;

import java.util.ArrayList;

/**
 * A root node the size of the device. While modal receivers are registered, the one with the
 * highest z order (the last added among equals) gets the input and the rest of the scene none.
 */
class C_SceneWordLink extends C_Node2dWordLink{
	C_ArrayList2WordLink m_modalReceivers=new C_ArrayList2WordLink().m_ArrayList_new();
	/**
	 * Entry i holds the z order of receiver i in m_modalReceivers.
	 */
	ArrayList<Integer> m_modalZOrders=new ArrayList<Integer>();
	public final C_SceneWordLink m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_setSize(Bb_AppWordLink.g_DeviceWidth(),Bb_AppWordLink.g_DeviceHeight(),false,false);
		return this;
	}
	public boolean p_receiveInput(){
		int t_top=-1;
		for(int t_i=0;t_i<m_modalReceivers.p_Size();t_i++){
			// With z orders 5, 7 and 7 the loop ends on index 2, because an equal value also
			// replaces the current top.
			if(t_top<0 || m_modalZOrders.get(t_i)>=m_modalZOrders.get(t_top)){
				t_top=t_i;
			}
		}
		if(t_top<0){
			return false;
		}
		m_modalReceivers.p_Get2(t_top).p_receiveInput();
		return true;
	}
	public final void p_addAsModalInputReceiver(C_IUserInputWordLinkReceiver t_receiver,int t_zOrder){
		// A receiver added again keeps its first z order.
		if(!m_modalReceivers.p_Contains6(t_receiver)){
			m_modalReceivers.p_Add3(t_receiver);
			m_modalZOrders.add(t_zOrder);
		}
	}
	public final void p_removeAsModalInputReceiver(C_IUserInputWordLinkReceiver t_receiver){
		int t_i=m_modalReceivers.p_IndexOf(t_receiver);
		if(t_i>=0){
			m_modalReceivers.p_RemoveAt(t_i);
			// Removed at the same index as the receiver so the two lists stay aligned.
			m_modalZOrders.remove(t_i);
		}
	}
	public boolean p_onPause(){
		return true;
	}
	public boolean p_onResume(){
		return true;
	}
	/**
	 * Follows a new device size, resizing and moving the content with it.
	 */
	public void p_onLayoutChanged(){
		p_setSize(Bb_AppWordLink.g_DeviceWidth(),Bb_AppWordLink.g_DeviceHeight(),true,true);
	}
}
