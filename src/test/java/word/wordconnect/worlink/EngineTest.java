/*
 * Pins down the engine rules on plain nodes, with the activity launched only for the input test:
 * anchoring and coordinate conversion, z order and child enumeration, the action timeline and
 * chaining, tween curves, and how touches reach modal receivers.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The rules of the scene graph, actions, tweens and input that every screen rests on.
 */
public class EngineTest extends GameHarness{
	static C_Node2dWordLink node(float w,float h){
		C_Node2dWordLink node=new C_Node2dWordLink().m_Node2d_new();
		node.p_setSize(w,h,false,false);
		return node;
	}

	@Test
	public void positionsReferToTheAnchorInTheParentsBoxAndResizingCarriesChildrenOnlyWhenAsked(){
		// The parent is anchored at (0,0) and the child keeps its default centre anchor, so the
		// child's left edge is 50 - 20 / 2 = 40.
		C_Node2dWordLink parent=node(100,50);
		parent.p_setAnchorPoint(0,0);
		parent.p_setPosition(10,20);
		C_Node2dWordLink child=node(20,10);
		child.p_setPosition(50,25);
		parent.p_addChild(child);
		assertEquals(40,child.p_left(),0);
		// Child point (10,5) is (50,25) in the parent, plus the parent's (10,20): (60,45) in the
		// scene.
		assertEquals(60,child.p_toScene(10,5).m_x,0);
		assertEquals(45,child.p_toScene(10,5).m_y,0);
		// The child covers x 50 to 70 and y 40 to 50 in the scene; the 2-unit margin of
		// p_containsPoint2 takes in x 71.
		assertTrue(child.p_containsPoint(51,41));
		assertFalse(child.p_containsPoint(71,41));
		assertTrue(child.p_containsPoint2(71,41,2,2));
		// With both flags false the parent changes size alone; with both true children scale and
		// move with it, so 200 to 400 doubles the child to 40 wide at (100,50).
		parent.p_setSize(200,50,false,false);
		assertEquals(20,child.p_width(),0);
		parent.p_setSize(400,100,true,true);
		assertEquals(40,child.p_width(),0);
		assertEquals(100,child.p_x(),0);
		assertEquals(50,child.p_y(),0);
		// With the last flag false the child's width halves, 40 to 20, while its height stays 20.
		parent.p_resizeBy2(0.5f,true,false);
		assertEquals(20,child.p_width(),0);
		assertEquals(20,child.p_height(),0);
	}

	@Test
	public void childrenAreOrderedByZAndAChangeDuringTheirEnumerationFails(){
		C_Node2dWordLink parent=node(10,10);
		C_Node2dWordLink back=node(1,1),front=node(1,1),middle=node(1,1),late=node(1,1);
		// Children sort by ascending z; equal z keep insertion order, so middle stays before late.
		parent.p_addChild2(front,5);
		parent.p_addChild2(back,-1);
		parent.p_addChild2(middle,0);
		parent.p_addChild2(late,0);
		assertArrayEquals(new Object[]{back,middle,late,front},parent.m_children.p_ToArray());
		// With true the alpha passes down to the children.
		parent.p_setAlpha(0.5f,true);
		assertEquals(0.5f,front.p_alpha(),0);
		C_IEnumeratorWordLink children=parent.m_children.p_ObjectEnumerator();
		children.p_NextObject();
		// Any change to the children invalidates an open enumerator, which then throws on its next
		// use.
		parent.p_removeChild(back);
		try{
			children.p_HasNext();
			fail();
		}catch(IllegalStateException expected){
		}
	}

