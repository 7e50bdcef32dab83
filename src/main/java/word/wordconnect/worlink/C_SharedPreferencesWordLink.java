/*
 * A JSON object kept as the app's saved state. m_init parses the loaded state string, or starts
 * empty when that string is empty, and p_commit writes the whole object back as one JSON string.
 */
package word.wordconnect.worlink;

class C_SharedPreferencesWordLink extends C_JSONWordLinkObject{
	public final C_SharedPreferencesWordLink m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static C_SharedPreferencesWordLink m_init(){
		String t_str=Bb_AppWordLink.g_LoadState();
		C_SharedPreferencesWordLink t_pref=new C_SharedPreferencesWordLink().m_SharedPreferences_new();
		if(t_str.length()>0){
			// Only the parsed object's value map is kept; the instance returned is still the one
			// created above.
			t_pref.m_values=Bb_Std_LangWordLink.as(C_JSONWordLinkObject.class,C_JSONWordLinkData.m_ReadJSON(t_str)).m_values;
		}
		return t_pref;
	}
	public final void p_commit(){
		Bb_AppWordLink.g_SaveState(this.p_ToJSONString());
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
	public C_SharedPreferencesWordLink(){
	}
}
