/*
 * Enumerates a list by index and detects changes to the list while it runs. It records the list's
 * modCount at creation and asserts whenever a later HasNext or NextObject sees a different count.
 */
package word.wordconnect.worlink;

class C_ListWordLinkEnumerator extends C_IEnumeratorWordLink {
    // Fields
    int m_expectedModCount = 0;
    int m_index = 0;
    int m_lastIndex = 0;
    C_IList4WordLink m_lst = null;

    // Methods
    public final C_ListWordLinkEnumerator m_ListEnumerator_new(C_IList4WordLink l_lst) {
        super.m_IEnumerator_new();
        this.m_lst = l_lst;
        // A snapshot taken here; any add or remove afterwards makes the next check fail.
        this.m_expectedModCount = l_lst.m_modCount;

        return this;
    }

    public final C_ListWordLinkEnumerator m_ListEnumerator_new2() {
        super.m_IEnumerator_new();

        return this;
    }

    public final void p_CheckConcurrency() {
        if (this.m_lst.m_modCount != this.m_expectedModCount) {
            Bb_AssertWordLink.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
        }
    }

    @Override
    public boolean p_HasNext() {
        p_CheckConcurrency();
        return this.m_index < this.m_lst.p_Size();
    }

    @Override
    public C_Node2dWordLink p_NextObject() {
        p_CheckConcurrency();
        // m_lastIndex keeps the index of the element just returned; NextObject itself does no
        // bounds check, so callers rely on p_HasNext first.
        this.m_lastIndex = this.m_index;
        this.m_index++;
        return this.m_lst.p_Get2(this.m_lastIndex);
    }
}
