/*
 * Runnable that reschedules itself. While PlayAudio is bound and running, it copies the service's
 * position and duration into MainActivity, writes them as minutes:seconds text and sets the seek
 * bar's max and progress. It reposts itself on MainActivity's handler every 100 ms even when the
 * service is missing, so once posted it repeats until removed from that handler.
 */
package app.ui.events;

import com.cytetra.durgastuti289.MainActivity;
import com.cytetra.durgastuti289.PlayAudio;

import java.util.concurrent.TimeUnit;

/**
 * Runnable that updates the playback progress views every 100 ms
 */
public class ProgressUpdater implements Runnable
{
	private final MainActivity activity;

	public ProgressUpdater(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		if (MainActivity.audioService != null && MainActivity.isServiceRunning(activity, PlayAudio.class))
		{
			MainActivity.setCurrentPosition(activity, MainActivity.audioService.getCurrentPosition());
			MainActivity.setDuration(activity, MainActivity.audioService.getDuration());
			// Seconds are total seconds minus whole minutes times 60, e.g. 125000 ms gives 2 and
			// 125-120=5, shown as "2:5 /" because %d adds no zero padding.
			activity.currentTimeText.setText(String.format("%d:%d /", TimeUnit.MILLISECONDS.toMinutes((long) MainActivity.getCurrentPosition(activity)),
					TimeUnit.MILLISECONDS.toSeconds((long) MainActivity.getCurrentPosition(activity)) - TimeUnit.MINUTES
							.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) MainActivity.getCurrentPosition(activity)))));
			activity.durationText.setText(String.format("%d:%d", TimeUnit.MILLISECONDS.toMinutes((long) MainActivity.getDuration(activity)),
					TimeUnit.MILLISECONDS.toSeconds((long) MainActivity.getDuration(activity)) - TimeUnit.MINUTES
							.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) MainActivity.getDuration(activity)))));
			MainActivity.getSeekBar(activity).setMax((int) MainActivity.getDuration(activity));
			MainActivity.getSeekBar(activity).setProgress((int) MainActivity.getCurrentPosition(activity));
			activity.scrollView.getScrollY();
		}

		MainActivity.getHandler(activity).postDelayed(this, 100);
	}
}
