package app.ui.events;

import android.content.DialogInterface;

import com.cytetra.durgastuti289.RateApp;

/**
 * Handles exit from audio player
 */
public class ExitPlayerClickListener implements DialogInterface.OnClickListener
{
	private final RateApp app;

	public ExitPlayerClickListener(RateApp app)
	{
		this.app = app;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// finish() only schedules closing, so the check below still runs; mediaPlayer is null
		// when RateApp could not create it.
		app.finish();
		if (app.mediaPlayer != null && app.mediaPlayer.isPlaying() == true)
		{
			app.mediaPlayer.stop();
		}
	}
}
