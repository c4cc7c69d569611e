/*
 * Turns each incoming push message into a system notification that opens SplashActivity when
 * tapped. Title and body come from the notification payload, and an optional image URL in the data
 * key picture is downloaded and shown as a big picture. On Android O and later the channel is
 * created before posting, and the fixed notification ID 0 makes each new message replace the
 * previous one. onNewToken does not use its argument; it fetches the current token and only logs
 * whether that succeeded.
 */
package com.evlelor.machinggame.utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import tasks.OnCompleteListener;
import tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evlelor.machinggame.Activity.SplashActivity;
import com.evlelor.machinggame.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Null for data-only messages, in which case the title and body below stay null.
        RemoteMessage.Notification remotenotification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        Intent mainIntent = new Intent(this, SplashActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent,
        // with its extras updated in place. From Android 12 on, a mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String CHANNELID = "com.evlelor.machinggameFCM_ID";
        // This channel ID must match the one given to the NotificationChannel below for the
        // notification to post on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNELID);
        String title = remotenotification != null ? remotenotification.getTitle() : null;
        String body = remotenotification != null ? remotenotification.getBody() : null;
        builder.setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo_a));
        builder.setColor(getResources().getColor(R.color.white));
        // Lights, vibration defaults and sound set on the builder take effect only before Android
        // O; from O on, the channel's settings apply instead.
        builder.setLights(Color.WHITE, 1000, 300);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        builder.setSmallIcon(R.drawable.ic_logo_a);
        String imgUri = data.get("picture");
        Bitmap bitmap = null;
        try {
            // A missing or empty picture value skips the download and leaves a plain notification.
            if (imgUri != null && !"".equals(imgUri)) {
                URL url = new URL(imgUri);
                // This blocks on the network; the service delivers messages on a background
                // thread, so posting waits until the image has arrived.
                try (InputStream in = url.openConnection().getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                bigPicStyle.bigPicture(bitmap);
                // The summary repeats the body so the expanded picture view still shows the
                // message text.
                bigPicStyle.setSummaryText(body);
                builder.setStyle(bigPicStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String Channel_Name = "com.evlelor.machinggameFCM";
            NotificationChannel channel = new NotificationChannel(CHANNELID,
                    Channel_Name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("com.evlelor.machinggameFirebase Cloud Messaging");
            channel.setShowBadge(true);
            channel.canShowBadge();
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            manager.createNotificationChannel(channel);
        }
        manager.notify(0, builder.build());
    }

    @Override
    public void onNewToken(String s) {
        // The new token s is not used; the current token is fetched again asynchronously and only
        // success or failure is logged.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("Tag", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                Log.e("Tag", "FCM registration token received");
            }
        });
    }
}
