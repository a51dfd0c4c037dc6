/*
 * Turns each incoming push message into a system notification that opens MainActivity when tapped.
 * onMessageReceived sets the default channel on Android O and later, reads the alert text from a
 * JSON string in the data payload, and posts the notification. Any failure while parsing or
 * building is caught and logged, so that message shows no notification.
 */
package com.garrotor.customerapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

    Notification.Builder mBuilder = new Notification.Builder(this);


    // Notification channels exist only from API 26, so older versions skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mBuilder.setChannelId("default");
    }

    Intent notificationIntent = new Intent(this, MainActivity.class);

    notificationIntent.putExtra(Intent.EXTRA_KEY_EVENT, "showAktion");

    // Request code 0 with FLAG_UPDATE_CURRENT makes later notifications reuse one PendingIntent
    // and replace its extras.
    PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);



    try {
      // The second value of the data payload holds the JSON with the alert text
      String result = (String) remoteMessage.getData().values().toArray()[1];
      JSONObject obj = new JSONObject(result);
      mBuilder.setContentIntent(contentIntent);
      mBuilder.setSmallIcon(R.drawable.ic_stat_name);
      try {
        mBuilder.setColor(Color.argb(100, 243, 243, 241));
      } catch (Exception e) {}
      mBuilder.setContentText(obj.getString("alert"));
      mBuilder.setContentTitle("garrotor");

      mBuilder.setAutoCancel(true);
      mBuilder.setDefaults(Notification.DEFAULT_ALL);
      Notification notif = mBuilder.build();

      // Using the current time as the id keeps each notification separate instead of replacing the
      // previous one.
      mNotificationManager.notify((int) System.currentTimeMillis(), notif);

    } catch (Exception e) {
      Log.d("", e.getLocalizedMessage());
    }
  }
}
