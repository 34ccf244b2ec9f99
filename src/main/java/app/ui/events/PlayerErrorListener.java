/*
 * Forwards MediaPlayer errors to PlayAudio.onError, passing the service's own mediaPlayer field
 * instead of the player argument.
 */
package app.ui.events;

import android.media.MediaPlayer;

import com.cytetra.durgastuti289.PlayAudio;

/**
 * Handler for audio player errors
 */
public class PlayerErrorListener implements MediaPlayer.OnErrorListener
{
	private final PlayAudio audio;

	public PlayerErrorListener(PlayAudio audio)
	{
		this.audio = audio;
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra)
	{
		audio.onError(audio.mediaPlayer, what, extra);
		// Returning true marks the error as handled, so MediaPlayer skips its completion listener.
		return true;
	}
}
