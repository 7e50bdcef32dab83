/*
 * Keeps a circular doubly linked list of particles around a head node that acts as the sentinel.
 * New nodes are linked between the head's predecessor and the head, which puts them at the tail.
 * Walks start at the head's successor and stop when they return to the head.
 */
package word.wordconnect.worlink;

class C_List2WordLink {
    // Fields
    C_Node8WordLink m__head = new C_HeadWordLinkNode2().m_HeadNode_new();

    // Methods
    public final C_Node8WordLink p_AddLast2(C_ParticleWordLink l_data) {
        return new C_Node8WordLink().m_Node_new(this.m__head, this.m__head.m__pred, l_data);
    }

    public final C_List2WordLink m_List_new2(C_ParticleWordLink[] l_data) {
        for (int l_i = 0; l_i < Bb_Std_LangWordLink.length(l_data); l_i++) {
            p_AddLast2(l_data[l_i]);
        }

        return this;
    }

    public final C_Enumerator2WordLink p_ObjectEnumerator() {
        return new C_Enumerator2WordLink().m_Enumerator_new(this);
    }

    /**
     * The successor is saved before unlinking, so removing the current node does not break the
     * walk; every node holding the same reference is removed, and the result is always 0.
     */
    public final int p_RemoveEach2(C_ParticleWordLink l_value) {
        C_Node8WordLink l_succ;
        for (C_Node8WordLink l_node = this.m__head.m__succ; l_node != this.m__head; l_node = l_succ) {
            l_succ = l_node.m__succ;
            if (p_Equals7(l_node.m__data, l_value)) {
                l_node.p_Remove5();
            }
        }

        return 0;
    }

    public final void p_Remove4(C_ParticleWordLink l_value) {
        p_RemoveEach2(l_value);
    }

    public final C_List2WordLink m_List_new() {
        return this;
    }

    public final boolean p_Equals7(C_ParticleWordLink l_lhs, C_ParticleWordLink l_rhs) {
        return l_lhs == l_rhs;
    }
}
