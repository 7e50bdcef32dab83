/*
 * Keeps a circular doubly linked list of JSON data items around a head node that acts as the
 * sentinel, and appends at the tail by linking new nodes just before the head.
 */
package word.wordconnect.worlink;

class C_ListWordLink {
    // Fields
    C_Node2WordLink m__head = new C_HeadWordLinkNode().m_HeadNode_new();

    // Methods
    public final C_Node2WordLink p_AddLast(C_JSONWordLinkDataItem l_data) {
        return new C_Node2WordLink().m_Node_new(this.m__head, this.m__head.m__pred, l_data);
    }

    public final C_ListWordLink m_List_new2(C_JSONWordLinkDataItem[] l_data) {
        for (int l_i = 0; l_i < Bb_Std_LangWordLink.length(l_data); l_i++) {
            p_AddLast(l_data[l_i]);
        }

        return this;
    }

    /**
     * Counts by walking every node, so the cost grows with the list length.
     */
    public final int p_Count() {
        int l_n = 0;
        for (C_Node2WordLink l_node = this.m__head.m__succ; l_node != this.m__head; l_node = l_node.m__succ) {
            l_n++;
        }

        return l_n;
    }

    public final C_EnumeratorWordLink p_ObjectEnumerator() {
        return new C_EnumeratorWordLink().m_Enumerator_new(this);
    }

    /**
     * On an empty list the head's successor is the head itself, so this returns the head node's
     * own data.
     */
    public final C_JSONWordLinkDataItem p_First() {
        return this.m__head.m__succ.m__data;
    }

    public final C_ListWordLink m_List_new() {
        return this;
    }
}
