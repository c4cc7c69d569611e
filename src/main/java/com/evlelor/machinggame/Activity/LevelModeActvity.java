/*
 * Lists the game's activities as swipeable thumbnail pages and, when the start button is pressed,
 * opens the game screen set up for the page on show. onCreate wires the layout, banner, background
 * clip, pager and two buttons. The start handler reads activityTitles[currentPage], fills a Bundle
 * with titles, a folder name and resource-name arrays from a ResourceLists instance, and starts
 * AdditionActivity, or MatchingActivityDuplicate for the vehicle page. The shared clickCount field
 * sends the fourth launch, and every third one after it, through launchActivity, which shows an
 * interstitial first when one is ready. ImagePagerAdapter builds each page from
 * studyModeThumbnailIds and activityTitles at the same index.
 */
package com.evlelor.machinggame.Activity;

import android.app.Activity;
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.GameMode.MatchingActivityDuplicate;
import com.evlelor.machinggame.R;
import com.rd.PageIndicatorView;

import Library.BaseActivity;

import adhelper.AdBannerHelper;

import ads.AdEventCallback;
import ads.AdError;

import interstitial.InterstitialAdLoader;

import app.screens.LevelPageChangeListener;

import app.drawing.ResourceLists;

import static app.studymode.StudyModeResources.activityTitles;
import static app.studymode.StudyModeResources.studyModeThumbnailIds;

/**
 * Extends BaseActivity. The fields below are filled in onCreate and read by the start-button
 * handler, toggleMusic and onDestroy.
 */
public class LevelModeActvity extends BaseActivity {
    /**
     * Created from R.raw.msc_colorbutton in onCreate, then released and set to null in onDestroy.
     * toggleMusic must therefore not run after the activity is destroyed, or it dereferences null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read once in onCreate from the "key_name" preference, defaulting to false. When true,
     * toggleMusic stops the clip instead of starting it.
     */
    public boolean soundMuted;

    /**
     * back closes this screen. start launches the game for the current page.
     */
    public ImageView back,start;
    public TextView header;
    /**
     * Static, so the "MyPref" preferences object outlives any single instance. It is reassigned on
     * every onCreate.
     */
    public static SharedPreferences pref;

    public ViewPager mPager;
    public LinearLayout pager_indicator;
    public ImagePagerAdapter mAdapter;
    /**
     * Its dot count is set from the adapter count in onCreate.
     */
    public PageIndicatorView pageIndicatorView;
    /**
     * The index into activityTitles that the start button reads. It starts at 0, the first pager
     * page, and must stay below activityTitles.length or the lookup throws.
     */
    public int currentPage = 0;
    /**
     * Supplies the String and int arrays put into each launch Bundle. A new instance is made on
     * each onCreate.
     */
    public ResourceLists lists;

    /**
     * Counts launches made by the start button. The handler checks it before incrementing, so a
     * value of 3 routes that click through launchActivity and resets the count to 0. The same
     * click then bumps it to 1.
     */
    public int clickCount=0;

