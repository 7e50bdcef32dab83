/*
 * Runs the play screen for one level. The constructor lays out the background, plate, header,
 * shelf, word area, letter keyboard, four side buttons and dialog layers, all sized from the
 * scene's width and height. p_initWith2 then loads the level's puzzle queue and starts the first
 * puzzle. Finished entries go from the keyboard through p_onWordEntryUpdate to p_onWordSolved or
 * p_onExtraWordSolved, which update the word area and save progress unless replaying; a completed
 * puzzle locks the keyboard and schedules timer action 1. That timer opens the end dialog, whose
 * next button starts the following puzzle or level, while coins from hints, bonuses, ads, rating
 * and installs pass through C_DataWordLink.
 */
package word.wordconnect.worlink;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

/**
 * Child widgets built with `this` and the rewarded-video ad call back into this one instance.
 */
class C_PuzzleWordLinkScene extends C_SceneWordLink implements C_IActionWordLinkCallback, C_IDialogWordLinkCallback, C_IPuzzleWordLinkScene, AppInstallWordLinkListiner,RewardedVideoAdListener{

    /**
     * Must run before p_initWith2, because every widget field stays null until it is built here.
     * Later widgets are placed from earlier ones (shelf from plate, word area from shelf and
     * header, keyboard from plate), so this order of steps matters.
     */
    public final C_PuzzleWordLinkScene m_PuzzleScene_new(){
        super.m_Scene_new();

        // Background
        C_Node2dWordLink t_background=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/bg_title.png","",1,C_ImageWordLink.m_DefaultFlags));
        t_background.p_setSize(p_width(),p_height(),true,true);
        t_background.p_setAnchorPoint(0.0f,0.0f);
        // Depth -2 is the lowest value this scene passes to p_addChild2; the dialogs use 8 to 14.
        p_addChild2(t_background,-2);

        // Plate

        C_Node2dWordLink t_plate=new C_SpriteWordLink().m_Sprite_new(Bb_DirectorWordLink.g_imagePool.p_getCached("images/plate.png","",1,C_ImageWordLink.m_DefaultFlags));

        // The factor is 40% of the scene height divided by the plate's own height; for a 1000-high
        // scene and a 500-high plate that is 400/500 = 0.8.
        t_plate.p_resizeBy2((p_height()*0.4f)/t_plate.p_height(),true,true);
        t_plate.p_setPosition(p_width()*.5f,p_height()*0.76f);

        p_addChild(t_plate);

        // Header area
        m_headerArea=new C_HeaderWordLinkArea().m_HeaderArea_new(p_width(),p_height()*0.10f,this);
        m_headerArea.p_setAnchorPoint(0,0);
        p_addChild(m_headerArea);

        // Shelf
        m_shelf=new C_ShelfWordLinkArea().m_ShelfArea_new(p_width(),p_height()*0.055f);
        m_shelf.p_setAnchorPoint(0.5f,1.0f);
        // The shelf hangs from the plate's top, offset by 5% of the shelf's own height.
        m_shelf.p_setPosition(p_width()*0.5f,t_plate.p_top()-m_shelf.p_height()*0.05f);
        p_addChild(m_shelf);
        float t_wordAreaPos=m_shelf.p_centerY();
        // The word area fills the band between the header's bottom and the shelf's centre; with
        // the shelf centre at 600 and the header bottom at 100 it is 500 high and 90% of the scene
        // wide.
        m_wordArea=new C_WordAreaWordLink().m_WordArea_new(p_width()*0.9f,t_wordAreaPos-m_headerArea.p_bottom(),p_height()*0.1f);
        m_wordArea.p_setAnchorPoint(0.5f,1.0f);
        m_wordArea.p_setPosition(p_width()*0.5f,t_wordAreaPos);
        p_addChild(m_wordArea);

        // Keyboard
        m_keyboard=new C_KeyboardWordLink().m_Keyboard_new(t_plate.p_height()*0.85f,this);
        // The keyboard is sized to 85% of the plate height and centred on the plate, so it scales
        // with the plate factor above.
        m_keyboard.p_setPosition(t_plate.p_centerX(),t_plate.p_centerY());
        p_addChild(m_keyboard);

        // Buttons
        float t_sideButtonPos = t_plate.p_left()+t_plate.p_width()*0.150f;
        float t_sideButtonsSize = t_plate.p_height()*0.30f;

        m_shuffleButton=new C_SideWordLinkButton().m_SideButton_new(0,t_sideButtonPos,t_sideButtonsSize);
        m_shuffleButton.p_setAnchorPoint(0.0f,1.0f);
        // Shuffle and hint sit level with each other at plate top plus 30% of plate height, one
        // anchored to the left edge at x 0 and one to the right edge at the scene width; rate and
        // free-ad sit the same way at 98%.
        m_shuffleButton.p_setPosition(0.0f,t_plate.p_top()+t_plate.p_height()*0.30f);
        p_addChild(m_shuffleButton);

        m_hintButton=new C_SideWordLinkButton().m_SideButton_new(1,t_sideButtonPos,t_sideButtonsSize);
        m_hintButton.p_setAnchorPoint(1.0f,1.0f);
        m_hintButton.p_setPosition(p_width(),t_plate.p_top()+t_plate.p_height()*0.30f);
        p_addChild(m_hintButton);

        m_freeAdButton=new C_SideWordLinkButton().m_SideButton_new(2,t_sideButtonPos,t_sideButtonsSize);
        m_freeAdButton.p_setAnchorPoint(1.0f,1.0f);
        m_freeAdButton.p_setPosition(p_width(),t_plate.p_top()+t_plate.p_height()*0.98f);
        p_addChild(m_freeAdButton);

        m_rateButton=new C_SideWordLinkButton().m_SideButton_new(3,t_sideButtonPos,t_sideButtonsSize);
        m_rateButton.p_setAnchorPoint(0.0f,1.0f);
        m_rateButton.p_setPosition(0.0f,t_plate.p_top()+t_plate.p_height()*0.98f);
        p_addChild(m_rateButton);

        // Dialogs
        m_dlgShade=new C_ShadeWordLink().m_Shade_new(true);
        m_dlgShade.p_setSize(p_width(),p_height(),true,true);
        m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
        p_addChild2(m_dlgShade,8);
        m_dlgShade.p_visible2(true);
        float t_puzzleEndDialogSize = p_height()*0.45f;
        // A square dialog 45% of the scene height wide; its empty header text is filled in each
        // time by p_showNextButton.
        m_puzzleEndDialog=new C_PuzzleWordLinkEndDialog().m_PuzzleEndDialog_new(t_puzzleEndDialogSize,t_puzzleEndDialogSize,"",this,true);
        m_puzzleEndDialog.p_setPosition(p_width()*0.5f,p_height()*0.46f);
        m_puzzleEndDialog.p_visible2(false);
        p_addChild2(m_puzzleEndDialog,9);

        return this;
    }

