/*
 * Shows a rating screen with a banner ad, a looping background clip, a falling-leaf animation, and
 * two buttons and two images whose clicks go to listener classes that receive this activity. The
 * back key consults the private preferences file "MyPref": if "key_name" holds "DataSaved" the
 * activity finishes and stops the clip, and if the key is absent a rate dialog appears and the
 * clip pauses. onPause and onResume pause and restart the clip, onStop stops it if it is playing,
 * and onDestroy releases it.
 */
package com.cytetra.durgastuti289;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import app.ui.events.DiwaliClickListener;
import app.ui.events.ExitPlayerClickListener;
import app.ui.events.RangoliClickListener;
import app.ui.events.RateAppOpenListListener;
import app.ui.events.RateNowClickListener;
import app.ui.events.ShareClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.waynell.library.DropAnimationView;

public class RateApp extends Activity  {

    // Constructor
    public RateApp() {
    }
    public Button startButton;
    public Button shareButton;

    public ImageView rangoliView;
    public ImageView diwaliView;
    public String placeholder ="";
    public MediaPlayer mediaPlayer;
    public DropAnimationView dropAnimationView;

        /**
         * The dialog can be cancelled; its OK and Remind Me Later buttons each get a listener
         * built with this activity.
         */
        public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("कृपया रेटिंग दें");
        builder.setMessage( "If you liked the app, Please take a moment to rate it.\n" +
                "Thanks for your support.");
        builder.setCancelable(true)
                .setPositiveButton("OK", new RateNowClickListener(this))
                .setNegativeButton("Remind Me Later", new ExitPlayerClickListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }
    @Override
    public void onBackPressed() {
        // prefs is assigned in onCreate, which must have run first. If the key exists but holds
        // any value other than "DataSaved", this back press does nothing.
        if (prefs.contains("key_name")) {
            prefValue = prefs.getString("key_name", null);

            if (prefValue.equals("DataSaved")){

                // finish() only schedules teardown, so the clip is stopped right after it; the
                // release happens in onDestroy.
                finish();
                if(mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
            }
        }
        else
        {
            // While the key is absent, each back press shows another dialog and pauses the clip
            // instead of leaving.
            showRateDialog();
            if(mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
        }

    }
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Last value read for "key_name" in onBackPressed.
     */
    public String prefValue;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rateapp);
        // Opened from the application context by name, so any code that opens "MyPref" sees the
        // same stored values.
        prefs =getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        AdView adView = (AdView) findViewById(R.id.adView1);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        Log.d("ADDVERTISEMENT", "***********::::::::::::::::::::::::::::::::::::::::::::::" + adRequest);

        // MediaPlayer.create returns a prepared player or null, which is why every later use
        // checks for null.
        mediaPlayer = MediaPlayer.create(this, R.raw.ram );
        if (mediaPlayer != null) {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
            mediaPlayer.setVolume(50, 50);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }


        startButton = (Button)findViewById(R.id.startbutton);
        startButton.setOnClickListener(new RateAppOpenListListener(this));


        shareButton = (Button)findViewById(R.id.sharebutton);
        shareButton.setOnClickListener( new ShareClickListener(this));

        rangoliView = (ImageView) findViewById(R.id.rangoli);
        rangoliView.setOnClickListener(new RangoliClickListener(this));

        diwaliView = (ImageView) findViewById(R.id.diwali);
        diwaliView.setOnClickListener(new DiwaliClickListener(this));
        dropAnimationView = (DropAnimationView)findViewById(R.id.drop_animation_view);

        dropAnimationView.setDrawables( R.drawable.redleaf_a,  R.drawable.yellowleaf_a, R.drawable.greenleaf_b,
                R.drawable.flowerred_a, R.drawable.hibiscusred, R.drawable.redleaf_a,R.drawable.greenleaf_a, R.drawable.flowerred_b, R.drawable.yellow_a);
        dropAnimationView.startAnimation();
        dropAnimationView.setLargeSize(10);

    }
    @Override
    public void onResume() {
        super.onResume();

        // Right after onCreate the clip is already playing and the check skips the call; after
        // onPause it restarts from where it was paused.
        if(mediaPlayer!=null){
            if (!mediaPlayer.isPlaying())
            {
                mediaPlayer.start();
            }
        }

    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Pausing keeps the position, so onResume continues the clip from the same point.
        if(mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.pause();



    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Stops only while playing, then releases in every case; the field still holds the
        // released player, so nothing may use it afterward.
        if(mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    @Override
    public void onStop()
    {
        super.onStop();

        // onPause runs before this and has normally already paused the clip, so the isPlaying
        // check usually skips the stop.
        if(mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }

    }

}
