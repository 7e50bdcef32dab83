/*
 * Linear easing: the result is start b plus change c scaled by t/d, so t=250, b=0, c=100, d=500
 * gives 50.
 */
package word.wordconnect.worlink;

class C_LinearWordLinkTween implements C_TweenerWordLink {

    // Methods
    public final C_LinearWordLinkTween m_LinearTween_new() {

        return this;
    }

    @Override // C_TweenerWordLink
    public final float p_Do(float l_t, float l_b, float l_c, float l_d) {
        return ((l_c * l_t) / l_d) + l_b;
    }

}