    /**
     * The bonus, rate-us and settings dialogs stay null until first requested, then are built once
     * and reused.
     */
    C_BonusWordLinkDialog m_bonusDialog = null;
    C_PuzzleWordLinkData m_currentPuzzle = null;
    C_ShadeWordLink m_dlgShade = null;
    C_HeaderWordLinkArea m_headerArea = null;
    C_SideWordLinkButton m_hintButton = null;
    C_SideWordLinkButton m_freeAdButton = null;
    C_SideWordLinkButton m_rateButton = null;
    /**
     * When true, solved words, hidden-word counts, level unlocks and level bonuses are not saved.
     */
    boolean m_isReplay = false;
    C_KeyboardWordLink m_keyboard = null;
    /**
     * Index into the level arrays; the bonus and cost tables clamp it to their last entry.
     */
    int m_level = 0;
    C_PuzzleWordLinkEndDialog m_puzzleEndDialog = null;
    /**
     * Queue of the level's remaining puzzles, replaced in p_initWith2 and consumed front-first;
     * size 0 means the current puzzle is the level's last.
     */
    C_ArrayList13WordLink m_puzzles = (new C_ArrayList13WordLink()).m_ArrayList_new();
    C_RateUsWordLinkDialog m_rateUsDialog = null;
    C_SettingsWordLinkDialog m_settingsDialog = null;
    C_ShelfWordLinkArea m_shelf = null;
    C_SideWordLinkButton m_shuffleButton = null;
    int m_solvedCount = 0;
    C_WordAreaWordLink m_wordArea = null;
    /**
     * Both are assigned only in storeDialog, so appInstall needs storeDialog to have run first.
     */
    private Dialog dialog;
    private SharedPreferences sp;
    /**
     * Gates the free-ad button: cleared when an ad is shown and set again 15 seconds after it
     * closes or fails to load.
     */
    boolean visibleClickAd = true;

