/*
 * Builds the full-screen menu screen, wires its buttons and polls for an ad to place in the main
 * layout. onCreate reads a muted flag from shared preferences into static soundMuted, and shows
 * either the sound-on or the sound-off button to match it. Each sound button writes the opposite
 * value back and swaps the two buttons. toggleMusic starts or stops the shared player according to
 * soundMuted, and most click handlers call it first. A Handler repeats an ad check every 3000 ms
 * until an ad is ready, and onBackPressed clears that Handler's queue before finishing.
 */
package com.evlelor.machinggame.GameMode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import app.drawing.ResourceLists;

import adhelper.AdLayoutHelper;

public class ActivityLevel extends BaseActivity {
    /**
     * Static, so each onCreate replaces the preferences and editor for every reader of these
     * fields, and they stay set after the screen finishes.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    public static boolean soundMuted;
    public static MediaPlayer mediaPlayer;
    public Handler handler;
    public Button newButton, privacyButton, shadowButton, shareButton, exitButton;
    public Button rateButton;
    public Button alphabetsButton;
    public Button numbersButton;
    public Button shapesButton;
    public Button colorsButton;
    public Button soundOnButton;
    public Button soundOffButton;
    public RelativeLayout mainLayout;
    public ImageView closeButton;
    public View adView;

    @Override
    public void onBackPressed() {
        // Clears every pending post on this Handler, including the next ad check, so that check
        // cannot run after finish.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_level);
        alphabetsButton = findViewById(R.id.alphabets);
        numbersButton = findViewById(R.id.numbers);
        shapesButton = findViewById(R.id.shapes);
        colorsButton = findViewById(R.id.colors);
        shadowButton = findViewById(R.id.shadow);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(view -> {
            finish();
        });
        newButton = findViewById(R.id.new_button);
        privacyButton = findViewById(R.id.privacy);
        exitButton = findViewById(R.id.exit);
        soundOnButton = findViewById(R.id.soundon);
        soundOffButton = findViewById(R.id.soundof);
        mainLayout=findViewById(R.id.main_relative);
        adView=findViewById(R.id.adMobView);
        new ResourceLists();
        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // False when the key has never been written, so sound is not muted on a fresh install.
        soundMuted = prefs.getBoolean("key_name", false);
        mediaPlayer = MediaPlayer.create(this, R.raw.msc_colorbutton);
        // Handler to load the Ad at every 3 seconds
        handler = new Handler();
        // The first check runs 3000 ms after onCreate, and each later one is scheduled by the
        // runnable itself.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // When an ad is ready, it is shown with 50 as the last argument and the queue
                    // is cleared, so no check runs again. Otherwise it is shown with zeros and
                    // this runnable is re-posted for another 3000 ms.
                    if (AdLayoutHelper.isAdReady(getApplicationContext())) {
                        AdLayoutHelper.showAd(ActivityLevel.this, mainLayout, 0, 0, 0, 50);
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        AdLayoutHelper.showAd(getApplicationContext(), mainLayout, 0, 0, 0, 0);
                        handler.postDelayed(this, 3000);
                    }
                } catch(Exception e){
                    // The exception is only logged, and the re-post is skipped, so polling ends
                    // here.
                    Log.e("Exception : ",e.toString());
                }
            }
        }, 3000);
        // When sound is not muted, only the "on" button is offered, and the reverse when it is
        // muted.
        if (!soundMuted) {
            soundOffButton.setVisibility(View.GONE);
            soundOnButton.setVisibility(View.VISIBLE);
        } else {
            soundOffButton.setVisibility(View.VISIBLE);
            soundOnButton.setVisibility(View.GONE);
        }


        // toggleMusic reads soundMuted before it changes, so it acts on the old value: false here,
        // which starts the player. Then true is stored with a synchronous commit.
        soundOnButton.setOnClickListener(v -> {
            toggleMusic();
            prefsEditor.putBoolean("key_name", true);
            prefsEditor.commit();
            soundMuted = true;
            soundOffButton.setVisibility(View.VISIBLE);
            soundOnButton.setVisibility(View.INVISIBLE);
        });
        soundOffButton.setOnClickListener(v -> {
            toggleMusic();
            prefsEditor.putBoolean("key_name", false);
            prefsEditor.commit();
            soundMuted = false;
            // INVISIBLE keeps the hidden button's space in the layout, unlike the GONE used at
            // start-up.
            soundOffButton.setVisibility(View.INVISIBLE);
            soundOnButton.setVisibility(View.VISIBLE);
        });

        alphabetsButton.setOnClickListener(v -> {
        });
        numbersButton.setOnClickListener(v -> {
        });
        colorsButton.setOnClickListener(v -> {
        });
        shadowButton.setOnClickListener(v -> {
        });
        shapesButton.setOnClickListener(v -> {
        });
        newButton.setOnClickListener(v -> {
        });
        exitButton.setOnClickListener(v -> {
            toggleMusic();
            onBackPressed();
        });
        privacyButton.setOnClickListener(v -> {
            toggleMusic();
        });
        shareButton.setOnClickListener(v -> {
            toggleMusic();
            try
            {
                // Any failure while building or starting the chooser is caught and ignored, so the
                // tap then shows nothing.
                Intent share = new Intent("android.intent.action.SEND");
                share.setType("text/plain");
                share.putExtra("android.intent.extra.SUBJECT", "2131492903");
                share.putExtra("android.intent.extra.TEXT", "\nLet me recommend you to Download this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
               startActivity(Intent.createChooser(share, "choose one"));
            }
            catch (Exception e)
            {}
        });
        rateButton.setOnClickListener(v -> {
            toggleMusic();
            try
            {

                // If no app can handle this market: URI, startActivity throws
                // ActivityNotFoundException, and a short toast is shown instead.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(rateIntent);
            }
            catch (ActivityNotFoundException e)
            {
                Toast.makeText(getApplicationContext(), "App Not Available", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Branches on soundMuted, loaded in onCreate and kept by the sound buttons. True stops the
     * player and false starts it.
     */
    public void toggleMusic() {
        if (soundMuted)
            mediaPlayer.stop();
        else
            mediaPlayer.start();
    }
}
