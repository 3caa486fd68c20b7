/*
 * Runs the app's main screen entirely through behavior inherited from Capacitor's BridgeActivity,
 * adding nothing.
 */
package com.evvatia.NexoProfesionales;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
