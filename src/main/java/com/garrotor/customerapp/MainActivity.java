/*
 * Capacitor bridge host activity, opened when a posted notification is tapped.
 */
package com.garrotor.customerapp;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
