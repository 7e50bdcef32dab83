package word.wordconnect.worlink;

/*
        Class node to construct double chain list node
 */
class C_Node2WordLink
{
    // fields which contain the value, one is for next node in double chained list , one is for previous node, value is node data type
    C_JSONWordLinkDataItem m__data = null;
    C_Node2WordLink m__pred = null;
    C_Node2WordLink m__succ = null;

    @SuppressWarnings("UnusedReturnValue")
    public final C_Node2WordLink m_Node_new( C_Node2WordLink succ, C_Node2WordLink pred, C_JSONWordLinkDataItem data )
    {
        m__succ=succ;
        m__pred=pred;
        m__succ.m__pred=this;
        m__pred.m__succ=this;
        m__data=data;
        return this;
    }

    public final C_Node2WordLink m_Node_new2(){
        return this;
    }
}
