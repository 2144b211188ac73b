/*
 * Turns the screen into a telephone keypad. Each key plays a sound clip while held and appends its
 * character to a text field, and the dial, ringback and busy keys play their clips without adding
 * text. onCreate wires every key through onViewListener, and the keys share one player with
 * stopPlaying, so starting a tone always ends the one before it. A delete key trims or clears the
 * field. onCreate also starts loading banner, interstitial and rewarded video ads, while share and
 * moreApps hand a store link to other apps.
 */
package com.dorletor;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Also serves as the rewarded video listener, which dodajVideo registers on the ad instance.
 */
public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    private MenuItem menuItem ;

    /**
     * The one player shared by all keys; it is null whenever no clip is loaded, which stopPlaying
     * relies on.
     */
    private MediaPlayer mp;
    InterstitialAd mInterstitialAd ;
    /**
     * Collects the characters of the pressed keys, in press order.
     */
    EditText brojevi;
    Button keyOneButton;
    Button topButtonOne,topButtonThree, leftButtonOne, leftButtonTwo, leftButtonThree, rightButtonOne, rightButtonTwo, rightButtonThree,circular;
    int x = 0;
    int selected_horn = 1 ;
    /**
     * Incremented once per key press, on ACTION_DOWN only.
     */
    int adsCount = 0 ;
    NativeExpressAdView mAdView ;
    private RewardedVideoAd mRewardedVideoAd;
    VideoController mVideoController;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The three ad loads start before any key is wired, so ads are already requested by the
        // time the user can press anything.
        dodajInterstitisal();
        dodajVideo();
        setBaner();

        // This looks up the same view that is bound to `one` below.
        keyOneButton = findViewById(R.id.button);
        brojevi = findViewById(R.id.editText);

        // postavljanje tastera
        Button one = findViewById(R.id.button);
        onViewListener(one, R.raw.no_1,"1");

        Button two = findViewById(R.id.button2);
        onViewListener(two ,R.raw.no_2,"2");

        Button three = findViewById(R.id.button3);
        onViewListener(three ,R.raw.no_3,"3");

        Button four = findViewById(R.id.button4);
        onViewListener(four ,R.raw.no_4,"4");

        Button five = findViewById(R.id.button5);
        onViewListener(five ,R.raw.no_5,"5");

        Button six = findViewById(R.id.button6);
        onViewListener(six ,R.raw.no_6,"6");

        Button seven = findViewById(R.id.button7);
        onViewListener(seven ,R.raw.no_7,"7");

        Button eight = findViewById(R.id.button8);
        onViewListener(eight ,R.raw.no_8,"8");

        Button nine = findViewById(R.id.button9);
        onViewListener(nine ,R.raw.no_9,"9");

        Button star = findViewById(R.id.button_zvezdica);
        onViewListener(star ,R.raw.no_zvizdica,"*");

        Button zero = findViewById(R.id.button0);
        onViewListener(zero ,R.raw.no_0,"0");

        Button mark = findViewById(R.id.button_taraba);
        onViewListener(mark ,R.raw.taraba,"#");

        // The three tone keys pass an empty string, so they play sound but leave the field
        // unchanged.
        Button dialTone = findViewById(R.id.button_dial);
        onViewListener(dialTone ,R.raw.dial,"");

        Button ringbackTone = findViewById(R.id.button_ringback);
        onViewListener(ringbackTone ,R.raw.ringback,"");

        Button busyTone = findViewById(R.id.button_busy);
        onViewListener(busyTone ,R.raw.busy,"");


        final Button removeButton = findViewById(R.id.removeId);
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops only the last character, so "123" becomes "12"; an empty field is left
                // alone.
                if(brojevi.getText().toString() != null && brojevi.getText().toString().length() > 0){
                    brojevi.setText(brojevi.getText().toString().substring(0, brojevi.length() - 1));
                }
            }
        });

        // A long press clears the whole field at once instead of one character.
        removeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                brojevi.setText("");
                return false;
            }
        });
    }





    /**
     * Binds one key to its clip and character through a touch listener rather than a click
     * listener, so sound starts on press and ends on release.
     */
    public void onViewListener(final Button b, final int rawResurs, final String no)
    {
        b.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
              switch(event.getAction()) {
                  case MotionEvent.ACTION_DOWN: {
                      adsCount++;

                      // Releasing the previous player first means a new press cuts off any tone
                      // still sounding, and only one player is ever held.
                      stopPlaying();
                      // The player is built from the application context, so it does not hold a
                      // reference to this activity.
                      mp = MediaPlayer.create(getApplicationContext(),rawResurs);
                      mp.start();
                      b.setBackgroundResource(R.drawable.button_02_rollover);
                      // The Editable is concatenated as text, so "12" followed by key 3 gives
                      // "123".
                      brojevi.setText(brojevi.getText() + no);
                      break;
                  }
                  // Reapplies the pressed background while the finger slides, so the key stays
                  // highlighted until release.
                  case MotionEvent.ACTION_MOVE: {
                      b.setBackgroundResource(R.drawable.button_02_rollover);
                      break;
                  }
                  // Lifting the finger restores the normal background and stops the sound, so a
                  // tone lasts only as long as the key is held.
                  // A cancelled gesture ends the same way.
                  case MotionEvent.ACTION_CANCEL:
                  case MotionEvent.ACTION_UP: {
                      b.setBackgroundResource(R.drawable.button_02_normal);
                      stopPlaying();
                      // Returning true consumes the event, so the button's own touch handling
                      // never receives it.
                      return true;
                  }
              }
              // Down and move events return false, so the button's own touch handling receives
              // them as well.
              return false;
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    /**
     * Stops, releases and clears the player in that order; the null check makes repeated calls
     * harmless, for example on release after another key already stopped the sound.
     */
    private void stopPlaying() {
        if(mp != null)
        {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    /**
     * Initializes the ads library and loads a banner into the layout's ad view; the local mAdView
     * shadows the field of the same name.
     */
    public void setBaner()
    {
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Requests up to three native ads and shows a short toast when one loads or when loading
     * fails.
     */
    public void NativeAds(){

        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        // Uses the context field, which holds this activity and is set when the object is created.
        AdLoader adLoader = new AdLoader.Builder(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Toast.makeText(context, "tu treaba", Toast.LENGTH_SHORT).show();
                    }
                })
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int i) {
                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // The second argument is the number of ads requested in this one load.
        adLoader.loadAds(new AdRequest.Builder().build(),3);
    }



    ////// GLOBALNE PROMENLJIVE ///////////
    final Context context = this;
    ///////////////////////////////////////
    public void dodajInterstitisal()
    {
        // Built on the application context with its unit id taken from string resources, then
        // loading starts at once.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getString(R.string.google_ads_interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The listener is set before loading starts, so load results reach the callbacks below.
     */
    public void dodajVideo()
    {
        MobileAds.initialize(this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }
    /**
     * The ad unit id comes from string resources, not from a literal.
     */
    private void loadRewardedVideoAd(){
        mRewardedVideoAd.loadAd(getString(R.string.rewarded_video_ads_id),new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
    /**
     * Builds a store link from this app's package name and sends it as plain text through a
     * chooser, so the user picks the target app.
     */
    public void share(final View view) {
        String    url        = "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url + "");
        startActivity(Intent.createChooser(share, "Share via"));

    }
    /**
     * Opens a store search page in whichever app handles the link.
     */
    public void moreApps(final View view) {
        Intent browser = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/search?q=pub%3AExampleStudio&c=apps"));

        startActivity(browser);

    }

    /**
     * All eight rewarded video callbacks in this class are empty, so no ad event changes state or
     * UI here.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

}
