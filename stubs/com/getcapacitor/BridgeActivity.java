// Stand-in for Capacitor's web view activity.
package com.getcapacitor;

/**
 * Empty here, unlike Capacitor's BridgeActivity, which builds its web view in onCreate.
 */
public class BridgeActivity extends android.app.Activity {
}
