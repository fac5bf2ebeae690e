// Stand-in for a Mobile Vision SDK internal (the native text recognizer); the SDK is not served here.
package com.google.android.gms.internal.vision;

/** The native text recognizer. */
public class c_2 {
}
