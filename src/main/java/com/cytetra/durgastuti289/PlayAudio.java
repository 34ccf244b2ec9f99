/*
 * Runs as a started and bound service that plays one of three looping raw audio clips and lets a
 * bound client control playback. onStartCommand reads the integer extra "mediaint", creates the
 * matching MediaPlayer, sets looping and volume, starts it and broadcasts a "MY_ACTION" intent
 * carrying duration and position. Clients bind through LocalBinder to get this instance and call
 * seekTo, pausePlayback, resumePlayback and the position getters, all on the shared mediaPlayer
 * field. onError and onDestroy stop, release and null that field, so a new start command must
 * create a player before the controls are used again.
 */
package com.cytetra.durgastuti289;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import app.ui.events.PlayerErrorListener;

public class PlayAudio extends Service implements MediaPlayer.OnErrorListener
{
    /**
     * Null until a start command creates a clip, and null again after onError or onDestroy; every
     * control method below dereferences it without a check.
     */
    public MediaPlayer mediaPlayer;

    public static final String logTag = null;
    /**
     * Clip index from the last start intent: 0, 1 and 2 each select a clip, and any other value
     * leaves mediaPlayer null.
     */
    public int mediaIndex;
    

    public PlayAudio()
    {
        Log.d("PlayAudio*********", "  : " );

    }


    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public void seekTo(int time) {
        this.mediaPlayer.seekTo(time );
    }

    /**
     * MediaPlayer reports milliseconds as an int; this widens it to double.
     */
    public double getCurrentPosition() {
        return this.mediaPlayer.getCurrentPosition();
    }

    public double getDuration() {
        return this.mediaPlayer.getDuration();
    }

  
    /**
     * Position in milliseconds saved by pausePlayback; it stays 0 until the first pause.
     */
    public int pausedPosition = 0;

   
    public void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedPosition = mediaPlayer.getCurrentPosition();
        }


    }


    /**
     * Seeks to the saved position before starting, so a player that was never paused restarts from
     * 0.
     */
    public void resumePlayback() {
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(pausedPosition);
            mediaPlayer.start();
        }
    }

    // Binder given to clients
    public final IBinder binder = new LocalBinder();

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {
        /**
         * Hands the bound client this running instance, so it calls the control methods directly.
         */
        public PlayAudio getService() {
            return PlayAudio.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {

        super.onCreate();
        Log.d(logTag, "Service Started!");
    }
    @Override
    public void onDestroy() {


        super.onDestroy();
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            } finally {
                this.mediaPlayer = null;
            }
        }
    }
    @SuppressWarnings("deprecation")
    @Override
    public boolean onError(MediaPlayer player, int arg1, int arg2) {
        Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } finally {
                mediaPlayer = null;
            }
        }

        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A restart after the process was killed brings no intent, so no clip to play.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A new start replaces the clip that is playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Needs non-null extras holding a number under "mediaint"; the cast unboxes, so a missing
        // key fails here. For example, 1 selects durga_a.
        mediaIndex = (int)intent.getExtras().get("mediaint");
        Log.d("PlayAudio****PlayAudio", "  : " + mediaIndex);
        if(mediaIndex== 0) {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.hanuman );
        }
        else if (mediaIndex== 1)
        {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.durga_a );
        }
        else if (mediaIndex== 2)
        {
            this.mediaPlayer = MediaPlayer.create(this, R.raw.durga_manta );
        }
        // MediaPlayer.create returns null when a clip cannot be prepared, and no branch above
        // matches other indexes; either way nothing plays and no broadcast is sent.
        if (mediaPlayer == null) {
            return START_STICKY;
        }
        this.mediaPlayer.setOnErrorListener(this);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // Sets the device-wide music stream to index 8 with no flags, so no volume UI is
            // shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);

            mediaPlayer.setVolume(100, 100);

        }
        mediaPlayer.setOnErrorListener( new PlayerErrorListener(this));
        this.mediaPlayer.start();

        int duration = mediaPlayer.getDuration();
        int currPosition = mediaPlayer.getCurrentPosition();
        // Receivers of "MY_ACTION" get the duration under "NUMBER" and the position plus 300 ms
        // under "currPosition"; right after start, position 0 is sent as 300.
        Intent intentAction = new Intent("MY_ACTION");
        Bundle bundle = new Bundle();
        bundle.putInt("NUMBER", duration);
        bundle.putInt("currPosition", currPosition+300);
        intentAction.putExtras(bundle);
        sendBroadcast(intentAction);
        // START_STICKY asks the system to recreate the service, with a null intent, if its
        // process is killed.
        return START_STICKY;
    }
}
