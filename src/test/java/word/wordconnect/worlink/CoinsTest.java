/*
 * Plays coin flows end to end through the harness: hints, the coin store with its listed apps,
 * rewarded videos and interstitials, and the rating reward. Each test checks coins in up to three
 * places, the data layer, the header label and the saved JSON, so a change that updates one but
 * not the others fails here. A fresh launch starts with 50 coins.
 */
package word.wordconnect.worlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class CoinsTest extends GameHarness{
	static int coins(){
		return C_DataWordLink.m_getCoinCount();
	}

	static String started(){
		// Pops the next started intent, so each call consumes one.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString();
	}

	@Test
	public void hintRevealsLettersForItsCostAndWithTooFewCoinsOpensTheStore(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		C_WordDataWordLink first=puzzle.m_wordArea.m_rowWords[0];
		tap(puzzle.m_hintButton.m_hitTestArea);
		assertEquals(1,first.m_revealed);
		assertTrue(puzzle.m_wordArea.m_letters[0][0].p_visible());
		assertFalse(puzzle.m_wordArea.m_letters[0][1].p_visible());
		// Level 0 letters cost 10, so 50 coins drop to 40.
		assertEquals(40,coins());
		assertEquals("40",puzzle.m_headerArea.m_coinCounter.m_label.m_text);
		assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("spend_virtual_currency"));
		// The first row word has three letters, so the second and third hints finish it and mark
		// it solved.
		tap(puzzle.m_hintButton.m_hitTestArea);
		tap(puzzle.m_hintButton.m_hitTestArea);
		assertTrue(first.p_isSolved());
		// Two more hints go to the next row and spend the last 20 coins.
		tap(puzzle.m_hintButton.m_hitTestArea);
		tap(puzzle.m_hintButton.m_hitTestArea);
		assertEquals(0,coins());
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"coins\":0"));
		// With 0 coins the hint spends nothing and opens the store dialog instead.
		tap(puzzle.m_hintButton.m_hitTestArea);
		assertEquals(0,coins());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void coinStoreListsThePromotedAppsAndAnInstalledOnePaysOnce(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		// A listed app counts as installed by its package name when the store opens.
		PackageInfo coloring=new PackageInfo();
		coloring.packageName="colors.recolor.coloring.book";
		shadowOf(controller.get().getPackageManager()).installPackage(coloring);
		tap(puzzle.m_headerArea.m_coinCounter);
		Dialog store=ShadowDialog.getLatestDialog();
		idle(100);
		RecyclerView list=store.findViewById(R.id.recycler_view);
		// Six entries; the installed one loses its install button while the others keep it.
		assertEquals(6,list.getChildCount());
		assertEquals("Coloring Book",((TextView)list.getChildAt(1).findViewById(R.id.Apk_Name)).getText());
		assertNotNull(((ImageView)list.getChildAt(1).findViewById(R.id.imageview)).getDrawable());
		assertEquals(View.GONE,list.getChildAt(1).findViewById(R.id.txtinstallBtn).getVisibility());
		assertEquals(View.VISIBLE,list.getChildAt(0).findViewById(R.id.txtinstallBtn).getVisibility());
		// Opening the store with one listed app installed paid 25 on top of the 50.
		assertEquals(75,coins());
		// An app that is not installed opens its market link.
		list.getChildAt(0).findViewById(R.id.card_view).performClick();
		assertEquals("market://details?id=parallel.space.dualspace.multipleaccounts.parallelspace",started());
		String web="http://play.google.com/store/apps/details?id=parallel.space.dualspace.multipleaccounts.parallelspace";
		ResolveInfo browser=new ResolveInfo();
		browser.activityInfo=new ActivityInfo();
		browser.activityInfo.packageName="browser";
		browser.activityInfo.name="browser.Main";
		shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,Uri.parse(web)),browser);
		// With checkActivities on, the market link has no handler, so the click falls back to the
		// web link the browser resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.getChildAt(0).findViewById(R.id.card_view).performClick();
		assertEquals(web,started());
		store.findViewById(R.id.ivclose).performClick();
		assertFalse(store.isShowing());
		assertEquals("75",puzzle.m_headerArea.m_coinCounter.m_label.m_text);
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"coins\":75"));
		// A second opening pays nothing for the same app.
		tap(puzzle.m_headerArea.m_coinCounter);
		idle(100);
		ShadowDialog.getLatestDialog().findViewById(R.id.ivclose).performClick();
		assertEquals(75,coins());
		// Uninstalling the app takes the 25 back at the next opening: 75 to 50.
		shadowOf(controller.get().getPackageManager()).deletePackage(coloring.packageName);
		tap(puzzle.m_headerArea.m_coinCounter);
		idle(100);
		ShadowDialog.getLatestDialog().findViewById(R.id.ivclose).performClick();
		assertEquals(50,coins());
	}

	@Test
	public void freeCoinsPlayARewardedVideoAndEachPuzzleStartShowsAnInterstitial(){
		launch();
		// A spy keeps the app's own listener, whose reload after each close goes through the spy.
		InterstitialAd interstitial=spy(NetworkAdManagerWordLink.mInterstitialAd);
		NetworkAdManagerWordLink.mInterstitialAd=interstitial;
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		// The puzzle start showed the interstitial once.
		verify(interstitial,times(1)).show();
		// The first load ran before the spy was swapped in, so this single counted load is the
		// reload made after the shown ad closed.
		verify(interstitial,times(1)).loadAd(any());
		tap(puzzle.m_freeAdButton.m_hitTestArea);
		// A rewarded video pays 25: 50 to 75.
		assertEquals(75,coins());
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"coins\":75"));
		assertFalse(puzzle.m_freeAdButton.p_visible());
		// While the button is hidden a tap pays nothing; after 15 s it returns with a new video
		// loaded.
		tap(puzzle.m_freeAdButton.m_hitTestArea);
		assertEquals(75,coins());
		idle(15000);
		assertTrue(puzzle.m_freeAdButton.p_visible());
		assertTrue(NetworkAdManagerWordLink.mRewardedVideoAd.isLoaded());
		solvePuzzle();
		idle(1500);
		// Moving on to the next puzzle shows the second interstitial, and another one is loaded.
		press(puzzle.m_puzzleEndDialog,"next");
		verify(interstitial,times(2)).show();
		assertTrue(interstitial.isLoaded());
	}

	@Test
	public void ratingPaysAHundredCoinsAndOpensTheStorePage(){
		launch();
		C_PuzzleWordLinkScene puzzle=openLevel(0);
		tap(puzzle.m_rateButton.m_hitTestArea);
		assertTrue(puzzle.m_rateUsDialog.p_visible());
		press(puzzle.m_rateUsDialog,"rate");
		// Rating pays 100 once, 50 to 150, and the saved rated flag makes the second rating pay
		// nothing.
		assertEquals(150,coins());
		assertEquals("150",puzzle.m_headerArea.m_coinCounter.m_label.m_text);
		assertTrue(Bb_AppWordLink.g_LoadState().contains("\"rated\":true"));
		assertEquals("market://details?id=word.wordconnect.worlink",started());
		tap(puzzle.m_rateButton.m_hitTestArea);
		press(puzzle.m_rateUsDialog,"rate");
		assertEquals(150,coins());
	}
}