    // Shows the interstitial ad when one is loaded, then starts the game screen.
    public final void launchActivity(final Intent intent) {
        // The whole body is wrapped, so any exception, including one from reading or showing the
        // ad, still reaches the outer catch, which starts the game screen.
        try {
            // A shared static slot in AdBannerHelper. null means no interstitial is ready.
            InterstitialAdLoader basicInterstialAd = AdBannerHelper.interstitialAd;
            if (basicInterstialAd == null) {
                // With no ad ready, this requests one for a later launch and starts the game
                // straight away, without waiting for the load.
                AdBannerHelper.loadInterstitialAd(LevelModeActvity.this);
                try {
                    // Request code 550 is used on every path of this method. Ordinary launches
                    // from the start handler use startActivity instead.
                    startActivityForResult(intent, 550);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Captured for the anonymous callback, because inside the callback this refers to
                // the callback object.
                final Activity activity=this;
                // The callback is set before show. The game then opens only after the ad leaves
                // the screen or fails to appear, since nothing after show starts it.
                basicInterstialAd.setAdEventCallback(new AdEventCallback() {
                    @Override
                    public void onAdDismissed() {
                        // A shown ad is used up, so a new one is requested before the game screen
                        // opens.
                        AdBannerHelper.loadInterstitialAd(activity);
                        try {
                            startActivityForResult(intent, 550);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToShow(AdError error) {
                        // Handled the same as a dismissal: reload, then still start the game, so a
                        // failed ad never keeps the player from playing.
                        AdBannerHelper.loadInterstitialAd(activity);
                        try {
                            startActivityForResult(intent, 550);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // From here, starting the game is left entirely to the callback above.
                basicInterstialAd.show(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for any failure above. The game still starts, with the same request code.
            startActivityForResult(intent, 550);
        }
    }
    /**
     * Order matters here. setContentView must run before any findViewById, and the adapter must be
     * attached before the indicator is given its count.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.level_mode_cat_layout );
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The banner goes into the ll_banner container from the layout just set.
        AdBannerHelper.loadBanner(this,findViewById(R.id.ll_banner));
        // Uses the application context, so the preferences object does not keep a reference to
        // this activity.
        pref = this.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A missing key reads as false, so music plays by default.
        soundMuted = pref.getBoolean("key_name",false);
        // MediaPlayer.create returns an already prepared player, so the first start call in
        // toggleMusic can play without prepare. Playback does not begin here.
        mediaPlayer = MediaPlayer.create(this, R.raw.msc_colorbutton);

        lists=new ResourceLists();
        back=findViewById(R.id.iv_back);
        start = findViewById(R.id.iv_start);
        header=findViewById(R.id.tv_title);
        // Plays or stops the clip according to soundMuted, then closes this screen.
        back.setOnClickListener(v -> {
            toggleMusic();
            finish();
        });
        start = findViewById(R.id.iv_start);
        // Each branch matches the current page title exactly, using case-sensitive String.equals.
        // Every branch except the vehicle one builds the same set of extras for AdditionActivity:
        // Title and Title_1 as a two-part heading, FolderName, the ImgTitle and Speech name
        // arrays, and the RightImage and LeftImage resource-name arrays.
        start.setOnClickListener(v -> {
            Intent intent;
            Bundle bundle = null;
            // The pager is sized from studyModeThumbnailIds, but this indexes activityTitles. The
            // two arrays must be the same length, or a page past the end of activityTitles throws
            // here.
            if (activityTitles[currentPage].equals("Shape & real"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Shape &");
                bundle.putString("Title_1","Real");
                bundle.putString("FolderName","Shape & real");
                bundle.putStringArray("ImgTitle", lists.RealToyList);
                // Speech reuses the ImgTitle list here, as it does in every branch except Alphabet
                // & Object.
                bundle.putStringArray("Speech", lists.RealToyList);
                bundle.putStringArray("RightImage", lists.RealToyImages);
                bundle.putStringArray("LeftImage", lists.ToyImages);
                // putExtras copies the Bundle's entries into the intent, so the Bundle is not
                // needed after this.
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                // When clickCount is 3, this launch takes the ad path and the counter restarts.
                // For example, launches 1 to 3 go straight in, the 4th shows an ad, the 5th and
                // 6th go straight in, and the 7th shows one again.
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }

            }
            else if (activityTitles[currentPage].equals("Learn shape"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Learn Shape");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Learn Shape");
                bundle.putStringArray("ImgTitle", lists.shapeList);
                bundle.putStringArray("Speech", lists.shapeList);
                bundle.putStringArray("RightImage", lists.shapeImages);
                bundle.putStringArray("LeftImage", lists.shapeTextImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Same Object"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Same Object");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Same Object");
                bundle.putStringArray("ImgTitle", lists.ItemList);
                bundle.putStringArray("Speech", lists.ItemList);
                bundle.putStringArray("RightImage", lists.ItemImages1);
                bundle.putStringArray("LeftImage", lists.ItemImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Parent & baby"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Parent &");
                bundle.putString("Title_1","Baby");
                bundle.putString("FolderName","Parent&Baby");
                bundle.putStringArray("ImgTitle", lists.animalList);
                bundle.putStringArray("Speech", lists.animalList);
                bundle.putStringArray("RightImage", lists.animalChildrenImages);
                bundle.putStringArray("LeftImage", lists.animalParentsImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Uppercase & Lowercase"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Uppercase &");
                bundle.putString("Title_1","Lowercase");
                bundle.putString("FolderName","Uppercase & Lowercase");
                bundle.putStringArray("ImgTitle", lists.LList);
                bundle.putStringArray("Speech", lists.LList);
                bundle.putStringArray("RightImage", lists.lateskImages);
                bundle.putStringArray("LeftImage", lists.letteLigImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Multiplication"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Multiplication");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Muliplication");
                bundle.putStringArray("ImgTitle", lists.SightWordList);
                bundle.putStringArray("Speech", lists.SightWordList);
                bundle.putStringArray("RightImage", lists.SightWordImagesNumbers);
                bundle.putStringArray("LeftImage", lists.SightWordImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }

            else if (activityTitles[currentPage].equals("Count Object"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Count Object");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Count Object");
                bundle.putStringArray("ImgTitle", lists.NumbersList);
                bundle.putStringArray("Speech", lists.NumbersList);
                bundle.putStringArray("RightImage", lists.NumbersRImages);
                bundle.putStringArray("LeftImage", lists.NumbersLImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Filling Blank"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Filling Blank");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Filling The Blank");
                bundle.putStringArray("ImgTitle", lists.HouseList2);
                bundle.putStringArray("Speech", lists.HouseList2);
                bundle.putStringArray("RightImage", lists.HouseImages1);
                bundle.putStringArray("LeftImage", lists.HouseImages2);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }

            }
            else if (activityTitles[currentPage].equals("Opposite word"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Opposite word");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Opposite Word");
                bundle.putStringArray("ImgTitle", lists.SightFWordList);
                bundle.putStringArray("Speech", lists.SightFWordList);
                bundle.putStringArray("RightImage", lists.SightFWordRImages);
                bundle.putStringArray("LeftImage", lists.SightFWordLImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Learn colours"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Learn Colours");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Learn Colours");
                bundle.putStringArray("ImgTitle", lists.colorList);
                bundle.putStringArray("Speech", lists.colorList);
                bundle.putStringArray("RightImage", lists.colorImages);
                bundle.putStringArray("LeftImage", lists.colorImagesb);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Learn colours"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Learn Colours");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Learn Colours");
                bundle.putStringArray("ImgTitle", lists.colorList);
                bundle.putStringArray("Speech", lists.colorList);
                bundle.putStringArray("RightImage", lists.colorImages);
                bundle.putStringArray("LeftImage", lists.colorImagesb);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Learn colours"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Learn colours");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Learn Colours");
                bundle.putStringArray("ImgTitle", lists.colorList);
                bundle.putStringArray("Speech", lists.colorList);
                bundle.putStringArray("RightImage", lists.colorImages);
                bundle.putStringArray("LeftImage", lists.colorImagesb);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Learn body parts"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Learn Body");
                bundle.putString("Title_1","Parts");
                bundle.putString("FolderName","Learn body parts");
                bundle.putStringArray("ImgTitle", lists.BodyPartsList);
                bundle.putStringArray("Speech", lists.BodyPartsList);
                bundle.putStringArray("RightImage", lists.BodyPartsImages);
                bundle.putStringArray("LeftImage", lists.BodyPartsImagesB);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Find half vehicle"))
            {
                toggleMusic();
                bundle=new Bundle();
                // Unlike the other branches, this one passes no FolderName or Speech extra. It
                // sends the vehicle images as an int array under "Image" to
                // MatchingActivityDuplicate.
                bundle.putString("Title","Find half");
                bundle.putString("Title_1","Vehicle");
                bundle.putStringArray("ImgTitle", lists.vehicleList);
                bundle.putIntArray("Image", lists.vehicleImages);
                intent = new Intent(getApplicationContext(), MatchingActivityDuplicate.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Find full fruit"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Find Full");
                bundle.putString("Title_1","Fruit");
                bundle.putString("FolderName","Find Full Fruit");
                bundle.putStringArray("ImgTitle", lists.FruitsList);
                bundle.putStringArray("Speech", lists.FruitsList);
                bundle.putStringArray("RightImage", lists.FullFruitImages);
                bundle.putStringArray("LeftImage", lists.HalfFruitImages);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Animals House"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Animal's House");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","AnimalHouse");
                bundle.putStringArray("ImgTitle", lists.HouseList1);
                bundle.putStringArray("Speech", lists.HouseList1);
                bundle.putStringArray("RightImage", lists.HouseImages);
                bundle.putStringArray("LeftImage", lists.HouseImages1A);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Addition"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Addition");
                bundle.putString("Title_1","");
                bundle.putString("FolderName","Aditions");
                bundle.putStringArray("ImgTitle", lists.AnswerNames);
                bundle.putStringArray("Speech", lists.AnswerNames);
                bundle.putStringArray("RightImage", lists.AnswerImageNames);
                bundle.putStringArray("LeftImage", lists.QeustionImageNames);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Alphabet & Object"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title","Alphabet &");
                bundle.putString("Title_1","Object");
                bundle.putString("FolderName","Alphabet & Object");
                bundle.putStringArray("ImgTitle", lists.lowercaseList);
                // Speech uses lowerwordList while ImgTitle uses lowercaseList. This is the only
                // branch where the two extras come from different lists.
                bundle.putStringArray("Speech", lists.lowerwordList);
                bundle.putStringArray("RightImage", lists.AlphabetImageList);
                bundle.putStringArray("LeftImage", lists.AlphabetList);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else if (activityTitles[currentPage].equals("Big us small"))
            {
                toggleMusic();
                bundle=new Bundle();
                bundle.putString("Title", "Big us");
                bundle.putString("Title_1", "Small");
                bundle.putString("FolderName", "Big us Small");
                bundle.putStringArray("ImgTitle", lists.ToyList);
                bundle.putStringArray("Speech", lists.ToyList);
                bundle.putStringArray("RightImage", lists.SmallToy);
                bundle.putStringArray("LeftImage", lists.BigToy);
                intent = new Intent(getApplicationContext(), com.evlelor.machinggame.GameMode.AdditionActivity.class);
                intent.putExtras(bundle);
                if(clickCount==3) {
                    clickCount=0;
                    launchActivity(intent);
                }
                else{
                    startActivity(intent);
                }
            }
            else
                return;
            // Reached only after a launch, which then counts toward the next ad.
            clickCount++;
        });

        mPager = findViewById(R.id.vp_images);
        pager_indicator = findViewById(R.id.pager_dots);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        // The adapter keeps this activity as the Context it uses to look up the layout inflater.
        mAdapter = new ImagePagerAdapter(this);
        mPager.setAdapter(mAdapter);
        // Sizing the dots from the adapter keeps both in step with studyModeThumbnailIds.length.
        pageIndicatorView.setCount(mAdapter.getCount());
        // The listener is handed this activity. Page-change handling lives in that class.
        mPager.addOnPageChangeListener(new LevelPageChangeListener(this));
    }

    /**
     * Despite the name, this does not alternate. The outcome depends only on soundMuted: stop when
     * true, start otherwise. Every start-button branch and the back button call it first.
     */
    public void toggleMusic() {
        // MediaPlayer allows stop from the prepared, started or completed state. After stop,
        // starting again would need a prepare call, which this class never makes.
        if (soundMuted) {
            mediaPlayer.stop();
        } else {
            // On a clip that has finished, start replays it from the beginning. On one that is
            // already playing, it simply continues.
            mediaPlayer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check, together with the null assignment below, stops a second pass from
        // releasing an already released player.
        if (mediaPlayer != null) {
            // Frees the player's native resources before the activity goes away.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Each page is one inflated level_mode_single view showing a thumbnail and its title. That
     * same view is returned as the key object the ViewPager tracks.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;
        public Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The page count comes from the thumbnail array alone. activityTitles is read at the
            // same position in instantiateItem, so it must be at least as long.
            return studyModeThumbnailIds.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough to match them.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since that view is the key passed
            // back here.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // The inflater is fetched again on each call from the stored context.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root drops the layout's own root layout parameters. The view
            // gets the pager's parameters when it is added below.
            View imageLayout = inflater.inflate(R.layout.level_mode_single, null);
            ImageView imageView = imageLayout.findViewById(R.id.image_view);
            TextView textView = imageLayout.findViewById(R.id.tv_text);
            // studyModeThumbnailIds holds drawable resource ids, one per page position.
            imageView.setImageResource( studyModeThumbnailIds[position]);
            textView.setText(activityTitles[position]);
            // Inserts at the front of the container's children. The pager finds pages through
            // isViewFromObject, not through child order.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

    }
}
