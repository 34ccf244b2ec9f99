/*
 * Shows a vertical list of three entries, each built from the same index of the titles and images
 * arrays as a NameCountPair, inside a RecyclerView backed by ItemListAdapter. onCreate also loads
 * a banner ad and an interstitial whose ad events go to RecyclerViewCallbacks, and loadAdRequest,
 * exposed statically through refreshAds, requests the next interstitial. loadText returns the text
 * for an index, reading raw bytes for 0 and joining the text nodes of an XML resource for 1 to 4.
 * The options menu handles up navigation, a share chooser, a store page view and a more-apps link.
 */
package com.cytetra.durgastuti289;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.events.NameCountPair;
import app.ui.events.RecyclerActivityListener;
import app.ui.events.RecyclerViewCallbacks;
import app.ui.events.adapter.ItemListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RecyclerView_Activity extends AppCompatActivity  {

    /**
     * The list is created here so that onCreate only appends to it.
     */
    public RecyclerView_Activity() {
        items = new ArrayList<>();
    }


    public RecyclerView recyclerView;
    public ItemListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;


    public ArrayList<NameCountPair> items;
    public InterstitialAd interstitialAd;
    /**
     * Parallel to images: entry i pairs titles[i] with images[i], so titles must be at least as
     * long as images.
     */
    public static final String[]  titles = {"श्री दुर्गा चालीसा", "श्री दुर्गा जी आरती",  "श्री दुर्गा मन्त्र"  };
    public static final Integer[] images = {
            R.drawable.wall1,
            R.drawable.wall2,

            R.drawable.wall5,

    };
    /**
     * Only 0 to 4 select a resource, and callers must stay in that range, because every path ends
     * by calling close on the parser.
     */
    public String loadText(int value){

        XmlResourceParser parser = null;
        Resources res = this.getResources();
        String aBuffer = null;

        if (value == 0)
        {
            try {
                // Sizes the buffer from available() and reads repeatedly into it from index 0
                // until end of stream, so the whole file is expected to fit in that first size.
                InputStream in = getResources().openRawResource(R.raw.terms);
                int size = in.available();
                byte[] buffer = new byte[size];

                while((in.read(buffer))!=-1){

                }
                in.close();

                // Decodes the buffer with the platform default charset; if reading fails, aBuffer
                // stays null and value 0 returns null.
                aBuffer = new String(buffer);
                Log.d("StackOverflow", aBuffer);
            } catch (Exception e) {

                Log.e("StackOverflow", "" + e.toString());
            }
            // Value 0 takes its text from aBuffer, but this parser is still opened so that the
            // close at the end has an object.
            parser = res.getXml(R.xml.traw1);        }

        else if(value == 1){
             parser =res.getXml(R.xml.traw2);
        }
        else if(value == 2){
             parser =res.getXml(R.xml.traw3);
        } else if (value == 3 || value == 4) {
             parser =res.getXml(R.xml.traw11);
        }
        String text = "";

        if (value != 0){

            // Appends every TEXT event in document order with nothing between them; for example,
            // <a>Hi</a><b>There</b> yields "HiThere". On a parse or read error, the text gathered
            // so far is returned.
            try {
                parser.next();
                int eventType = parser.getEventType();

                while (eventType != XmlPullParser.END_DOCUMENT){
                    if(eventType == XmlPullParser.TEXT){
                        text += parser.getText();
                    }
                    eventType = parser.next();
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        else {
            text = aBuffer;
        }
        parser.close();

        return text;
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.recyclerview);

        AdView adView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // The interstitial must exist before loadAdRequest runs, since loadAdRequest loads into
        // this field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        loadAdRequest();
        interstitialAd.setAdListener(new RecyclerViewCallbacks(this));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setHasFixedSize(true);

        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The loop is bounded by images.length, which is 3, so the first entry is the first title
        // with wall1 and the last is the third title with wall5.
        for (int i=0; i < images.length ; i++) {
            NameCountPair item = new NameCountPair(titles[i],  images[i]);
            items.add(item);
        }

        // The adapter given the filled list is the one attached to the RecyclerView;
        // notifyDataSetChanged tells it to redraw all rows.
        adapter = new ItemListAdapter(this,items);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        adapter = new ItemListAdapter();
        adapter.setOnItemClickListener(new RecyclerActivityListener(this));

        getSupportActionBar().setTitle("सूची");



    }

    /**
     * Gives code that holds the activity a static way to request the next interstitial.
     */
    public static void refreshAds(RecyclerView_Activity activity) {
       activity.loadAdRequest();
    }
    /**
     * Each call builds a new request and loads it into the same InterstitialAd instance.
     */
    public final void loadAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("YOUR_DEVICE_HASH");

        // Request an interstitial ad to be loaded to this InterstitialAd instance.
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public void onBackPressed(){

        finish();

        super.onBackPressed();
    }
    @Override
    public void onDestroy(){

        finish();

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_mainlist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        // The four handled ids return true, which marks the selection as consumed; any other id
        // goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                break;
            case R.id.share:
                // Sends plain text holding the store link, with share_text as the subject, and
                // wraps it in a chooser titled "Share via" so the user picks the target app.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_text));
                String shareMessage = "https://play.google.com/store/apps/details?id=com.cytetra.durgastuti289";
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage );
                intent = Intent.createChooser(intent, "Share via");
                startActivity(intent);
                break;
            case R.id.rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cytetra.durgastuti289"));
                startActivity(intent);
                break;
            case R.id.more:
                // Opens the more_apps string resource as a URI in whichever app handles
                // ACTION_VIEW for it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps)));
                startActivity(intent);

                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }



}
