/*
 * Publishes the bound PlayAudio service into the static MainActivity.audioService on connect and
 * sets it back to null on disconnect. The other listeners null-check that field.
 */
package app.ui.events;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.cytetra.durgastuti289.MainActivity;
import com.cytetra.durgastuti289.PlayAudio;

/**
 * defining service connection
 */
public class PlayerServiceConnection implements ServiceConnection
{

	public PlayerServiceConnection(MainActivity activity)
	{

	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder binder)
	{
		// The cast expects PlayAudio's LocalBinder; any other binder throws ClassCastException.
		PlayAudio.LocalBinder localService = (PlayAudio.LocalBinder) binder;
		MainActivity.audioService = localService.getService();
		Log.d("ServiceCon*******", "  : ");
	}

	@Override
	public void onServiceDisconnected(ComponentName className)
	{
		MainActivity.audioService = null;
	}
}