    /**
     * The lock flag lives on the keyboard, and p_receiveInput also reads it to gate the hint
     * button.
     */
    public final void p_lockPuzzleAreas(boolean lock) {
        m_keyboard.m_isLocked = lock;
    }
    /**
     * Needs a non-empty queue. An interstitial is requested at the start of every puzzle. The
     * keyboard gets the root word's letters before any tutorial picks an unsolved word, and input
     * is unlocked only after the word area is ready.
     */
    public final void p_startNextPuzzle() {
        m_currentPuzzle = m_puzzles.p_RemoveFirst();
        NetworkAdManagerWordLink.showInterstitialAd();
        m_keyboard.p_initWith4(m_currentPuzzle.m_rootWord.m_word);
        if(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("tut_word_done",false) == false) {
            m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
        }
        m_wordArea.p_initWith3(m_currentPuzzle);
        p_lockPuzzleAreas(false);
    }
    /**
     * In replay the stored done count is not reloaded, so m_solvedCount keeps its current value: 0
     * on a fresh scene, or the running count when chained from p_onNextButtonPressed.
     */
    public final void p_initWith2(int t_level,boolean replay) {
        m_level = t_level;
        m_isReplay = replay;
        m_puzzles = C_DataWordLink.m_getAllPuzzlesForLevel(t_level, replay);
        if(replay == false) {
            m_solvedCount = C_DataWordLink.m_getDoneCount(t_level);
        }
        m_headerArea.p_init7(t_level,m_solvedCount);
        m_hintButton.p_setHintCostFor(t_level);
        p_startNextPuzzle();
    }
    /**
     * The scene is made current before it is initialised; both branches pass the same replay
     * value.
     */
    public static void m_startPlayingAtLevel(int t_level,boolean replay) {
        C_PuzzleWordLinkScene t_scene = (new C_PuzzleWordLinkScene()).m_PuzzleScene_new();
        Bb_DirectorWordLink.g_replaceScene(t_scene,true,true);
        if(replay) {
            t_scene.p_initWith2(t_level,true);
        } else {
            t_scene.p_initWith2(t_level,false);
        }

    }
    /**
     * The amount may be negative, as when a hint is paid for. Callers pass false when the timer
     * action will refresh the header later.
     */
    public final void p_addCoins(int t_amount,boolean updateHeader) {
        C_DataWordLink.m_addCoins(t_amount);
        if(updateHeader) {
            m_headerArea.p_updateCoinCount(C_DataWordLink.m_getCoinCount());
        }
    }
    /**
     * Built on first use at depth 14 and 40% of the scene height square, then only shown again.
     */
    public final void p_showBonusDialog() {
        if(m_bonusDialog == null) {
            float t_dialogWidth = p_height()*0.40f;
            float t_dialogHeight = p_height()*0.40f;
            m_bonusDialog = (new C_BonusWordLinkDialog()).m_BonusDialog_new(t_dialogWidth,t_dialogHeight,C_UIWordLinkText.m_bonus[Bb_DirectorWordLink.g_uiLanguageId],this,true);
            m_bonusDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
            m_bonusDialog.p_visible2(false);
            p_addChild2(m_bonusDialog,14);
        }
        m_bonusDialog.p_show(true);
    }
    @Override
    public final boolean p_onResume() {
        // With no alarm set, resuming just defers to the base class.
        C_DateWordLink t_bonusAlarm = C_DataWordLink.m_getBonusAlarm();
        if(t_bonusAlarm == null) {
            return super.p_onResume();
        }

        C_DateWordLink t_now = (new C_DateWordLink()).m_Date_new2(Bb_AppWordLink.g_GetDate2());
        int t_dateComparison = t_now.p_Compare4(t_bonusAlarm);
        // A comparison of zero or more is taken as the alarm time having passed.
        if(t_dateComparison >= 0) {
            // Money just arrived!
            C_DataWordLink.m_setNextBonusAlarm();
            p_addCoins(C_DataWordLink.m_PERIODIC_BONUS,true);
            C_DataWordLink.m_saveData();
            // Show it!
            p_showBonusDialog();
        }

        return super.p_onResume();
    }
    @Override
    public final void p_exitScene(boolean pop) {
        // pop is not read; this always swaps in a new C_LevelWordLinkScene.
        Bb_DirectorWordLink.g_replaceScene(new C_LevelWordLinkScene().m_LevelScene_new(),true,true);
    }
    /**
     * Called once per newly solved regular word, either typed or completed by a revealed letter.
     */
    public final void p_onWordSolved(C_WordDataWordLink t_item) {
        m_wordArea.p_onWordSolved(t_item);

        Bb_DirectorWordLink.g_soundManager.p_playSound(Bb_WordLink.g_SOUND_FOR_CORRECT_WORD,-1,1.0f);
        if(m_currentPuzzle.p_isSolved()) {
            p_lockPuzzleAreas(true);
            // The count goes up in replay too, but only the header shows it then.
            m_solvedCount = m_solvedCount +1;
            if(m_isReplay == false) {
                // If this is first time solved we give away coins
                if(m_puzzles.p_Size() == 0) {
                    Bb_FirebaseWordLink.g_firebaseClient.p_logEventLevelUp(m_level+1,String.valueOf(m_level+2));
                    if(C_DataWordLink.m_getLevelStatus2(m_level+1) != 1) {
                        // This was the last one, unlock the next level
                        C_DataWordLink.m_unlockLevel(m_level+1);
                        // Clamps the level to the table's last index; with level 7 and a 5-entry
                        // table the index is min(7, 4) = 4.
                        int t_bonusId = Bb_MathWordLink.g_Min(m_level,Bb_Std_LangWordLink.length(C_DataWordLink.m_levelBonus)-1);
                        int t_bonus = C_DataWordLink.m_levelBonus[t_bonusId];
                        // The header is not refreshed here; the timer action updates the coin
                        // count after the final-word delay.
                        p_addCoins(t_bonus,false);
                    }
                }
                // The word is saved after any unlock and bonus, and only on a first play.
                m_currentPuzzle.p_save2(t_item,true);
            }

            // Finishing the first puzzle marks the tutorial done, commits at once and hides the
            // hint.
            if(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("tut_word_done",false) == false){
                Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("tut_word_done",true);
                Bb_DirectorWordLink.g_sharedPreferences.p_commit();
                m_keyboard.p_hideTutorial();
            }


            // Timer id 1 fires p_onActionComplete after the delay the word area reports for this
            // word.
            p_addAction(new C_TimerWordLinkAction().m_TimerAction_new(m_wordArea.p_getFinalWordDelayMs(t_item),1,this,false));
        } else {
            if(m_isReplay == false) {
                m_currentPuzzle.p_save2(t_item,true);
            }
        }

    }
    @Override
    public final void p_showPurchaseDialog(boolean rewarded) {
        if(NetworkAdManagerWordLink.mRewardedVideoAd !=null && NetworkAdManagerWordLink.mRewardedVideoAd.isLoaded()){
            NetworkAdManagerWordLink.mRewardedVideoAd.setRewardedVideoAdListener(this);
            m_freeAdButton.p_visible2(false);
            visibleClickAd = false;
            NetworkAdManagerWordLink.mRewardedVideoAd.show();

        }
    }
    /**
     * Spends coins on one revealed letter, or opens the coin store when the balance is short.
     */
    public final void p_revealLetter2() {
        int t_coinAmount = C_DataWordLink.m_getCoinCount();
        // The same clamp as the level bonus: levels past the table's end pay its last price.
        int t_costId = Bb_MathWordLink.g_Min(Bb_Std_LangWordLink.length(C_DataWordLink.m_letterCost)-1,m_level);
        int t_letterCost = C_DataWordLink.m_letterCost[t_costId];

        if(t_coinAmount >= t_letterCost) {
            C_WordDataWordLink t_word = m_wordArea.p_revealLetter2();
            // A null result means nothing was revealed, so no coins are taken.
            if(t_word != null) {
                p_addCoins(-t_letterCost,true);
                Bb_FirebaseWordLink.g_firebaseClient.p_logEventSpendVirtualCurrency("reveal letter","coins",t_letterCost);

                // A reveal that completes a word goes through p_onWordSolved, which also saves;
                // otherwise the partly revealed word is saved here.
                if(t_word.p_isSolved()) {
                    p_onWordSolved(t_word);
                    if(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("tut_word_done",false) == false) {
                        m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
                    }
                } else {
                    if(m_isReplay == false) {
                        m_currentPuzzle.p_save2(t_word,true);
                    }
                }
            }
        }else {
            // Not enough coins, offer the coin store instead
            storeDialog();
        }

    }
    @Override
    public final boolean p_receiveInput() {
        if(super.p_receiveInput()) {
            // Something has handled this input already
            return true;
        }

        // Key 27, joystick button 6 or a back press leaves the level.
        if(Bb_InputWordLink.g_KeyHit(27) != 0 || Bb_InputWordLink.g_JoyHit(6,0) != 0 || Bb_DirectorWordLink.g_activity.p_isBackPressed(false)) {
            p_exitScene(true);
            return true;
        }

        if(m_keyboard.p_receiveInput() ) {
            return true;
        } else if(Bb_InputWordLink.g_TouchHit(0) != 0) {
            // Only the hint button is blocked while the keyboard is locked; shuffle, header, ad
            // and rate still respond.
            if(m_keyboard.m_isLocked == false) {
                if( m_hintButton.p_receiveInput()){
                    p_revealLetter2();
                    return true;
                }
            }

            if(m_shuffleButton.p_receiveInput()) {
                m_keyboard.p_shuffle();
                return true;
            }

            if(m_headerArea.p_receiveInput()) {
                return true;
            }

            if(m_freeAdButton.p_receiveInput()) {
                if (visibleClickAd == true) {
                    p_showPurchaseDialog(true);
                    return true;
                }
                // Returning false leaves the touch unhandled while an ad cycle is pending.
                return false;
            }

            if(m_rateButton.p_receiveInput()) {
                p_showRateUsDialog();
                return true;
            }

            return false;
        } else {
            return false;
        }


    }
    @Override
    public final void storeDialog() {
        ArrayList<AppInfoWordLinkModel> list = new ArrayList<>();
        dialog = new Dialog(BBAndroidWordLinkGame.AndroidGame().GetActivity(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coinstore);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerview = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        ImageView close = (ImageView) dialog.findViewById(R.id.ivclose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_headerArea.p_updateCoinCount(C_DataWordLink.m_getCoinCount());
                C_DataWordLink.m_saveData();
                dialog.dismiss();
                recyclerview.setAdapter(null);
            }
        });


