/*
 * Loads every sound effect into a SoundPool at construction and plays one asset file through a
 * MediaPlayer for music. Effect volume is the product of the master volume, a per-sound level and
 * the call's volume. Music is tracked by m_musicFile so the same file is not prepared twice.
 * m_wasPlaying remembers across a pause whether music was running, and p_saveMasterVolume persists
 * the on/off flags and both volumes to shared preferences.
 */
package word.wordconnect.worlink;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

/**
 * Sound effects by id (Bb_WordLink's SOUND_FOR_ constants) in a SoundPool, and one music track.
 */
class C_SoundWordLinkManager{
	static final String[] m_SOUND_FILES={"button","correct","puzzle_done","wrong","extra","letter","shuffle","reveal","level_done"};
	AssetManager m_assets=null;
	SoundPool m_pool=null;
	int[] m_soundIds=new int[m_SOUND_FILES.length];
	/**
	 * One level per entry of m_SOUND_FILES, indexed the same way.
	 */
	float[] m_levels={1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f};
	MediaPlayer m_music=null;
	// The file prepared in m_music, "" when none.
	String m_musicFile="";
	boolean m_wasPlaying=false;
	boolean m_soundEnabled=true;
	boolean m_musicEnabled=true;
	float m_soundVolume=1.0f;
	float m_musicVolume=1.0f;
	public final C_SoundWordLinkManager m_SoundManager_new(){
		m_assets=BBAndroidWordLinkGame.AndroidGame().GetActivity().getAssets();
		// At most 8 effects play at once.
		m_pool=new SoundPool.Builder().setMaxStreams(8).build();
		for(int t_i=0;t_i<m_SOUND_FILES.length;t_i++){
			// A missing sound file fails construction with a RuntimeException.
			try(AssetFileDescriptor t_afd=m_assets.openFd("sounds/"+m_SOUND_FILES[t_i]+".wav")){
				m_soundIds[t_i]=m_pool.load(t_afd,1);
			}catch(IOException t_e){
				throw new RuntimeException(t_e);
			}
		}
		m_music=new MediaPlayer();
		return this;
	}
	/**
	 * The channel is not used: the pool picks a stream.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		if(m_soundEnabled){
			// Master 0.5, level 0.8 and volume 1 give 0.4 on both sides; the sound is played once
			// at normal rate.
			float t_v=m_soundVolume*m_levels[t_id]*t_volume;
			m_pool.play(m_soundIds[t_id],t_v,t_v,1,0,1.0f);
		}
	}
	public final void p_setSoundVolumeLevel(int t_id,float t_level){
		m_levels[t_id]=t_level;
	}
	/**
	 * A file already playing goes on; the same file paused resumes where it was.
	 */
	public final void p_playMusic(String t_file,int t_loop){
		// Returns early when music is disabled, or when the requested file is already playing.
		if(!m_musicEnabled || m_music.isPlaying() && t_file.equals(m_musicFile)){
			return;
		}
		// Only a different file is reset and prepared; the same file, paused or stopped by
		// completion, is simply started again.
		if(!t_file.equals(m_musicFile)){
			m_music.reset();
			try(AssetFileDescriptor t_afd=m_assets.openFd(t_file)){
				m_music.setDataSource(t_afd.getFileDescriptor(),t_afd.getStartOffset(),t_afd.getLength());
				m_music.prepare();
			}catch(IOException t_e){
				throw new RuntimeException(t_e);
			}
			// Set only after prepare succeeds, so a failed load leaves the old name in place.
			m_musicFile=t_file;
		}
		m_music.setLooping(t_loop!=0);
		m_music.setVolume(m_musicVolume,m_musicVolume);
		m_music.start();
	}
	public final void p_stopMusic(){
		// reset() is allowed in every player state, stop() is not.
		m_music.reset();
		// Clearing the name makes the next p_playMusic prepare the file again, since reset
		// discarded it.
		m_musicFile="";
		m_wasPlaying=false;
	}
	public final void p_pauseMusic(){
		if(m_music.isPlaying()){
			m_music.pause();
		}
	}
	public final void p_resumeMusic(){
		// Restarts only if p_syncMusicState saw music playing, so that call has to come before
		// p_pauseMusic.
		if(m_wasPlaying && m_musicEnabled){
			m_music.start();
		}
	}
	public final void p_syncMusicState(){
		// After p_pauseMusic this would read false, which is why it is taken first.
		m_wasPlaying=m_music.isPlaying();
	}
	public final void p_soundEnabled(boolean t_enabled){
		m_soundEnabled=t_enabled;
	}
	public final void p_musicEnabled(boolean t_enabled){
		m_musicEnabled=t_enabled;
		// Turning music off pauses it but keeps the file and m_wasPlaying.
		if(!t_enabled){
			p_pauseMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m_musicEnabled;
	}
	public final void p_masterSoundVolume(float t_volume){
		m_soundVolume=t_volume;
	}
	public final float p_masterSoundVolume2(){
		return m_soundVolume;
	}
	public final void p_masterMusicVolume(float t_volume){
		m_musicVolume=t_volume;
		// Also applied to the player at once, not just on the next start.
		m_music.setVolume(t_volume,t_volume);
	}
	public final float p_masterMusicVolume2(){
		return m_musicVolume;
	}
	public final void p_saveMasterVolume(){
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("sound_enabled",m_soundEnabled);
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("music_enabled",m_musicEnabled);
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("sound_volume",m_soundVolume);
		Bb_DirectorWordLink.g_sharedPreferences.p_AddPrim("music_volume",m_musicVolume);
		Bb_DirectorWordLink.g_sharedPreferences.p_commit();
	}
}
