/*
 * Declares an Android activity that adds nothing and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package io.cyvivex.filewhirl;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so the bridge's default lifecycle runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