        // Six fixed entries follow, each promising 25 coins; their package names are what
        // appInstall checks.
        AppInfoWordLinkModel appInfo1 = new AppInfoWordLinkModel();
        appInfo1.setIcon(R.drawable.ic_parallelapps);
        appInfo1.setAppname("Parallel Apps");
        appInfo1.setDetail("Get 25 Coins");
        appInfo1.setPackage("parallel.space.dualspace.multipleaccounts.parallelspace");
        list.add(appInfo1);

        AppInfoWordLinkModel appInfo2= new AppInfoWordLinkModel();
        appInfo2.setIcon(R.drawable.ic_coloringbook);
        appInfo2.setAppname("Coloring Book");
        appInfo2.setDetail("Get 25 Coins");
        appInfo2.setPackage("colors.recolor.coloring.book");
        list.add(appInfo2);

        AppInfoWordLinkModel appInfo3 = new AppInfoWordLinkModel();
        appInfo3.setIcon(R.drawable.ic_colornumber);
        appInfo3.setAppname("Color by Number Pixel Art");
        appInfo3.setDetail("Get 25 Coins");
        appInfo3.setPackage("com.color.by.number.pixel.pixelcoloring");
        list.add(appInfo3);

        AppInfoWordLinkModel appInfo4 = new AppInfoWordLinkModel();
        appInfo4.setIcon(R.drawable.ic_loveball);
        appInfo4.setAppname("Love Balls in Brain Dots");
        appInfo4.setDetail("Get 25 Coins");
        appInfo4.setPackage("loveballs.lovedots.braindots");
        list.add(appInfo4);

