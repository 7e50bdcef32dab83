/*
 * Connects platform lifecycle events to the director's global state. It registers itself as the
 * global activity, builds the sound manager from saved preferences, and forwards update, render,
 * pause, resume, resize and back events to the active scene. p_OnBack latches back presses, which
 * scenes read during the same update's input pass before the flag is cleared. Pausing lowers the
 * update rate and skips scene updates but still delivers input.
 */
package word.wordconnect.worlink;

class C_MainWordLinkActivity extends C_AppWordLink {
    // Fields
    float m__accelerator = 1.0f;
    int m__drawCount = 0;
    boolean m__isBackPressed = false;
    boolean m__isPaused = false;
    int m__lastUpdateTime = 0;

    // Methods
    public final C_MainWordLinkActivity m_MainActivity_new() {
        super.m_App_new();
        Bb_DirectorWordLink.g_activity = this;
        return this;
    }

    @Override // C_AppWordLink
    public int p_OnCreate() {
        Bb_AppWordLink.g_SetUpdateRate(Bb_DirectorWordLink.g_NORMAL_FPS);
        Bb_DirectorWordLink.g_soundManager = new C_SoundWordLinkManager().m_SoundManager_new();
        Bb_DirectorWordLink.g_soundManager.p_soundEnabled(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("sound_enabled", true));
        Bb_DirectorWordLink.g_soundManager.p_musicEnabled(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem5("music_enabled", true));
        Bb_DirectorWordLink.g_soundManager.p_masterSoundVolume(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem4("sound_volume", 1.0f));
        Bb_DirectorWordLink.g_soundManager.p_masterMusicVolume(Bb_DirectorWordLink.g_sharedPreferences.p_GetItem4("music_volume", 1.0f));

        // The scroll threshold is 1% of the larger screen side, so 1920x1080 gives 19.2.
        Bb_DirectorWordLink.g_scrollThreshold = Bb_MathWordLink.g_Max(Bb_AppWordLink.g_DeviceHeight(), Bb_AppWordLink.g_DeviceWidth()) * 0.01f;

        return 0;
    }

    public final void p_pause(boolean l_withMusic) {
        if (!this.m__isPaused) {
            // An active scene can refuse the pause by returning false; with no scene the pause
            // always goes ahead.
            if (Bb_DirectorWordLink.g_activeScene != null ? Bb_DirectorWordLink.g_activeScene.p_onPause() : true) {
                this.m__isPaused = true;
                if (Bb_DirectorWordLink.g_soundManager != null) {
                    if (l_withMusic) {
                        Bb_DirectorWordLink.g_soundManager.p_syncMusicState();
                        Bb_DirectorWordLink.g_soundManager.p_pauseMusic();
                    }
                }
                Bb_AppWordLink.g_SetUpdateRate(Bb_DirectorWordLink.g_PAUSED_FPS);
            }
        }
    }

    @Override // C_AppWordLink
    public final int p_OnSuspend() {
        p_pause(true);

        return 0;
    }

    public final void p_resume(boolean l_withMusic) {
        if (this.m__isPaused) {
            // The redraw flag is set even if the scene refuses to resume, so the screen is
            // repainted after a resume either way.
            if (Bb_DirectorWordLink.g_activeScene != null ? Bb_DirectorWordLink.g_activeScene.p_onResume() : true) {
                this.m__isPaused = false;
                if (Bb_DirectorWordLink.g_soundManager != null) {
                    if (l_withMusic) {
                        Bb_DirectorWordLink.g_soundManager.p_resumeMusic();
                    }
                }
                Bb_AppWordLink.g_SetUpdateRate(Bb_DirectorWordLink.g_NORMAL_FPS);
            }
            Bb_DirectorWordLink.g_invalidated = true;
        }
    }

    @Override // C_AppWordLink
    public int p_OnResume() {
        // Resetting the timestamp keeps the time spent suspended from arriving as one huge elapsed
        // step on the next update.
        this.m__lastUpdateTime = Bb_AppWordLink.g_Millisecs();
        p_resume(true);
        Bb_DirectorWordLink.g_invalidated = true;

        return 0;
    }

    @Override // C_AppWordLink
    public final int p_OnResize() {
        if (Bb_DirectorWordLink.g_activeScene != null) {
            Bb_DirectorWordLink.g_activeScene.p_onLayoutChanged();
        }
        if (Bb_DirectorWordLink.g_sceneStack != null) {
            // Scenes waiting on the stack are also told about the resize, not only the visible
            // one.
            for (int l_i = 0; l_i < Bb_DirectorWordLink.g_sceneStack.p_Size(); l_i++) {
                Bb_DirectorWordLink.g_sceneStack.p_Get2(l_i).p_onLayoutChanged();
            }
        }
        return 0;
    }

    public final void p_exitApp() {
        Bb_DirectorWordLink.g_soundManager.p_stopMusic();
        Bb_AppWordLink.g_EndApp();
    }

    @Override // C_AppWordLink
    public final int p_OnClose() {
        p_exitApp();
        return 0;
    }

    @Override // C_AppWordLink
    public final int p_OnBack() {
        if (Bb_DirectorWordLink.g_activeScene != null) {
            // With an active scene the back press is only latched for the scene to handle; without
            // one the app ends.
            this.m__isBackPressed = true;
        } else {
            p_exitApp();
        }
        return 0;
    }

    @Override // C_AppWordLink
    public final int p_OnUpdate() {
        Bb_AsynceventWordLink.g_UpdateAsyncEvents();
        int l_now = Bb_AppWordLink.g_Millisecs();
        // Elapsed milliseconds are scaled by the accelerator: 20 ms at 1.0 stays 20, at 2.0
        // becomes 40.
        int l_elapsed = (int) ((l_now - this.m__lastUpdateTime) * this.m__accelerator);
        this.m__lastUpdateTime = l_now;
        if (Bb_DirectorWordLink.g_activeScene != null) {
            Bb_DirectorWordLink.g_activeScene.p_receiveInput();
        }
        // Cleared after input whether or not the scene read it, so a back press lasts one update
        // only.
        this.m__isBackPressed = false;
        if (!this.m__isPaused && Bb_DirectorWordLink.g_activeScene != null) {
            Bb_DirectorWordLink.g_activeScene.p_update(l_elapsed);
        }

        return 0;
    }

    @Override // C_AppWordLink
    public final int p_OnRender() {
        if (Bb_DirectorWordLink.g_activeScene != null) {
            boolean l_draw = true;
            if (Bb_DirectorWordLink.g_onlyDrawInvalidated) {
                // Keep drawing for up to 300 frames after the last invalidation
                l_draw = false;
                if (Bb_DirectorWordLink.g_invalidated || this.m__drawCount < 300) {
                    l_draw = true;
                }
                // The invalidated flag is cleared only when a frame is drawn, and a new
                // invalidation resets the counter so the 300-frame window starts again.
                if (Bb_DirectorWordLink.g_invalidated) {
                    this.m__drawCount = 0;
                } else if (this.m__drawCount < 300) {
                    this.m__drawCount++;
                }
            }
            if (l_draw) {
                Bb_DirectorWordLink.g_activeScene.p_draw();
                Bb_DirectorWordLink.g_invalidated = false;
            }
        }

        return 0;
    }

    /**
     * Passing false consumes the latch, so later checks in the same update see no back press.
     */
    public final boolean p_isBackPressed(boolean l_keep) {
        boolean l_r = this.m__isBackPressed;
        if (!l_keep) {
            this.m__isBackPressed = false;
        }
        return l_r;
    }
}
