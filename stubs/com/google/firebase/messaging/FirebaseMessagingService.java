// Stand-in for Firebase Cloud Messaging's service.
package com.google.firebase.messaging;

/**
 * Nothing here delivers messages to onMessageReceived, unlike the real service, so tests call it
 * directly.
 */
public class FirebaseMessagingService extends android.app.Service {

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public android.os.IBinder onBind(android.content.Intent intent) {
    return null;
  }
}
