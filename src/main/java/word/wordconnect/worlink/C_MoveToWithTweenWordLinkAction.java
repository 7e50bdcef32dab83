/*
 * Moves a node in a straight line from where it stands when the action starts to a target point
 * over a set time, easing both axes with the same Bb_TweeningWordLink curve. p_init4 stores
 * target, duration, tween and callback, p_onActivated records the start, and p_doStep adds dt and
 * places the node. p_isDone snaps to the target, starts any chained action on its node and
 * notifies the callback.
 */
package word.wordconnect.worlink;

class C_MoveToWithTweenWordLinkAction extends C_ActionWordLink
{

    C_IActionWordLinkCallback m__callbackReceiver = null;
    float m__destX = 0;
    float m__destY = 0;
    int m__elapsedTime = 0;
    float m__startX = 0;
    float m__startY = 0;
    int m__timeMs = 0;
    int m__tween = 0;

    public final void p_init4(float targetX, float targetY, int time, C_IActionWordLinkCallback callbackReceiver, int tweenType)
    {
        m__destX = targetX;
        m__destY = targetY;
        m__timeMs = time;
        m__callbackReceiver = callbackReceiver;
        m__tween = tweenType;
        // Clearing m_isDead lets an instance be set up again and run again.
        m_isDead = false;
    }

    public final C_MoveToWithTweenWordLinkAction m_MoveToWithTweenAction_new(float targetX, float targetY, int time, C_IActionWordLinkCallback callbackReceiver, int tweenType){
        super.m_Action_new();
        p_init4(targetX, targetY, time, callbackReceiver, tweenType);
        return this;
    }

    /**
     * Sets no target or duration; p_init4 must run before the action is used.
     */
    public final C_MoveToWithTweenWordLinkAction m_MoveToWithTweenAction_new2(){
        super.m_Action_new();
        return this;
    }

    @Override public final void p_onActivated(C_Node2dWordLink node) {
        m__elapsedTime = 0;
        // Start is read at activation, not construction, so a chained move begins where the
        // previous one ended.
        m__startX = node.p_x();
        m__startY = node.p_y();
    }

    @Override public final boolean p_isDone(C_Node2dWordLink node, int dt)
    {
        // here we check whether the duration of action is ended or not
        // if we done, we change the node x,y and start the new chain of actions

        if (m__elapsedTime < m__timeMs) {
            // With a duration of 0 this check passes on the first call.
            return false;
        }

        // Snaps to the exact target, since the last tweened step may not land on it.
        node.p_setPosition(m__destX, m__destY);

        if ( p_nextAction()!=null) {
            p_nextNode().p_addAction(p_nextAction());
        }
        if (m__callbackReceiver != null) {
            m__callbackReceiver.p_onActionComplete(this, node);
        }

        return true;
    }

    @Override public final void p_doStep(C_Node2dWordLink node, int dt)
    {
        // we change coordinates of node due move

        m__elapsedTime = m__elapsedTime + dt;
        // Arguments per axis are tween type, elapsed time, start, total change and duration.
        node.p_setPosition(Bb_TweeningWordLink.g_Tweening(m__tween, m__elapsedTime, m__startX, m__destX - m__startX, m__timeMs), Bb_TweeningWordLink.g_Tweening(m__tween, m__elapsedTime, m__startY, m__destY - m__startY, m__timeMs));
    }

}
