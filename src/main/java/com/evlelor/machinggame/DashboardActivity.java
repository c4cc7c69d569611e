/*
 * Runs the app's main menu screen. onCreate() sets a fullscreen layout, loads shared preferences
 * for the music switch and replaces the static click-sound player. It wires buttons for sharing,
 * rating, help, the privacy page and three game modes, two of which pass through
 * launchWithAdCheck() for an interstitial ad. It then either acts at once on an update status
 * already held in MyApplication.updateModel, or builds the REST client once per process and sends
 * an update request whose reply goes to UpdateCheckCallback. Static fields hold the preferences,
 * editor, music flag and player, so every click handler and every later instance share them.
 */
package com.evlelor.machinggame;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.evlelor.machinggame.Activity.CategoryModeActvity;
import com.evlelor.machinggame.Activity.LevelModeActvity;
import com.evlelor.machinggame.Activity.StudyModeActvity;
import com.evlelor.machinggame.Update.UpdateActivity;

import Library.BaseActivity;

import adhelper.AdBannerHelper;

import ads.AdError;
import ads.AdEventCallback;

import rest.ApiInvocationHandler;
import rest.Platform;
import rest.RestClient;

import app.update.UpdateCheckCallback;

import interstitial.InterstitialAdLoader;

import com.google.gson.Gson;

import json.adapters.GsonAdapterFactory;

import update.ApiHolder;
import update.UpdateApi;
import update.UpdateDialogFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

