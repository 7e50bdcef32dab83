/*
 * Contract that receives an action together with the node it relates to on completion.
 */
package word.wordconnect.worlink;

interface C_IActionWordLinkCallback
{
	void p_onActionComplete( C_ActionWordLink t_action,C_Node2dWordLink t_node );
}