	@Test
	public void actionsRunTheirTimeChainTheNextActionAndRepeatingTimersKeepTheirCadence(){
		C_LevelWordLinkPuck target=new C_LevelWordLinkPuck().m_LevelPuck_new2();
		target.p_setSize(10,10,false,false);
		int[] calls={0};
		C_IActionWordLinkCallback count=(action,n)->calls[0]++;
		// The scale doubles the target over 100 with tween 23, then the move to (30,40) starts as
		// its next action.
		C_ScaleWordLinkAction scale=new C_ScaleWordLinkAction().m_ScaleAction_new(2,100,count,23);
		C_MoveToWithTweenWordLinkAction move=new C_MoveToWithTweenWordLinkAction().m_MoveToWithTweenAction_new(30,40,100,count,26);
		scale.p_setNextAction(move,target);
		target.p_addAction(scale);
		target.p_update(60);
		// After 60 of 100 the overshooting curve is already past 15; by 120 the scale has ended at
		// exactly 20 and called back once.
		assertTrue(target.p_width()>15);
		target.p_update(60);
		assertEquals(20,target.p_width(),0);
		assertEquals(1,calls[0]);
		target.p_update(100);
		assertEquals(30,target.p_x(),0);
		assertEquals(2,calls[0]);
		// Finished actions leave the list.
		assertEquals(0,target.m_actions.p_Size());
		// A repeating 100 timer fed 60 at a time carries leftovers: totals 120, 240 and 300 fire
		// at the 2nd, 4th and 5th update, three calls in all.
		C_TimerWordLinkAction timer=new C_TimerWordLinkAction().m_TimerAction_new(100,7,count,true);
		target.p_addAction(timer);
		for(int i=0;i<5;i++){
			target.p_update(60);
		}
		assertEquals(5,calls[0]);
		target.p_removeAllActions();
		// Removing all actions marks them dead.
		assertTrue(timer.m_isDead);
	}

	@Test
	public void tweensStartAndEndExactlyAndOnlyTheOvershootingOneLeavesTheRange(){
		// For each curve, time 0 gives the start 10, time d gives 10 + 5, and later times stay
		// clamped at 15.
		for(int type : new int[]{0,22,23,26}){
			assertEquals(10,Bb_TweeningWordLink.g_Tweening(type,0,10,5,100),0.0001f);
			assertEquals(15,Bb_TweeningWordLink.g_Tweening(type,100,10,5,100),0.0001f);
			assertEquals(15,Bb_TweeningWordLink.g_Tweening(type,150,10,5,100),0.0001f);
		}
		assertEquals(12.5f,Bb_TweeningWordLink.g_Tweening(0,50,10,5,100),0.0001f);
		// Linear type 0 is at 12.5 at mid-time; type 22 lags below it, 26 runs ahead, and 23
		// overshoots past 15 at 80.
		assertTrue(Bb_TweeningWordLink.g_Tweening(22,50,10,5,100)<12.5f);
		assertTrue(Bb_TweeningWordLink.g_Tweening(26,50,10,5,100)>12.5f);
		assertTrue(Bb_TweeningWordLink.g_Tweening(23,80,10,5,100)>15);
	}

	@Test
	public void aTouchIsLatchedForOneUpdateAndTheTopmostModalReceiverTakesTheInput(){
		launch();
		C_SceneWordLink title=scene();
		int[] seen={0,0};
		// The z values order the modal stack; the receiver with z 9 sits on top.
		title.p_addAsModalInputReceiver(()->{seen[0]+=Bb_InputWordLink.g_TouchHit(0);return true;},3);
		C_IUserInputWordLinkReceiver top=()->{seen[1]+=Bb_InputWordLink.g_TouchHit(0);return true;};
		title.p_addAsModalInputReceiver(top,9);
		drag(160,338);
		// Only the top receiver saw the touch, and the scene below did not react.
		assertArrayEquals(new int[]{0,1},seen);
		assertSame(title,scene());
		// The hit is latched for a single update, so it reads 0 once that frame has passed.
		assertEquals(0,Bb_InputWordLink.g_TouchHit(0));
		title.p_removeAsModalInputReceiver(top);
		drag(160,338);
		// With the top one removed, the next touch reaches the z 3 receiver.
		assertArrayEquals(new int[]{1,1},seen);
	}
}
