/*
 * Shows a picture-matching board built from parallel string arrays passed in the launching intent.
 * onCreate binds the views into static fields and reads the like and dislike counts. It then calls
 * downloadAndExtract, either when storage permission is already held or after the permission
 * request returns. That method extracts a cached zip under cacheDir/Kids/ or downloads it there
 * behind a progress dialog that cannot be cancelled, and extractZip unpacks only when the target
 * folder is missing or empty. setupGameBoard turns the arrays into cards, splits them into pages
 * of five, fills the button rows through the static showPage and lays a MatchLineView over the
 * main layout; zip or download failures show a toast and close the screen.
 */
package com.evlelor.machinggame.GameMode;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import androidx.core.content.ContextCompat;

import app.drawing.CardItem2;
import app.drawing.MatchLineView;

import app.studymode.StudyModeResources;

import app.update.PreferenceStore;

import download.DownloadTask;
import download.Priority;

import downloaderror.DownloadException;

import downloadcallback.DownloadListener2;

import zip.ZipExtractor;

import adhelper.AdBannerHelper;

import zip.ZipException;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Matching screen: each card's left image must be paired with its right image. Views and card data
 * are held in static fields so the static showPage can reach them, and they refer to the views
 * from the most recent onCreate until that screen is destroyed.
 */
public class AdditionActivity extends BaseActivity {
    public static RelativeLayout mainLayout, row1Layout, row2Layout, row3Layout, row4Layout, row5Layout;
    /**
     * Each row has two buttons per side, for example leftImage1Button and leftImage11Button, and
     * showPage always gives both of them the same card's image and name.
     */
    public static Button leftImage1Button, rightImage1Button, leftImage11Button, rightImage11Button, leftImage2Button, rightImage2Button, leftImage22Button, rightImage22Button;
    public static Button leftImage3Button, rightImage3Button, leftImage4Button, rightImage4Button, leftImage33Button, rightImage33Button, leftImage44Button, rightImage44Button;
    public static Button leftImage5Button, rightImage5Button, leftImage55Button, rightImage55Button;
    /**
     * rightText1 to rightText5 receive the speech text of the card shown in the right column of
     * the matching row.
     */
    public static TextView rightText1, rightText2, rightText3, rightText4, rightText5, titleText, likeText, dislikeText;
    public static MatchLineView gameView;
    public static String folderName;
    public static ImageView rateLevelImage;
    /**
     * imageTitles, speechTexts, rightImagePaths and leftImagePaths are parallel arrays read from
     * intent extras. buildCards indexes the other three by every index of imageTitles, so none of
     * them may be shorter than imageTitles.
     */
    public static String[] imageTitles;
    public static String[] speechTexts;
    public static String[] rightImagePaths;
    public static String[] leftImagePaths;
    /**
     * Used for posting delayed work; its pending callbacks are removed when the player confirms
     * quitting.
     */
    public Handler handler;
    public SharedPreferences likePrefs;
    /**
     * Created only when the zip must be downloaded, so it stays null when a cached zip is found,
     * and every dismiss call checks for null first.
     */
    public Dialog downloadDialog;
    /**
     * Flat list of every card, recreated in onCreate. cardPages holds subList views into it, so
     * structurally changing cards afterwards invalidates those pages.
     */
    public static ArrayList<CardItem2> cards;
    /**
     * progressText is bound only from the download dialog, so it is null when the zip came from
     * the cache, and extractZip checks for that.
     */
    public TextView progressText, subtitleText;
    /**
     * Page shown by setupGameBoard. It is static and never changed here, so it starts at 0 and
     * keeps its value across instances of this screen.
     */
    public static int pageIndex;
    public static ArrayList<List<CardItem2>> cardPages;

    static {
        Pattern.compile("(?<=.)\\.[^.]+$");
    }

