/*
 * Shows a vertical list of study-mode pictures for one category named by the launching intent,
 * fetching the pictures as a zip archive when they are not cached. onCreate maps the category
 * string to a display title and to parallel arrays of string resource ids and image names. Once
 * write-storage permission is held, or when the permission callback fires, it calls
 * downloadAndExtract. That method extracts a cached zip, or downloads it behind a progress dialog
 * and then extracts it. extractZip unpacks the category folder using a password built from a
 * stored preference, and populateList turns the extracted files into ImageItem rows for an
 * ImageAdapter.
 */
package com.evlelor.machinggame.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import download.DownloadTask;
import download.Priority;

import androidx.core.content.ContextCompat;
import app.studymode.StudyModeResources;
import app.update.PreferenceStore;
import androidx.core.app.ActivityCompat;
import adhelper.AdBannerHelper;
import model.ImageItem;
import util.text.TextUtils2;
import zip.ZipExtractor;
import zip.ZipException;
import adapter.ImageAdapter;
import downloadcallback.DownloadListener2;
import downloaderror.DownloadException;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class StudyModePlayActviity extends BaseActivity {

    public ImageView closeButton;
    /**
     * Overwritten for every row built in populateList, so after the loop it holds only the path of
     * the last item.
     */
    public String currentImagePath;
    /**
     * populateList appends to this list without clearing it, and the adapter is built from
     * whatever it holds at that point.
     */
    public ArrayList<ImageItem> items= new ArrayList<>();
    /**
     * The methods below build the same folder with their own "/Kids/" literal and do not read this
     * field.
     */
    public static String kidsFolder="/Kids/";
    public RecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance. It is set in onCreate and must be set before
     * downloadAndExtract, extractZip or populateList run, because all three build their paths from
     * it.
     */
    public static String category;
    /**
     * Read only in the Alphabets branch of populateList, where it is indexed with the same
     * position as the two resource-id arrays.
     */
    public String[] imageNames;
    /**
     * The same array as titleResIds in every branch except Alphabet2, where the title and
     * description come from different resource arrays.
     */
    public int[] descriptionResIds;
    public int[] titleResIds;
    public TextView percentageText;
    public TextView titleText;
    /**
     * Created only when the zip has to be downloaded; it stays null for a cached zip, which is why
     * extractZip checks it before dismissing.
     */
    public Dialog downloadDialog;
    // Matches a file name's extension
    public static final Pattern extensionPattern = Pattern.compile("(?<=.)\\.[^.]+$");

    /**
     * Reads the category, picks its arrays, then starts loading content only if storage permission
     * is already available.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_mode_play_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));
        recyclerView=findViewById(R.id.rv_list);
        closeButton=findViewById(R.id.iv_close);
        titleText=findViewById(R.id.tv_title);
        closeButton.setOnClickListener(v->finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        // The category is read from an extra whose key is "Birds". The launching intent must
        // supply it, since every comparison below calls equals on this value.
        category=getIntent().getStringExtra("Birds");
        // Each branch sets the visible title, which can differ from the key (for example, "Flag"
        // shows "Country"), and the arrays that populateList may read.
        if(category.equals("Animals")) {
            titleText.setText("Animals");
            category="Animals";
            titleResIds = StudyModeResources.animalNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.animalImageNames;
        } else  if(category.equals("Birds")) {
            titleText.setText("Birds");
            titleResIds = StudyModeResources.birdNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.studyModeImageFileNames;
        }
        else if(category.equals("Numbers")) {
            titleText.setText("Numbers");
            titleResIds = StudyModeResources.speechNumberNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.numberImageNames;
        }  else if(category.equals("Alphabet2")) {
            titleText.setText("Alphabets");
            descriptionResIds = StudyModeResources.alphabetNameIds;
            titleResIds=StudyModeResources.alphabetSecondNameIds;
            imageNames = StudyModeResources.alphabetImageNames;
        } else if(category.equals("Fruit")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.fruitNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.fruitImageNames;
        }
        else if(category.equals("Vegetable")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.vegetableNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.vegetableImageNames;
        }
        else if(category.equals("Color")) {
            titleText.setText("Color");
            titleResIds = StudyModeResources.colorNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.colorImageNames;
        } else  if(category.equals("Flower")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        } else  if(category.equals("Food")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        }
        else  if(category.equals("Musicals")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        }
        else  if(category.equals("Madicals")) {
            titleText.setText("Medicals");
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        }
        else  if(category.equals("Time")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        }
        else  if(category.equals("Toys")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.flowerNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.flowerImageNames;
        }
        else  if(category.equals("BodyPart")) {
            titleText.setText("Body");
            titleResIds = StudyModeResources.bodyPartNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.bodyPartImageNames;
        }
        else  if(category.equals("Shapes")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.shapeNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.shapeImageNames;
        }
        else  if(category.equals("Vehicles")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.vehicleNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.vehicleImageNames;
        } else  if(category.equals("Flag")) {
            titleText.setText("Country");
            titleResIds = StudyModeResources.countryNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.countryImageNames;
        }
        else  if(category.equals("Sports")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.sportNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.sportImageNames;
        }
        else  if(category.equals("Insects")) {
            titleText.setText("Insects");
            titleResIds = StudyModeResources.reptileInsectNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.reptileInsectImageNames;
        }
        else  if(category.equals("Kitchenware")) {
            titleText.setText("Kitchenware");
            titleResIds = StudyModeResources.homeNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.homeImageNames;
        } else  if(category.equals("Festivals")) {
            titleText.setText(category);
            titleResIds = StudyModeResources.festivalNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.festivalImageNames;
        }
        else if(category.equals("Occupotions")){
            titleText.setText("Occupations");
            titleResIds = StudyModeResources.occupationNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.occupationImageNames;
        }
        else if(category.equals("Dryfruit")){
            titleText.setText("Dry Fruit");
            titleResIds = StudyModeResources.dryFruitNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.dryFruitImageNames;
        }
        else if(category.equals("Classroom")){
            titleText.setText("Stationary");
            titleResIds = StudyModeResources.stationeryNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.stationeryImageNames;
        } else if(category.equals("Season")){
            titleText.setText(category);
            titleResIds = StudyModeResources.seasonNameIds;
            descriptionResIds=titleResIds;
            imageNames = StudyModeResources.seasonImageNames;
        }
        else {
            // An unmatched key leaves all three arrays null. That works only because
            // populateList's file-name branch never reads them.
            titleText.setText(category);
        }

        // Below API 23 storage permission is granted at install time, so the flag stays true and
        // loading starts at once.
        boolean checkStoragePermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            } else {
                // The request code 564 is the value onRequestPermissionsResult checks before
                // retrying the load.
                ActivityCompat.requestPermissions(StudyModePlayActviity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},564);
                checkStoragePermission = false;
            }
        }
        if(checkStoragePermission){
            downloadAndExtract();
        }
    }

    /**
     * Chooses between extracting a cached archive and downloading it first. Either way, extractZip
     * eventually fills the list.
     */
    public final void downloadAndExtract(){
        try {
            String zipFileName=category + ".zip";
            // The archive lives at cacheDir/Kids/<category>.zip. For "Fruit" the path is
            // cacheDir/Kids/Fruit.zip, and if that file exists the download and dialog are
            // skipped.
            String filePath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/" + zipFileName;
            File zipFile=new File(filePath);
            if (zipFile.exists()) {
                try {
                    extractZip(zipFile.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println(" =========> Exception " + e.getMessage());
                }
            } else {
                // The dialog cannot be cancelled by back or by an outside touch, so it stays until
                // a success or failure path dismisses it.
                downloadDialog = new Dialog(StudyModePlayActviity.this);
                downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                downloadDialog.setContentView(R.layout.download_dialog);
                downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                downloadDialog.show();
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                // This label is assigned only on the download path, which is why extractZip
                // null-checks it.
                percentageText=downloadDialog.findViewById(R.id.tv_percantage);

                String downloadUrl = "https://assets.example/Android/KidsMatchingGame/" + zipFileName;
                String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
                // The download is written to the same directory and file name that zipFile points
                // at, so the completion callback can extract from zipFile directly.
                DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(downloadUrl,
                        cacheDirPath, zipFileName);
                request.tag = "downloadTest";
                request.priority = Priority.HIGH;
                DownloadTask task = new DownloadTask(request);
                task.progressListener = (downloadedBytes, totalBytes) -> {
                    // Multiplying before dividing keeps integer precision. For example, 512000 of
                    // 2048000 bytes gives 51200000 / 2048000 = 25, shown as "Download images..25
                    // %".
                    long percent = downloadedBytes * 100 / totalBytes;
                    percentageText.setText(TextUtils2.newBuilder("Download images..").append((int)percent).append(" %").toString());
                };
                task.setDownloadListener(new DownloadListener2() {
                    @Override
                    public void onDownloadComplete() {
                        System.out.println(" =======>>>> onDownloadComplete");
                        try {
                            percentageText.setText("Extract file..");
                            // Extraction reads the archive the download has just written to the
                            // path checked above.
                            extractZip(zipFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadException exception) {
                        exception.printStackTrace();
                        System.out.println(TextUtils2.newBuilder("error ").append(exception.getMessage()).toString());
                        Toast.makeText(StudyModePlayActviity.this,"Something went wrong..",Toast.LENGTH_SHORT).show();
                        downloadDialog.dismiss();
                        finish();
                    }
                });
            }
        }catch (Exception e){}
    }

    /**
     * Picks one of three cases from the state of cacheDir/Kids/<category>/. If the folder is
     * missing (list returns null) or empty, it extracts and then populates. If it already has
     * files, it populates without extracting.
     */
    public final void extractZip(String path) {
        try {
            // The label is null when the zip was already cached, because no dialog was built.
            if(percentageText!=null)
                percentageText.setText("Extract file..");
            String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
            // This is the same folder that populateList lists, so a non-empty folder here means
            // earlier extraction output is reused.
            File file = new File(cacheDirPath + category + "/");
            String[] fileNames=file.list();
            if(fileNames!=null) {
                if (fileNames.length > 0) {
                    if(downloadDialog!=null)
                        downloadDialog.dismiss();
                    populateList();
                } else {
                    try {
                        if(downloadDialog!=null)
                            downloadDialog.dismiss();
                        // Zip password comes from the stored "type" preference
                        char[] passwordStr = StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", "")).toCharArray();
                        // Entries under the category-name prefix are extracted with the cache
                        // "/Kids/" path as the destination. populateList then reads the files from
                        // cacheDir/Kids/<category>/.
                        ZipExtractor extractor = new ZipExtractor(path, passwordStr);
                        extractor.extract(category + "/", cacheDirPath);
                        if(downloadDialog!=null)
                            downloadDialog.dismiss();
                        populateList();
                    } catch (ZipException exception) {
                        exception.printStackTrace();
                        System.out.println(" =======>>>> ZipException  " + exception.getMessage());
                    }
                }
            } else {
                try {
                    // Same extraction as in the empty-folder case, reached when the category
                    // folder does not exist yet.
                    char[] passwordStr = StudyModeResources.decodeBase64(PreferenceStore.getString(getApplicationContext(), "type", "")).toCharArray();
                    ZipExtractor extractor = new ZipExtractor(path, passwordStr);
                    extractor.extract(category + "/", cacheDirPath);
                    if(downloadDialog!=null)
                        downloadDialog.dismiss();
                    populateList();
                } catch (ZipException exception) {
                    exception.printStackTrace();
                    System.out.println(" =======>>>> ZipException  " + exception.getMessage());
                    // The activity is closed only when a download dialog exists. With a cached
                    // zip, a failed extraction leaves the activity open and never sets an adapter.
                    if(downloadDialog!=null) {
                        Toast.makeText(StudyModePlayActviity.this,"Something went wrong..",Toast.LENGTH_SHORT).show();
                        downloadDialog.dismiss();
                        finish();
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Builds one row per file in the extracted folder, then attaches a new adapter holding the
     * accumulated items.
     */
    public final void populateList(){
        try {
            String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath() + "/Kids/";
            File file = new File(cacheDirPath + category + "/");
            String[] fileNames = file.list();

            // The number of rows comes from the folder's file count, not from the arrays.
            // File.list gives no guaranteed order, so in the file-name branch the row order
            // follows whatever the file system returns.
            for (int i = 0; i < fileNames.length; i++) {
                ImageItem item;
                String title;
                // In the Alphabets branch, position i indexes imageNames and both resource arrays.
                // The folder therefore needs no more files than those arrays have entries, or the
                // loop stops at the catch below with the rows built so far.
                if(titleText.getText().toString().equals("Numberss") || titleText.getText().toString().equals("Alphabets")){
                    // This branch builds the path from imageNames[i] plus ".png" instead of the
                    // listed file name. The listing here only sets how many rows are made.
                    currentImagePath = StudyModeResources.getKidsCachePath(getApplicationContext(), category + "/") + imageNames[i]+".png";
                    item = new ImageItem();
                    item.imagePath = currentImagePath;
                    item.description = getResources().getString(descriptionResIds[i]);
                    title=getResources().getString(titleResIds[i]);
                } else {
                    // In this branch each row's path, title and description all come from the
                    // listed file name.
                    currentImagePath = StudyModeResources.getKidsCachePath(getApplicationContext(), category + "/") + fileNames[i];
                    item = new ImageItem();
                    item.imagePath = currentImagePath;
                    File f=new File(currentImagePath);
                    String name=f.getName();
                    // The lookbehind needs one character before the dot, so only the last
                    // extension is removed and a leading dot stays. "parrot.png" becomes "parrot",
                    // while ".nomedia" is left as it is.
                    String titleLabel= extensionPattern.matcher(name).replaceAll("");
                    // The first letter is upper-cased and the rest lower-cased. For example,
                    // "APPLE.jpg" becomes "APPLE" after the extension is stripped, then "Apple".
                    title=titleLabel.substring(0, 1).toUpperCase() + titleLabel.substring(1).toLowerCase();
                    item.description = title;
                }
                item.title = title;
                items.add(item);
            }
        }catch (Exception e){
            // Any exception, including a null listing when the folder does not exist, ends the
            // loop here. The adapter below is still set with the rows added before the failure.
            System.out.println(TextUtils2.newBuilder("Exception   setAdapter ==> ").append(e.getMessage()).toString());
        }
        // A fresh adapter replaces any earlier one each time this runs.
        ImageAdapter adapter = new ImageAdapter(getApplicationContext(), items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not inspected, so for request 564 the load is retried whether or
        // not the permission was granted.
        if(requestCode==564){
            try {
                downloadAndExtract();
            }catch (Exception e){e.printStackTrace();}
        }
    }
}
