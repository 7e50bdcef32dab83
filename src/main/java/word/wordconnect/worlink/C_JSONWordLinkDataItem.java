/*
 * Base of the JSON value types; subclasses override only the conversions they support and must
 * write their own JSON text.
 */
package word.wordconnect.worlink;

/**
 * A JSON value. The conversions give 0, false or the JSON text where a value has no such form.
 */
abstract class C_JSONWordLinkDataItem{
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return 0.0f;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
	public abstract String p_ToJSONString();
}
