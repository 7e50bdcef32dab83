/*
 * Creates and initialises one Firebase analytics wrapper in the constructor, and forwards
 * virtual-currency spend and level-up events to it unchanged. The logging methods rely on that
 * constructor having run.
 */
package word.wordconnect.worlink;

class C_FirebaseWordLinkClient{
	FirebaseWordLinkAPI m_firebaseAPI=null;
	public final C_FirebaseWordLinkClient m_FirebaseClient_new(){
		m_firebaseAPI=new FirebaseWordLinkAPI();
		m_firebaseAPI.init();
		return this;
	}
	public final void p_logEventSpendVirtualCurrency(String t_item_name,String t_virtual_currency_name,int t_value){
		m_firebaseAPI.logEventSpendVirtualCurrency(t_item_name,t_virtual_currency_name,t_value);
	}
	public final void p_logEventLevelUp(int t_currentLevel,String t_nextLevel){
		m_firebaseAPI.logEventLevelUp(t_currentLevel,t_nextLevel);
	}
}
