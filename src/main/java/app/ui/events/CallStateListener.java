/*
 * Pauses the audio service while the phone rings or a call is active, and resumes it when the line
 * goes idle. It reads the static MainActivity.audioService afresh on each state change.
 */
package app.ui.events;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cytetra.durgastuti289.MainActivity;

/**
 * Defining the call state listener to handle phone calls
 */
public class CallStateListener extends PhoneStateListener
{
	/**
	 * The activity argument is ignored; the listener reaches playback only through the static
	 * MainActivity.audioService.
	 */
	public CallStateListener(MainActivity activity)
	{

	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		if (state == TelephonyManager.CALL_STATE_RINGING)
		{
			// Both null checks skip the state when the service is not bound yet or has no player.
			if (MainActivity.audioService != null
					&& MainActivity.audioService.getMediaPlayer() != null)
			{
				MainActivity.audioService.pausePlayback();
			}
		}
		if (state == TelephonyManager.CALL_STATE_OFFHOOK)
		{
			if (MainActivity.audioService != null
					&& MainActivity.audioService.getMediaPlayer() != null)
			{
				MainActivity.audioService.pausePlayback();
			}
		}
		if (state == TelephonyManager.CALL_STATE_IDLE)
		{
			if (MainActivity.audioService != null
					&& MainActivity.audioService.getMediaPlayer() != null)
			{
				MainActivity.audioService.resumePlayback();
			}

		}
	}
}
