// Stand-in for Firebase Cloud Messaging's message.
package com.google.firebase.messaging;

public class RemoteMessage {

  private final java.util.Map<String, String> data;

  /**
   * The real class is built from a Bundle, while this one keeps the caller's map, so later puts
   * show through.
   */
  public RemoteMessage(java.util.Map<String, String> data) {
    this.data = data;
  }

  public java.util.Map<String, String> getData() {
    return data;
  }
}
