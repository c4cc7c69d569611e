/*
 * Study mode screen: a pager shows one icon and title per entry of StudyModeResources, with a dot
 * indicator sized to the same count. onCreate loads a banner, reads the mute flag, prepares the
 * click sound and wires the back and start buttons. The start button opens StudyModePlayActviity
 * with the short name at selectedIndex as the "Birds" extra, and routes some clicks through an
 * interstitial ad by way of clickCount. The click sound player is released in onDestroy.
 */
package com.evlelor.machinggame.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adhelper.AdBannerHelper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.screens.StudyModeLauncher;
import app.screens.StudyPageChangeListener;
import app.studymode.StudyModeResources;

import com.evlelor.machinggame.R;
import com.rd.PageIndicatorView;

import interstitial.InterstitialAdLoader;

/**
 * This class is used for StudyMode Activity.
 */
public class StudyModeActvity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity.
     */
    public static SharedPreferences preferences;
    /**
     * Created in onCreate and released and nulled in onDestroy, so the click handlers must not run
     * after that.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read once in onCreate from "key_name" in "MyPref" with default false; changes made while
     * this screen is open are not seen.
     */
    public boolean soundMuted;
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    public LinearLayout dotsLayout;
    /**
     * Index into studyModeShortNames for the start button; 0 selects the first entry until it
     * changes.
     */
    public int selectedIndex = 0;
    public PageIndicatorView pagerDots;
    public ImageView backButton,startButton;
    public TextView titleView;

    /**
     * In this method, it gets back the controls of this activity.
     * @param savedInstanceState which will stores the activity status.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_study_mode_layout);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The banner goes into the ll_banner container of this layout.
        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));

        preferences =getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        preferences.edit();
        soundMuted = preferences.getBoolean("key_name", false);
        mediaPlayer = MediaPlayer.create(StudyModeActvity.this, R.raw.msc_colorbutton);


        this.backButton = findViewById(R.id.iv_back);
        this.startButton = findViewById(R.id.iv_start);
        this.titleView = findViewById(R.id.tv_title);
        // Method references send both buttons' clicks to the handlers below.
        this.backButton.setOnClickListener(this::onBackClicked);
        this.startButton =findViewById(R.id.iv_start);
        this.startButton.setOnClickListener(this::onStartClicked);


        viewPager = findViewById(R.id.vp_images);
        dotsLayout = findViewById(R.id.pager_dots);
        pagerDots = findViewById(R.id.pageIndicatorView);

        adapter = new ImagePagerAdapter(StudyModeActvity.this);
        // The indicator count is set from the adapter, so dots and pages stay equal in number.
        viewPager.setAdapter( adapter);
        pagerDots.setCount(adapter.getCount());

        // The listener is given this activity, the shared state that page changes can reach.
        viewPager.addOnPageChangeListener(new StudyPageChangeListener(this));

    }

    @Override
    protected void onDestroy() {
        // The null check plus nulling keeps release from running twice on the same player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * This method handles the back button click.
     */
    public void onBackClicked(View view) {
        // A muted click calls stop rather than start; the screen closes either way.
        if(soundMuted){
            mediaPlayer.stop();
        }else{
            mediaPlayer.start();
        }
        finish();
    }

    public int clickCount = 0;

    /**
     * This method handles startClicked event.
     */
    public void onStartClicked(View view) {
        if(soundMuted){
            mediaPlayer.stop();
        }else{
            mediaPlayer.start();
        }
        // When the counter reaches 3, the interstitial ad is shown before the play screen
        if (clickCount == 3) {
            // Trace: clicks 1 to 3 raise the count from 0 to 3; click 4 sees 3, resets and ends at
            // 1, so later ad attempts fall on clicks 7, 10 and so on.
            clickCount = 0;
            Intent intent = new Intent(getApplicationContext(),
                    StudyModePlayActviity.class).putExtra("Birds",
                    StudyModeResources.studyModeShortNames[selectedIndex]);
            try {
                InterstitialAdLoader interstitialAd = AdBannerHelper.interstitialAd;
                // With no interstitial loaded, one is requested and the play screen opens directly
                // with request code 550.
                if (interstitialAd == null) {
                    AdBannerHelper.loadInterstitialAd(this);
                    try {
                        startActivityForResult(intent, 550);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Starting the play screen is handed to StudyModeLauncher along with the
                    // intent, instead of happening here.
                    interstitialAd.setAdEventCallback(new StudyModeLauncher(this, this, intent));
                    interstitialAd.show(this);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure in the ad path falls back to opening the play screen with request
                // code 550.
                startActivityForResult(intent, 550);
            }
        } else {
            // Ordinary clicks use startActivity, so no result comes back for them.
            startActivity(
                    new Intent(getApplicationContext(),
                            StudyModePlayActviity.class)
                            .putExtra("Birds",
                                    StudyModeResources.studyModeShortNames[selectedIndex])
            );
        }
        clickCount = clickCount + 1;
    }

    /**
     * This is the PageAdapter class
     */
    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Used to look up the layout inflater each time a page is built.
         */
        public Context context;
        public LayoutInflater inflater;
        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Page count comes from the icons array, so the titles array must be at least as long.
            return StudyModeResources.studyModeIcons.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches its object only when it is the exact view returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view;
          inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; the view is attached by addView below.
            view = inflater.inflate(R.layout.item_single_layout, null);
            ImageView imageView = view.findViewById(R.id.image_view);

            // The same position indexes both the icons and the titles arrays.
            int res = StudyModeResources.studyModeIcons[position];
            String studyModeTitle = StudyModeResources.studyModeTitles[position];

            imageView.setImageResource(res);
            TextView textview=view.findViewById(R.id.tv_text);
            textview.setText(studyModeTitle);

            // Added at index 0; the pager pairs pages with their views through isViewFromObject,
            // not by child order.
            container.addView(view, 0);
            return view;
        }


    }
}