public class DashboardActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    /**
     * Shared by all instances and reset in each onCreate(); editor writes to the same file that
     * prefs reads.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    /**
     * Mirrors the stored "key_name" flag; true silences playClickSound().
     */
    public static boolean isMusicOff;

    /**
     * Static, so it outlives an activity instance; onCreate() releases the previous player before
     * creating a new one, which keeps a single live player.
     */
    public static MediaPlayer bgMusic;
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dash_board_layout);

        // The fullscreen flag is set on the window after the layout, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = prefs.edit();
        // A missing "key_name" entry reads as false, so sound is on by default.
        isMusicOff = prefs.getBoolean("key_name", false);

        if (bgMusic != null) {
            bgMusic.release();
        }
        bgMusic = MediaPlayer.create(DashboardActivity.this, R.raw.msc_colorbutton);

        findViewById(R.id.iv_rate_us).setOnClickListener(this::onRateUsClick);

        // Starts an interstitial load when the screen opens.
        AdBannerHelper.loadInterstitialAd(this);

        AdBannerHelper.loadBanner(DashboardActivity.this, findViewById(R.id.ll_banner));

        // Shares a plain-text message through a chooser, with the app name as subject and a store
        // link; any exception is swallowed without notice.
        findViewById(R.id.iv_share_app).setOnClickListener(view -> {
            playClickSound();
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String shareMessage = "\nLet me recommend you this application\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.evlelor.machinggame" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
            }
        });
        // Category mode starts directly, while study and level mode go through
        // launchWithAdCheck().
        findViewById(R.id.iv_category_mode).setOnClickListener(view -> {
            playClickSound();
            Intent i = new Intent(getApplicationContext(), CategoryModeActvity.class);
            startActivity(i);
        });
        // Help opens without the click sound.
        findViewById(R.id.iv_help).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), HelpActivity.class)));
        ImageView imageView = findViewById(R.id.iv_music);
        imageView.setOnClickListener(view -> {
            // Reads the stored flag, writes its inverse and commits synchronously, then re-reads
            // it so isMusicOff matches what is stored. Turning sound back on therefore plays the
            // click, while turning it off stays silent.
            isMusicOff = prefs.getBoolean("key_name", false);
            if (isMusicOff) {
                editor.putBoolean("key_name", false);
            } else {
                editor.putBoolean("key_name", true);
            }
            editor.commit();
            isMusicOff = prefs.getBoolean("key_name", false);
            playClickSound();

            imageView.setImageResource(isMusicOff ? R.drawable.ic_music_off : R.drawable.ic_bg_sound_db);
        });
        // Sets the icon at startup to match the stored flag.
        imageView.setImageResource(isMusicOff ? R.drawable.ic_music_off : R.drawable.ic_bg_sound_db);


        // This activity is the init listener, and onInit() ignores the status; an empty utterance
        // is then queued with QUEUE_FLUSH.
        tts = new TextToSpeech(this, this);
        tts.setLanguage(Locale.US);
        tts.speak("", TextToSpeech.QUEUE_FLUSH, null);


        findViewById(R.id.iv_study_mode).setOnClickListener(view -> {
            playClickSound();

            Intent intent = new Intent(getApplicationContext(), StudyModeActvity.class);
            launchWithAdCheck(intent);

        });
        findViewById(R.id.iv_level_mode).setOnClickListener(view -> {
            playClickSound();

            Intent intent = new Intent(getApplicationContext(), LevelModeActvity.class);
            launchWithAdCheck(intent);

        });

        findViewById(R.id.iv_privacy_policy).setOnClickListener(view -> {
            playClickSound();
            try {
                // The URL comes from a string resource; any failure to start the viewer shows a
                // toast.
                String url = getResources().getString(R.string.privacy_policy_url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "Unable to open the link", Toast.LENGTH_LONG).show();
            }
        });

        // An update model already held with a status other than -1 is handled locally, and no
        // request is sent.
        if (MyApplication.updateModel != null && MyApplication.updateModel.getStatus() != -1) {
            checkForUpdate();
        } else {
            // The client is built only once and kept in ApiHolder.client; an exception while
            // building is printed and leaves the field as it was.
            if (ApiHolder.client == null) {
                try {
                    RestClient.Builder builder = new RestClient.Builder();
                    builder.baseUrl("https://appupdates.example/api/More_Database_App/");
                    Gson gson = new Gson();
                    GsonAdapterFactory factory = new GsonAdapterFactory(gson);
                    builder.converterFactories.add(Objects.requireNonNull(factory, "factory == null"));
                    ApiHolder.client = builder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RestClient client = ApiHolder.client;

            // Validate the service interface before creating its proxy.
            if (!UpdateApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
            check.add(UpdateApi.class);
            while (!check.isEmpty()) {
                Class<?> candidate = check.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != UpdateApi.class) {
                        message.append(" which is an interface of ");
                        message.append(UpdateApi.class.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                // Queues the interfaces this one extends, so every ancestor is checked too.
                Collections.addAll(check, candidate.getInterfaces());
            }
            // With eager validation on, loadServiceMethod() runs now for each declared method,
            // skipping static methods and, when the platform supports them, default methods.
            if (client.validateEagerly) {
                Platform platform = Platform.instance;
                for (Method method : UpdateApi.class.getDeclaredMethods()) {
                    if (!(platform.supportsDefaultMethods && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        client.loadServiceMethod(method);
                    }
                }
            }
            ((UpdateApi) Proxy.newProxyInstance(UpdateApi.class.getClassLoader(), new Class[]{UpdateApi.class},
                    new ApiInvocationHandler(client, UpdateApi.class)))
                    .checkUpdate("com.evlelor.machinggame").enqueue(new UpdateCheckCallback(this));
        }

    }

    /**
     * Opens the store listing for this package; if no app handles the view intent, a toast reports
     * it.
     */
    public void onRateUsClick(View view) {
        playClickSound();
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Without a loader, the target starts at once. Otherwise it starts after the ad closes or
     * fails. init runs again and request code 550 is used on every path. An exception outside the
     * inner blocks starts the target at once.
     */
    public final void launchWithAdCheck(Intent i) {
        try {
            final InterstitialAdLoader interstitialAdLoader = AdBannerHelper.interstitialAd;
            if (interstitialAdLoader == null) {
                AdBannerHelper.loadInterstitialAd(DashboardActivity.this);
                try {
                    startActivityForResult(i, 550);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else {

                final Activity activity = DashboardActivity.this;
                // The callback is set before show(), so both the closed and the failed outcome
                // reach it.
                interstitialAdLoader.setAdEventCallback(new AdEventCallback() {
                    @Override
                    public void onAdClosed() {
                        AdBannerHelper.loadInterstitialAd(activity);
                        try {
                            startActivityForResult(i, 550);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailed(AdError adError) {
                        AdBannerHelper.loadInterstitialAd(activity);
                        try {
                            startActivityForResult(i, 550);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                interstitialAdLoader.show(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivityForResult(i, 550);
        }
    }


    /**
     * No action is taken on the engine's init status.
     */
    @Override
    public void onInit(int status) {
    }

    @Override
    protected void onDestroy() {
        // Shuts the speech engine down so it is released with the activity.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }


    /**
     * Plays the shared clip on every click unless the stored flag silences it.
     */
    public void playClickSound() {
        if (!isMusicOff) {
            bgMusic.start();
        }
    }


    /**
     * Acts on MyApplication.updateModel by status. Status 1 opens UpdateActivity with
     * getNotificationType false and finishes this screen; status 2 does the same with true, but
     * only when the server's version code exceeds 4. Status 3 offers a dialog under the same
     * version test, and other statuses do nothing. Any exception is printed.
     */
    public void checkForUpdate() {
        // 4 is the installed version code.
        try {
            // Status 1 forwards whatever the version code, unlike statuses 2 and 3.
            if (MyApplication.updateModel.getStatus() == 1) {
                try {
                    Intent intent = new Intent(DashboardActivity.this, UpdateActivity.class)
                            .putExtra("description", MyApplication.updateModel.getMessage())
                            .putExtra("getNotificationType", false);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (MyApplication.updateModel.getStatus() == 2) {
                // Example: a server version code of 5 passes this test and 4 does not.
                if (4 < MyApplication.updateModel.getVersion_code()) {
                    try {
                        Intent intent = new Intent(DashboardActivity.this, UpdateActivity.class)
                                .putExtra("description", MyApplication.updateModel.getMessage())
                                .putExtra("getNotificationType", true);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (MyApplication.updateModel.getStatus() == 3) {
                if (4 < MyApplication.updateModel.getVersion_code()) {
                    try {
                        // The "update_dialog" file stores whether the user opted out and for which
                        // version. Example: a server version of 5 with a stored version of 0 shows
                        // the dialog whatever the flag says. After "don't show", show=false and
                        // version=5 are saved, so the dialog stays hidden until the server reports
                        // another version such as 6.
                        SharedPreferences pref = getSharedPreferences("update_dialog", MODE_PRIVATE);
                        boolean showDialog = pref.getBoolean("show", true);
                        int versionCode = pref.getInt("version", 0);
                        // A version not yet stored shows the dialog even if the user opted out of
                        // an earlier version.
                        if (versionCode != MyApplication.updateModel.getVersion_code()) {
                            UpdateDialogFragment updateDialog = new UpdateDialogFragment(new UpdateDialogFragment.UpdateDialogListener() {
                                @Override
                                public void onDontShow(Dialog dialog) {
                                    try {
                                        dialog.dismiss();
                                        SharedPreferences sp = getSharedPreferences("update_dialog", MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.putBoolean("show", false);
                                        edit.putInt("version", MyApplication.updateModel.getVersion_code());
                                        edit.apply();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onUpdate(Dialog dialog) {
                                    // If starting the store page throws, dismiss() is skipped and
                                    // the dialog stays open.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evlelor.machinggame")));
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Not cancelable, so a back press or an outside touch does not close
                            // it.
                            updateDialog.setCancelable(false);

                            Bundle bundle = new Bundle();
                            bundle.putString("message", MyApplication.updateModel.getMessage());
                            updateDialog.setArguments(bundle);

                            // Shown through the platform fragment manager with an empty tag.
                            updateDialog.show(getFragmentManager(), "");
                        } else {
                            // For the same version as stored, the dialog appears only if the user
                            // has not opted out.
                            if (showDialog) {
                                // Built the same way as above, and its opt-out records the same
                                // version.
                                UpdateDialogFragment updateDialog = new UpdateDialogFragment(new UpdateDialogFragment.UpdateDialogListener() {
                                    @Override
                                    public void onDontShow(Dialog dialog) {
                                        try {
                                            dialog.dismiss();
                                            SharedPreferences sp = getSharedPreferences("update_dialog", MODE_PRIVATE);
                                            SharedPreferences.Editor edit = sp.edit();
                                            edit.putBoolean("show", false);
                                            edit.putInt("version", MyApplication.updateModel.getVersion_code());
                                            edit.apply();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onUpdate(Dialog dialog) {
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evlelor.machinggame")));
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onCancel(Dialog dialog) {
                                        try {
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                updateDialog.setCancelable(false);

                                Bundle bundle = new Bundle();
                                bundle.putString("message", MyApplication.updateModel.getMessage());
                                updateDialog.setArguments(bundle);

                                updateDialog.show(getFragmentManager(), "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A back press opens a confirm-exit dialog instead of the default back action; back and
        // outside touches cannot cancel it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog_layout_duplicate);
        dialog.setCancelable(false);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The buttons are looked up after show(), from the dialog's inflated layout; "No" only
        // closes the dialog.
        Button noButton = dialog.findViewById(R.id.btn_no);
        Button quitButton = dialog.findViewById(R.id.btn_quite);
        noButton.setOnClickListener(view -> dialog.dismiss());
        quitButton.setOnClickListener(view -> {
            dialog.dismiss();
            MyApplication.skipNextForeground = true;
            finish();
        });
    }

}
