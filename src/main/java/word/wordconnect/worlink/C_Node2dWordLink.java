/*
 * Base node of the scene graph. Each node keeps its own box, anchor, colour, alpha and angle, plus
 * a z-sorted child list and a list of actions. p_update steps the actions and then recurses into
 * the children. p_draw paints the node and then its children, so later children cover earlier
 * ones. p_toScene and p_toLocal convert points by walking up through the parents.
 */
package word.wordconnect.worlink;

import android.graphics.Canvas;

/**
 * Scene-graph node. Size, position and anchor are properties, not a transform that children
 * inherit: a child's position is in its parent's box, (0,0) at the parent's top-left, and refers
 * to the child's anchor point.
 */
class C_Node2dWordLink{
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	/**
	 * Anchors are fractions of the size; 0.5 places the position at the centre.
	 */
	float m_anchorX=.5f;
	float m_anchorY=.5f;
	float m_alpha=1.0f;
	float m_angle=.0f;
	/**
	 * p_setColor2 stores the caller's array itself, not a copy.
	 */
	int[] m_color=new int[]{255,255,255};
	boolean m_visible=true;
	int m_zOrder=0;
	C_Node2dWordLink m_parent=null;
	C_ArrayList4WordLink m_children=new C_ArrayList4WordLink().m_ArrayList_new();
	C_ArrayList3WordLink m_actions=new C_ArrayList3WordLink().m_ArrayList_new();
	public final C_Node2dWordLink m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	/**
	 * t_childrenX and t_childrenY say whether the children are resized and moved with the node
	 * along x and y.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_childrenX,boolean t_childrenY){
		// A factor falls back to 1 when the old size is zero, avoiding a division by zero. Going
		// from width 100 to 200 doubles the factor, so a child at x 10 with width 20 moves to x 20
		// with width 40, and this recurses down.
		float t_fx=t_childrenX && m_width!=0.0f ? t_w/m_width : 1.0f;
		float t_fy=t_childrenY && m_height!=0.0f ? t_h/m_height : 1.0f;
		m_width=t_w;
		m_height=t_h;
		if(t_fx!=1.0f || t_fy!=1.0f){
			for(int t_i=0;t_i<m_children.p_Size();t_i++){
				C_Node2dWordLink t_child=m_children.p_Get2(t_i);
				t_child.p_setPosition(t_child.m_x*t_fx,t_child.m_y*t_fy);
				// This is a virtual call, so a label child recomputes its scale.
				t_child.p_setSize(t_child.m_width*t_fx,t_child.m_height*t_fy,t_childrenX,t_childrenY);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_childrenX,boolean t_childrenY){
		// Scales both axes by one factor, keeping the aspect ratio.
		p_setSize(m_width*t_factor,m_height*t_factor,t_childrenX,t_childrenY);
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	public final float p_left(){
		// Example: x 50, anchor 0.5 and width 20 give left 40 and right 60.
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	public final void p_addChild(C_Node2dWordLink t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Children stay sorted by z order; a child goes after those of the same order.
	 */
	public final void p_addChild2(C_Node2dWordLink t_child,int t_zOrder){
		if(t_child.m_parent!=null){
			// A node has only one parent, so it leaves the old one first.
			t_child.m_parent.m_children.p_Remove3(t_child);
		}
		t_child.m_zOrder=t_zOrder;
		int t_i=m_children.p_Size();
		// Steps back past higher orders only. Adding a 0 to orders [0,0,2] puts it at index 2,
		// drawn above equal orders and under higher ones.
		while(t_i>0 && m_children.p_Get2(t_i-1).m_zOrder>t_zOrder){
			t_i--;
		}
		m_children.p_Insert(t_i,t_child);
		t_child.p_parent(this);
	}
	public final void p_removeChild(C_Node2dWordLink t_child){
		m_children.p_Remove3(t_child);
		t_child.p_parent(null);
	}
	public C_Node2dWordLink p_parent2(){
		return m_parent;
	}
	public void p_parent(C_Node2dWordLink t_parent){
		m_parent=t_parent;
	}
	public final int p_zOrder(){
		return m_zOrder;
	}
	public final C_SceneWordLink p_scene(){
		C_Node2dWordLink t_node=this;
		while(t_node.m_parent!=null){
			t_node=t_node.m_parent;
		}
		return Bb_Std_LangWordLink.as(C_SceneWordLink.class,t_node);
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	public final float p_alpha(){
		return m_alpha;
	}
	public final void p_setAlpha(float t_alpha,boolean t_withChildren){
		m_alpha=t_alpha;
		// With the flag set, every descendant gets the same alpha; it is not multiplied down the
		// tree.
		if(t_withChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i++){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final void p_setColor2(int[] t_rgb){
		m_color=t_rgb;
	}
	public final float p_angle(){
		return m_angle;
	}
	public final void p_setAngle(float t_angle){
		m_angle=t_angle;
	}
	public final void p_addAction(C_ActionWordLink t_action){
		// Clearing the dead flag lets a removed action be added again.
		t_action.m_isDead=false;
		m_actions.p_Add4(t_action);
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(C_ActionWordLink t_action){
		t_action.m_isDead=true;
		m_actions.p_Remove2(t_action);
	}
	public final void p_removeAllActions(){
		// Marking each action dead makes a p_update loop that already holds it skip it.
		for(Object t_action : m_actions.p_ToArray()){
			((C_ActionWordLink)t_action).m_isDead=true;
		}
		m_actions.p_Clear();
	}
	/**
	 * Steps the actions, then the children. Actions and children may change while they run, so
	 * both are walked over copies, and an action removed meanwhile is skipped.
	 */
	public void p_update(int t_dt){
		for(Object t_o : m_actions.p_ToArray()){
			C_ActionWordLink t_action=(C_ActionWordLink)t_o;
			if(!t_action.m_isDead){
				t_action.p_doStep(this,t_dt);
				// Done is checked after the step, so an action's final step still runs.
				if(t_action.p_isDone(this,t_dt)){
					p_removeAction(t_action);
				}
			}
		}
		for(Object t_child : m_children.p_ToArray()){
			((C_Node2dWordLink)t_child).p_update(t_dt);
		}
	}
	public void p_onDraw(){
	}
	/**
	 * Draws the node, rotated about its anchor, then its children in z order.
	 */
	public final void p_draw(){
		if(!m_visible){
			// An invisible node hides its whole subtree.
			return;
		}
		if(m_angle!=0.0f){
			Canvas t_canvas=Bb_GraphicsWordLink.g_canvas;
			C_PointWordLink t_pivot=p_toScene(m_anchorX*m_width,m_anchorY*m_height);
			t_canvas.save();
			// On Android a positive rotation turns clockwise, so negating makes a positive m_angle
			// turn counter-clockwise. The restore comes before the children, so they are not
			// rotated.
			t_canvas.rotate(-m_angle,t_pivot.m_x,t_pivot.m_y);
			p_onDraw();
			t_canvas.restore();
		}else{
			p_onDraw();
		}
		C_IEnumeratorWordLink t_enumerator=m_children.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			t_enumerator.p_NextObject().p_draw();
		}
	}
	/**
	 * Converts a point relative to this node's top-left into scene coordinates.
	 */
	public final C_PointWordLink p_toScene(float t_x,float t_y){
		if(m_parent==null){
			// The root's own left and top count too, so its position offsets everything beneath
			// it.
			return new C_PointWordLink().m_Point_new2(p_left()+t_x,p_top()+t_y);
		}
		// Each level adds its top-left within its parent; a child at left 10 in a parent at left
		// 40 maps x 0 to 50.
		return m_parent.p_toScene(p_left()+t_x,p_top()+t_y);
	}
	public final C_PointWordLink p_toLocal(float t_x,float t_y){
		C_PointWordLink t_origin=p_toScene(0.0f,0.0f);
		// Local coordinates are relative to this node's top-left, the same frame its children's
		// positions use.
		return new C_PointWordLink().m_Point_new2(t_x-t_origin.m_x,t_y-t_origin.m_y);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		C_PointWordLink t_local=p_toLocal(t_x,t_y);
		// Padding widens the box on each side, and points on the edges count as inside.
		return t_local.m_x>=-t_padX && t_local.m_x<=m_width+t_padX && t_local.m_y>=-t_padY && t_local.m_y<=m_height+t_padY;
	}
}
