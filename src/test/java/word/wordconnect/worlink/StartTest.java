/*
 * Launches the game and checks that it starts on the title scene, that frames advance with idle
 * time, and that the drawn screen shows the play button.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;

public class StartTest extends GameHarness{
	@Test
	public void launchesIntoTheTitleScreenRunsFramesAndDrawsIt(){
		launch();
		assertTrue(scene() instanceof C_TitleWordLinkScene);
		int lastUpdate=Bb_DirectorWordLink.g_activity.m__lastUpdateTime;
		idle(100);
		assertTrue(Bb_DirectorWordLink.g_activity.m__lastUpdateTime>lastUpdate);
		Bitmap screen=screen();
		C_Node2dWordLink play=((C_TitleWordLinkScene)scene()).m_playButton;
		// The corner pixel must be the background colour, and a pixel just inside the play button
		// must differ from it.
		assertEquals(0xFF1B3A6B,screen.getPixel(5,5));
		assertNotEquals(screen.getPixel(5,5),screen.getPixel((int)play.p_left()+5,(int)play.p_centerY()));
	}
}
