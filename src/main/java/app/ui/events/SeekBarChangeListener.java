/*
 * Turns the user's drags of the seek bar into seeks on the shared MainActivity.audioService;
 * starting and stopping a touch need no action.
 */
package app.ui.events;

import android.widget.SeekBar;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Moves the clip to where the user drags the seek bar
 */
public class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener
{
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		// ProgressUpdater moves the bar too; only the user's drags seek.
		if (fromUser && MainActivity.audioService != null
				&& MainActivity.audioService.getMediaPlayer() != null)
		{
			// Reached only when there is a service with a live player, so drags made before
			// binding or after the player is released are dropped.
			MainActivity.audioService.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
