/*
 * Robolectric tests check that the launcher intent resolves to MainActivity and that
 * MyFirebaseMessagingService posts nothing for an empty message or an alert-less payload. When the
 * payload has an alert, the service posts a notification whose tap opens MainActivity. The push
 * test reuses one map, adding keys between calls.
 */
package com.garrotor.customerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.LinkedHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void launcherStartsMainActivity() {
    var app = RuntimeEnvironment.getApplication();
    var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives create, start and resume, so any exception there fails the test.
    Robolectric.buildActivity(MainActivity.class, launch).setup();
  }

  @Test
  public void pushShowsNotificationWhoseTapOpensApp() throws Exception {
    var service = Robolectric.setupService(MyFirebaseMessagingService.class);
    var manager = shadowOf(service.getSystemService(NotificationManager.class));
    var data = new LinkedHashMap<String, String>();
    service.onMessageReceived(new RemoteMessage(data));
    data.put("id", "7");
    data.put("payload", "{}");
    service.onMessageReceived(new RemoteMessage(data));
    // Checked once, after both messages, so neither may post a notification.
    assertEquals(0, manager.size());
    data.put("payload", "{\"alert\":\"Sale\"}");
    service.onMessageReceived(new RemoteMessage(data));
    var shown = manager.getAllNotifications().get(0);
    assertEquals("garrotor", shown.extras.get(Notification.EXTRA_TITLE));
    assertEquals("Sale", shown.extras.get(Notification.EXTRA_TEXT));
    assertEquals("default", shown.getChannelId());
    assertEquals(R.drawable.ic_stat_name, shown.getSmallIcon().getResId());
    // Firing the tap's pending intent records the started activity for the shadow to return.
    shown.contentIntent.send();
    var started = shadowOf(service).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("showAktion", started.getStringExtra(Intent.EXTRA_KEY_EVENT));
  }
}