        AppInfoWordLinkModel appInfo5 = new AppInfoWordLinkModel();
        appInfo5.setIcon(R.drawable.ic_bubblemaster);
        appInfo5.setAppname("Bubble Shooter Master");
        appInfo5.setDetail("Get 25 Coins");
        appInfo5.setPackage("bubble.shooter.master.bubbleshooter");
        list.add(appInfo5);

        AppInfoWordLinkModel appInfo6 = new AppInfoWordLinkModel();
        appInfo6.setIcon(R.drawable.ic_4pic1word);
        appInfo6.setAppname("4 Pics 1 Word Game");
        appInfo6.setDetail("Get 25 Coins");
        appInfo6.setPackage("com.wordgametrivia.wordgame.fourpic");
        list.add(appInfo6);

        // Records which app rewards were granted, keyed by app name, in the "store" preferences
        // file.
        sp = dialog.getContext().getSharedPreferences("store",Context.MODE_PRIVATE);

        recyclerview.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        // The adapter receives this scene, which implements appInstall.
        recyclerview.setAdapter(new AppsWordLinkAdapter(dialog.getContext(), list, this));

        dialog.show();
    }
    public final void p_showNextButton() {
        // The header text is picked by truncating g_Rnd3(4.0f) to an int index.
        m_puzzleEndDialog.p_setHeaderText(C_UIWordLinkText.m_bravoText[Bb_DirectorWordLink.g_uiLanguageId][(int)Bb_RandomWordLink.g_Rnd3(4.0f)]);

        int t_coins = 0;
        // A level bonus is shown only after a first play's last puzzle, using the same clamped
        // index as p_onWordSolved.
        if(m_puzzles.p_Size() == 0 && m_isReplay == false) {
            int t_coinId = Bb_MathWordLink.g_Min(m_level,Bb_Std_LangWordLink.length(C_DataWordLink.m_levelBonus)-1);
            t_coins = C_DataWordLink.m_levelBonus[t_coinId];
        }
        // Always three stars; the hidden-word count is passed before m_applyHiddenWordBonus uses
        // it.
        m_puzzleEndDialog.p_showWithStars(true,3,t_coins,C_DataWordLink.m_getHiddenWordCount());
        C_DataWordLink.m_applyHiddenWordBonus();

        // Saved after the hidden-word bonus, so the header reads the updated balance.
        C_DataWordLink.m_saveData();
        m_headerArea.p_updateCoinCount(C_DataWordLink.m_getCoinCount());

    }
    @Override
    public final void p_onActionComplete(C_ActionWordLink t_action,C_Node2dWordLink t_overridenNode) {
        // The cast yields null for actions that are not timers, so only timer id 1 from
        // p_onWordSolved is handled.
        C_TimerWordLinkAction t_timerTmp = Bb_Std_LangWordLink.as(C_TimerWordLinkAction.class,t_action);
        if(t_timerTmp != null && t_timerTmp.p_getId() == 1) {
            m_headerArea.p_updateSolvedCount(m_solvedCount);
            m_headerArea.p_updateCoinCount(C_DataWordLink.m_getCoinCount());
            p_showNextButton();
            // Letter sounds are turned down to 0.1 while the end dialog is up.
            Bb_DirectorWordLink.g_soundManager.p_setSoundVolumeLevel(Bb_WordLink.g_SOUND_FOR_LETTER,0.1f);
            // Sound 8 plays after a level's last puzzle and sound 2 otherwise.
            if(m_puzzles.p_Size() == 0) {
                Bb_DirectorWordLink.g_soundManager.p_playSound(8,-1,1.0f);
            } else {
                Bb_DirectorWordLink.g_soundManager.p_playSound(2,-1,1.0f);
            }
        }
    }
    /**
     * Extra words never complete the puzzle; on a first play they raise the hidden-word count that
     * p_showNextButton pays out.
     */
    public final void p_onExtraWordSolved(C_WordDataWordLink t_item) {
        if(m_isReplay == false) {
            C_DataWordLink.m_setHiddenWordCount(C_DataWordLink.m_getHiddenWordCount()+1);
        }
        m_wordArea.p_onWordSolved(t_item);
        if(m_isReplay == false) {
            m_currentPuzzle.p_save2(t_item,true);
        }

    }
    @Override
    public final void p_onWordEntryUpdate(String t_word,boolean t_done) {
        if(t_done) {
            // Clear shelf
            m_shelf.p_setText2("");
            // Compare
            C_WordDataWordLink t_match = m_currentPuzzle.p_getMatchFor(t_word,true);
            if(t_match == null) {
                // Word is not a match
                m_wordArea.p_onWrongWord();
            } else if (t_match.p_isSolved() == false) {
                // Status 1 is set before dispatch, so the solved checks that follow already count
                // this word.
                t_match.m_status = 1;
                if(t_match.m_isExtraWord == true ) {
                    p_onExtraWordSolved(t_match);
                } else {
                    p_onWordSolved(t_match);
                }
            } else {
                // Typing an already found extra word only shows the extra-word counter again.
                if(t_match.m_isExtraWord == true) {
                    m_wordArea.p_showExtraWordCounter(true);
                }
            }
            // Until the tutorial is done, each finished entry re-points the hint at a random
            // unsolved word.
            if(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("tut_word_done",false) == false) {
                m_keyboard.p_showTutorial(m_currentPuzzle.p_getRandomUnsolvedWord().m_word);
            }
            return ;
        }
        // Temporary word, feed it to the shelf
        m_wordArea.p_showExtraWordCounter(false);
        m_shelf.p_setText2(t_word);
    }
    /**
     * Built once at depth 11, 40% by 60% of the scene height; showing it sets the global flag that
     * stops p_onNextButtonPressed from opening it again.
     */
    public final void p_showRateUsDialog() {
        if(m_rateUsDialog == null) {
            float t_dialogWidth = p_height()*0.40f;
            float t_dialogHeight = p_height()*0.60f;
            m_rateUsDialog = (new C_RateUsWordLinkDialog()).m_RateUsDialog_new(t_dialogWidth,t_dialogHeight,C_UIWordLinkText.m_bonus[Bb_DirectorWordLink.g_uiLanguageId],this,true);
            m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
            m_rateUsDialog.p_visible2(false);
            p_addChild2(m_rateUsDialog,11);
        }
        m_rateUsDialog.p_show(true);
        Bb_WordLink.g_ratingInvitationShown = true;
    }
    public final void p_onNextButtonPressed() {
        if(m_puzzles.p_Size()>0) {
            p_startNextPuzzle();
            // The invitation opens by itself once a run, and no more once the game is rated.
            if(C_DataWordLink.m_rated == false && Bb_WordLink.g_ratingInvitationShown == false) {
                p_showRateUsDialog();
            }
        } else {
            // Moves on only if the level exists for this language and its status is not 0;
            // otherwise it exits.
            int t_nextLevel = m_level+1;
            if(t_nextLevel < C_DataWordLink.m_LEVEL_COUNT[Bb_DirectorWordLink.g_uiLanguageId]) {
                if(C_DataWordLink.m_getLevelStatus2(t_nextLevel) != 0) {
                    boolean t_replay = m_isReplay;
                    int t_doneCount = C_DataWordLink.m_getDoneCount(t_nextLevel);
                    // A level finished fewer than 10 times is played as a first play; with 4 done
                    // it becomes non-replay, with 10 the current mode carries over.
                    if(t_doneCount < 10) {
                        t_replay = false;
                    }
                    p_initWith2(t_nextLevel,t_replay);
                } else {
                    // Next level is locked
                    p_exitScene(true);
                }
            } else {
                // There are no more levels
                p_exitScene(true);
            }
        }
    }
    @Override
    public final void p_onButtonPressed(C_ModalWordLinkDialog t_dialog,String t_button) {
        // Dialogs are matched by reference and buttons by their string id.
        if(t_dialog == this.m_puzzleEndDialog) {
            if(t_button.compareTo("next") == 0) {
                p_onNextButtonPressed();
            } else if(t_button.compareTo("menu") == 0) {
                p_exitScene(true);
            }
        } else if(t_dialog == this.m_rateUsDialog) {
            if(t_button.compareTo("rate") == 0) {
                // Only the first rating adds 100 coins; each press saves. The store page opens only
                // when both the URI base and the package id are non-empty.
                if(C_DataWordLink.m_rated == false) {
                    p_addCoins(100,true);
                }
                C_DataWordLink.m_setRated(true);
                C_DataWordLink.m_saveData();
                if((Bb_WordLink.g_marketUriBase[1].length() > 0) && (Bb_WordLink.g_packageId[1].length() > 0)) {
                    String t_uri = Bb_WordLink.g_marketUriBase[1] + Bb_WordLink.g_packageId[1];
                    Bb_UtilitiesWordLink.g_launchBrowser(t_uri);
                }
            }
        }
    }
    @Override
    public final void p_showDialogShade(boolean show) {
        m_dlgShade.p_show(show);
    }

    @Override
    public final void p_showSettingsDialog(boolean show) {
        // The settings dialog is built at depth 13 on first show; hiding does nothing if it was
        // never built.
        if(show) {
            if(m_settingsDialog == null) {
                float t_dialogWidth = p_height()*0.40f;
                float t_dialogHeight = p_height()*0.55f;
                m_settingsDialog = (new C_SettingsWordLinkDialog()).m_SettingsDialog_new(t_dialogWidth,t_dialogHeight,this,false  );
                m_settingsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
                p_addChild2(m_settingsDialog,13);
                m_settingsDialog.p_visible2(false);
            }
            m_settingsDialog.p_show(true);
        } else {
            if(m_settingsDialog != null) {
                m_settingsDialog.p_show(false);
            }
        }
    }

    @Override
    public void appInstall(String appName, String packageName) {
        // If appName has no entry, getString returns the "" default, which counts as not
        // yet granted.
        String status = sp.getString(appName, "");

        // An installed app with no record is stored and earns 25 coins; an app whose record exists
        // but is no longer installed loses the record and 25 coins. Installing, checking twice and
        // then uninstalling nets +25, 0, then -25.
        if (appInstalledOrNot(packageName)) {
            if (status.equals("")) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(appName,packageName);
                editor.apply();
                C_DataWordLink.m_addCoins(25);
            }
        } else {
            if (sp.contains(appName)) {
                SharedPreferences.Editor editor = sp.edit();
                editor.remove(appName);
                editor.apply();
                C_DataWordLink.m_addCoins(-25);
            }
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package not on the device, which maps to
     * false.
     */
    private boolean appInstalledOrNot(String packageName){
        boolean app_installed = false;
        PackageManager pk = BBAndroidWordLinkGame.AndroidGame().GetActivity().getPackageManager();
        try{
            pk.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }catch (PackageManager.NameNotFoundException e){
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        // Loads the next ad right away so the button has one ready when it comes back.
        NetworkAdManagerWordLink.loadRewardedVideoAd();

        // The Handler runs the restore on the thread that created it after 15000 ms, showing the
        // button and setting the flag again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd=true;
            }
        }, 15000);
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // A failed load brings the button back on the same 15-second delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                m_freeAdButton.p_visible2(true);
                visibleClickAd=true;
            }
        }, 15000);
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Watching to the end grants the periodic bonus amount, refreshes the header and saves at
        // once.
        p_addCoins(C_DataWordLink.m_PERIODIC_BONUS,true);
        C_DataWordLink.m_saveData();

    }
}