    public AdditionActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_match_addition_duplicate);

        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));

        mainLayout = findViewById(R.id.mrelative);
        row1Layout = findViewById(R.id.rrel1);
        row2Layout = findViewById(R.id.rrel2);
        row3Layout = findViewById(R.id.rrel3);
        row4Layout = findViewById(R.id.rrel4);
        row5Layout = findViewById(R.id.rrel5);

        leftImage1Button = findViewById(R.id.leftimg1);
        leftImage11Button = findViewById(R.id.leftimg11);
        leftImage2Button = findViewById(R.id.leftimg2);
        leftImage22Button = findViewById(R.id.leftimg22);
        leftImage3Button = findViewById(R.id.leftimg3);
        leftImage33Button = findViewById(R.id.leftimg33);
        leftImage4Button = findViewById(R.id.leftimg4);
        leftImage44Button = findViewById(R.id.leftimg44);
        leftImage5Button = findViewById(R.id.leftimg5);
        leftImage55Button = findViewById(R.id.leftimg55);

        rightImage1Button = findViewById(R.id.rightimg1);
        rightImage11Button = findViewById(R.id.rightimg11);
        rightImage2Button = findViewById(R.id.rightimg2);
        rightImage22Button = findViewById(R.id.rightimg22);
        rightImage3Button = findViewById(R.id.rightimg3);
        rightImage33Button = findViewById(R.id.rightimg33);
        rightImage4Button = findViewById(R.id.rightimg4);
        rightImage44Button = findViewById(R.id.rightimg44);
        rightImage5Button = findViewById(R.id.rightimg5);
        rightImage55Button = findViewById(R.id.rightimg55);

        rightText1 = findViewById(R.id.righttxt1);
        rightText2 = findViewById(R.id.righttxt2);
        rightText3 = findViewById(R.id.righttxt3);
        rightText4 = findViewById(R.id.righttxt4);
        rightText5 = findViewById(R.id.righttxt5);

        likeText = findViewById(R.id.txtlike);
        dislikeText = findViewById(R.id.txtdislike);

        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_title_1);
        rateLevelImage = findViewById(R.id.rate_level);

        handler = new Handler();

        // The close icon goes through onBackPressed, so it shows the same exit confirmation as the
        // Back key.
        ImageView closeView = findViewById(R.id.iv_close);

        closeView.setOnClickListener(v -> {
            System.out.println("onBackPressed ===> onBackPressed");

            onBackPressed();
        });

        handler.postDelayed(() -> {
        }, 3000);

        // Stays true below API 23, where no runtime check is made and the download path starts
        // directly.
        boolean hasPermissions = true;

        // Both counts default to 0 when their keys have never been written.
        likePrefs = getSharedPreferences("LikeDislike", MODE_PRIVATE);
        likeText.setText("" + likePrefs.getInt("LIKE", 0));
        dislikeText.setText("" + likePrefs.getInt("DISLIKE", 0));

        // The intent must carry extras with a non-null Title_1, because isEmpty is called on that
        // value directly.
        Bundle bundle = getIntent().getExtras();

        titleText.setText(bundle.getString("Title"));

        if (!bundle.getString("Title_1").isEmpty()) {
            subtitleText.setText(bundle.getString("Title_1"));
        } else {
            System.out.println("Gove text ===>");
            subtitleText.setVisibility(View.GONE);
            // With no subtitle, the title is centred in its parent by adding CENTER_IN_PARENT to
            // its existing layout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleText.setLayoutParams(layoutParams);
        }

        folderName = bundle.getString("FolderName");
        imageTitles = bundle.getStringArray("ImgTitle");
        speechTexts = bundle.getStringArray("Speech");

        rightImagePaths = bundle.getStringArray("RightImage");
        leftImagePaths = bundle.getStringArray("LeftImage");

        // Both lists are recreated on each onCreate, so cards from an earlier instance are not
        // carried over into buildCards.
        cards = new ArrayList<>();
        cardPages = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermissions = (ContextCompat.checkSelfPermission(getApplicationContext(),
                    "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);

            if (!hasPermissions) {
                // Request code 564 is matched in onRequestPermissionsResult, which then calls
                // downloadAndExtract.
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 564);
            }
        }
        if (hasPermissions) {
            downloadAndExtract();
        }
    }

    /**
     * Called from onCreate when permission is already held, and from onRequestPermissionsResult.
     */
    public final void downloadAndExtract() {
        try {
            // This path must equal the request's directory plus its file name below, because
            // onDownloadComplete extracts from zipFile rather than from a path reported by the
            // download.
            String zipPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/" + folderName + ".zip";
            File zipFile = new File(zipPath);
            // A cached zip skips both the dialog and the download; extractZip then decides whether
            // the zip still needs unpacking.
            if (zipFile.exists()) {
                try {
                    extractZip(zipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(" =========> Exception " + e.getMessage());
                }
            } else {
                downloadDialog = new Dialog(this);
                downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));

                downloadDialog.show();
                // The dialog cannot be closed by Back or by an outside touch, so it closes only
                // through dismiss in the failure or extraction paths.
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                progressText = downloadDialog.findViewById(R.id.tv_percantage);

                String downloadUrl = "https://content-host.example/files/" + folderName + ".zip";

                DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest<>(
                        downloadUrl,
                        getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/",
                        folderName + ".zip"
                );
                request.tag = "downloadTest";
                request.priority = Priority.HIGH;

                DownloadTask task = new DownloadTask<>(request);
                task.progressListener = (current, total) -> {
                    // The 100L multiplier makes the product long, so current values above
                    // 21,474,836 do not overflow before dividing. For example, current 1,024 of
                    // total 4,096 gives 102,400 / 4,096 = 25, shown as "Download images..25 %".
                    int percentage = (int) (current * 100L / total);
                    progressText.setText(new StringBuilder("Download images..")
                            .append(percentage)
                            .append(" %")
                            .toString());
                };

                task.setDownloadListener(new DownloadListener2() {
                    @Override
                    public void onDownloadComplete() {
                        System.out.println(" =======>>>> onDownloadComplete");

                        try {
                            progressText.setText("Extract file..");

                            // Extracts from the same path checked above, which is where the
                            // request was told to save the file.
                            extractZip(zipFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadException e) {
                        e.printStackTrace();

                        System.out.println(new StringBuilder("error ").append(e.getMessage()).toString());
                        Toast.makeText(AdditionActivity.this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                        // The dialog is dismissed and the screen finished, so no board is built
                        // after a failed download.
                        downloadDialog.dismiss();
                        finish();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    public void buildCards() {
        // Appends one card per title without clearing cards first, so each call adds another full
        // set; onCreate is what resets the list.
        for (int i = 0; i < imageTitles.length; i++) {
            CardItem2 cardItem = new CardItem2();
            // Both images resolve under the Kids cache folder for folderName. The right image is
            // stored in middleImage, which showPage reads for the right column.
            cardItem.leftImage =
                    StudyModeResources.getKidsCachePath(this, folderName + "/") + leftImagePaths[i];
            cardItem.middleImage =
                    StudyModeResources.getKidsCachePath(this, folderName + "/") + rightImagePaths[i];
            cardItem.name = imageTitles[i];
            cardItem.text = speechTexts[i];
            cards.add(cardItem);
        }
        System.out.println(new StringBuilder("arrayList ===> ").append(cards.size()).toString());
        System.out.println(new StringBuilder("arrayList ===> ").append(cards.size()).toString());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back alone never finishes the screen; only the quit button does.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog_layout);

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button noButton = dialog.findViewById(R.id.btn_no);
        Button quitButton = dialog.findViewById(R.id.btn_quite);

        noButton.setOnClickListener(v -> dialog.dismiss());

        quitButton.setOnClickListener(v -> {
            dialog.dismiss();

            // Pending handler posts are removed before finishing, so none of them runs after the
            // player has chosen to quit.
            handler.removeCallbacksAndMessages(null);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        MatchLineView.tts.shutdown();
        // The static view fields are cleared only if they still belong to this instance.
        if (mainLayout != null && mainLayout == findViewById(R.id.mrelative)) {
            mainLayout = row1Layout = row2Layout = row3Layout = row4Layout = row5Layout = null;
            leftImage1Button = rightImage1Button = leftImage11Button = rightImage11Button = leftImage2Button = rightImage2Button = leftImage22Button = rightImage22Button = null;
            leftImage3Button = rightImage3Button = leftImage4Button = rightImage4Button = leftImage33Button = rightImage33Button = leftImage44Button = rightImage44Button = null;
            leftImage5Button = rightImage5Button = leftImage55Button = rightImage55Button = null;
            rightText1 = rightText2 = rightText3 = rightText4 = rightText5 = titleText = likeText = dislikeText = null;
            gameView = null;
            rateLevelImage = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 564 the download is started again whatever grantResults holds.
        if (requestCode == 564) {
            try {
                downloadAndExtract();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits list into consecutive chunks of chunkSize, with the last chunk holding the remainder.
     * For example, 12 cards with chunkSize 5 gives index ranges [0,5), [5,10) and [10,12). An
     * empty list gives no chunks.
     */
    public static ArrayList<List<CardItem2>> partition(ArrayList<CardItem2> list, int chunkSize) {
        if (chunkSize <= 0) {
            throw new IllegalArgumentException("Invalid chunk size: " + chunkSize);
        }

        // The capacity is only a hint and is one short when there is a remainder, as with 12 / 5 =
        // 2 for three chunks.
        ArrayList<List<CardItem2>> result = new ArrayList<>(list.size() / chunkSize);
        for (int i = 0; i < list.size(); i += chunkSize) {
            // subList returns views backed by list, not copies, so each page reads directly from
            // cards.
            result.add(list.subList(i, i + chunkSize >= list.size() ? list.size() : i + chunkSize));
        }
        return result;
    }

    /**
     * Fills up to five slots from page index in two independently shuffled orders: the left column
     * uses leftOrder and the right column uses rightOrder. Each card appears once on each side,
     * usually in different rows, so the pairs must be matched. Slots beyond the page's size are not
     * touched. An index past the last page throws from cardPages.get.
     */
    public static void showPage(int index) {
        int size = cardPages.get(index).size();
        Integer[] leftOrder = new Integer[size];
        for (int i = 0; i < size; i++) {
            leftOrder[i] = i;
        }
        // Arrays.asList writes through to the array, so shuffling the list reorders leftOrder
        // itself.
        Collections.shuffle(Arrays.asList(leftOrder));

        Integer[] rightOrder = new Integer[size];
        for (int i = 0; i < size; i++) {
            rightOrder[i] = i;
        }
        Collections.shuffle(Arrays.asList(rightOrder));

        // Example: with three cards, leftOrder [2,0,1] and rightOrder [1,2,0] put card 2's left
        // image and card 1's right image in row 1. Rows 4 and 5 then keep whatever they showed
        // before.
        for (int i = 0; i < cardPages.get(index).size(); i++) {
            List<CardItem2> cardItems = cardPages.get(index);
            if (i == 0) {
                // BitmapDrawable(String) decodes the image file at the card's cache path, so
                // extraction must already have placed the files there.
                leftImage1Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));
                leftImage11Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));

                leftImage1Button.setText(cardItems.get(leftOrder[i]).name);
                leftImage11Button.setText(cardItems.get(leftOrder[i]).name);


                rightImage1Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));
                rightImage11Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));

                rightImage1Button.setText(cardItems.get(rightOrder[i]).name);
                rightImage11Button.setText(cardItems.get(rightOrder[i]).name);

                // The row's text comes from the card in the right column, not from the card in the
                // left column of that row.
                rightText1.setText(cardItems.get(rightOrder[i]).text);
                System.out.println(new StringBuilder(" leftimg1 ===> ").append(leftImage1Button.getText()).toString());
                System.out.println(new StringBuilder(" leftimg11 ===> ").append(leftImage11Button.getText()).toString());

                System.out.println(new StringBuilder(" rightimage1 ===> ").append(rightImage1Button.getText()).toString());
                System.out.println(new StringBuilder(" rightimg11 ===> ").append(rightImage11Button.getText()).toString());

                System.out.println(new StringBuilder(" righttxt1 ===> ").append(rightText1.getText()).toString());
            }
            // Rows 2 to 5 follow the same pattern as row 1, each using its own button pair and
            // rightText view.
            if (i == 1) {
                leftImage2Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));
                leftImage22Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));

                leftImage2Button.setText(cardItems.get(leftOrder[i]).name);
                leftImage22Button.setText(cardItems.get(leftOrder[i]).name);

                rightImage2Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));
                rightImage22Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));

                rightImage2Button.setText(cardItems.get(rightOrder[i]).name);
                rightImage22Button.setText(cardItems.get(rightOrder[i]).name);

                rightText2.setText(cardItems.get(rightOrder[i]).text);
                System.out.println(new StringBuilder(" leftimg2 ===> ").append(leftImage2Button.getText()).toString());
                System.out.println(new StringBuilder(" leftimg22 ===> ").append(leftImage22Button.getText()).toString());

                System.out.println(new StringBuilder(" rightimage2 ===> ").append(rightImage1Button.getText()).toString());
                System.out.println(new StringBuilder(" rightimg11 ===> ").append(rightImage22Button.getText()).toString());

                System.out.println(new StringBuilder(" righttxt1 ===> ").append(rightText2.getText()).toString());
            }
            if (i == 2) {
                leftImage3Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));
                leftImage33Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));

                leftImage3Button.setText(cardItems.get(leftOrder[i]).name);
                leftImage33Button.setText(cardItems.get(leftOrder[i]).name);

                rightImage3Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));
                rightImage33Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));

                rightImage3Button.setText(cardItems.get(rightOrder[i]).name);
                rightImage33Button.setText(cardItems.get(rightOrder[i]).name);

                rightText3.setText(cardItems.get(rightOrder[i]).text);
                System.out.println(new StringBuilder(" leftimg2 ===> ").append(leftImage3Button.getText()).toString());
                System.out.println(new StringBuilder(" leftimg22 ===> ").append(leftImage33Button.getText()).toString());

                System.out.println(new StringBuilder(" rightimage2 ===> ").append(rightImage3Button.getText()).toString());
                System.out.println(new StringBuilder(" rightimg11 ===> ").append(rightImage33Button.getText()).toString());

                System.out.println(new StringBuilder(" righttxt1 ===> ").append(rightText3.getText()).toString());
            }
            if (i == 3) {
                leftImage4Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));
                leftImage44Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));

                leftImage4Button.setText(cardItems.get(leftOrder[i]).name);
                leftImage44Button.setText(cardItems.get(leftOrder[i]).name);

                rightImage4Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));
                rightImage44Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));

                rightImage4Button.setText(cardItems.get(rightOrder[i]).name);
                rightImage44Button.setText(cardItems.get(rightOrder[i]).name);

                rightText4.setText(cardItems.get(rightOrder[i]).text);
                System.out.println(new StringBuilder(" leftimg4 ===> ").append(leftImage4Button.getText()).toString());
                System.out.println(new StringBuilder(" leftimg44 ===> ").append(leftImage44Button.getText()).toString());

                System.out.println(new StringBuilder(" rightimage4 ===> ").append(rightImage4Button.getText()).toString());
                System.out.println(new StringBuilder(" rightimg44 ===> ").append(rightImage44Button.getText()).toString());

                System.out.println(new StringBuilder(" righttxt4 ===> ").append(rightText4.getText()).toString());
            }

            // This is the fifth and last slot; a page never holds more than five cards because
            // setupGameBoard partitions by 5.
            if (i == 4) {
                leftImage5Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));
                leftImage55Button.setBackground(new BitmapDrawable(cardItems.get(leftOrder[i]).leftImage));

                leftImage5Button.setText(cardItems.get(leftOrder[i]).name);
                leftImage55Button.setText(cardItems.get(leftOrder[i]).name);

                rightImage5Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));
                rightImage55Button.setBackground(new BitmapDrawable(cardItems.get(rightOrder[i]).middleImage));

                rightImage5Button.setText(cardItems.get(rightOrder[i]).name);
                rightImage55Button.setText(cardItems.get(rightOrder[i]).name);

                rightText5.setText(cardItems.get(rightOrder[i]).text);
                System.out.println(new StringBuilder(" leftimg5 ===> ").append(leftImage5Button.getText()).toString());
                System.out.println(new StringBuilder(" leftimg55 ===> ").append(leftImage55Button.getText()).toString());

                System.out.println(new StringBuilder(" rightimage5 ===> ").append(rightImage5Button.getText()).toString());
                System.out.println(new StringBuilder(" rightimg55 ===> ").append(rightImage55Button.getText()).toString());

                System.out.println(new StringBuilder(" righttxt5 ===> ").append(rightText5.getText()).toString());
            }
        }
    }

    /**
     * Unpacks only when cacheDir/Kids/folderName is missing or empty; a non-empty folder is reused
     * as it is. For example, a folder that lists three files skips extraction and goes straight to
     * setupGameBoard.
     */
    public final void extractZip(String zipPath) {
        try {
            if (progressText != null) {
                progressText.setText("Extract file..");
            }

            String unzipPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
            File fileCheck = new File(unzipPath + folderName + "/");
            // list returns null when the folder does not exist, which selects the outer else
            // branch. An existing but empty folder takes the inner try instead.
            String[] files = fileCheck.list();
            if (files != null) {
                if (files.length > 0) {
                    if (downloadDialog != null) downloadDialog.dismiss();
                    setupGameBoard();
                    return;
                }
                try {
                    if (downloadDialog != null) downloadDialog.dismiss();

                    String decodeType = StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", ""));
                    // The second constructor argument is the char array of the stored type
                    // preference after StudyModeResources.decodeBase64.
                    ZipExtractor extractor = new ZipExtractor(zipPath, decodeType.toCharArray());
                    extractor.extract(folderName + "/", unzipPath);

                    if (downloadDialog != null) downloadDialog.dismiss();

                    fileCheck.list();

                    setupGameBoard();
                } catch (ZipException e) {
                    e.printStackTrace();

                    System.out.println(" =======>>>> ZipException  " + e.getMessage());
                    if (downloadDialog != null) downloadDialog.dismiss();
                    Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                // Same steps as the empty-folder case, except the dialog stays up until extraction
                // ends.
                try {
                    String decodeType = StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", ""));
                    ZipExtractor extractor = new ZipExtractor(zipPath, decodeType.toCharArray());
                    extractor.extract(folderName + "/", unzipPath);

                    if (downloadDialog != null) downloadDialog.dismiss();

                    fileCheck.list();

                    setupGameBoard();
                } catch (ZipException e) {
                    e.printStackTrace();
                    System.out.println(" =======>>>> ZipException  " + e.getMessage());
                    if (downloadDialog != null) downloadDialog.dismiss();
                    Toast.makeText(this, "Something went wrong..", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The order matters: cards must be built before partition runs, and showPage reads the static
     * cardPages, so it must run after that field is assigned.
     */
    public final void setupGameBoard() {
        try {
                String unzipPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
                File fileCheck = new File(unzipPath + folderName + "/");
                fileCheck.list();
                buildCards();
                cardPages = partition(cards, 5);
                // An empty card list gives no pages, so showPage(0) throws and the catch below
                // only logs it, without adding gameView.
                showPage(pageIndex);

                // The line view is added on top of mainLayout after the rows are filled. It is
                // never created when an earlier step in this try throws.
                gameView = new MatchLineView(this, mainLayout);
                mainLayout.addView(gameView);

        } catch (Exception e) {
            System.out.println(new StringBuilder("Exception   setAdapter ==> ").append(e.getMessage()).toString());
        }
    }
}
