/*
 * Click handler that toggles playback: it pauses through MainActivity when MainActivity reports
 * playing, and starts playback otherwise.
 */
package app.ui.events;

import android.view.View;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Listener for play/pause button clicks
 */
public class PlayPauseClickListener implements View.OnClickListener
{
	private final MainActivity activity;

	public PlayPauseClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (MainActivity.isPlaying(activity))
		{
			MainActivity.pausePlayback(activity);
			// Only the pause branch records a user action; starting playback does not.
			MainActivity.onUserAction();
		} else
		{
			MainActivity.startPlayback(activity);
		}
	}
}
