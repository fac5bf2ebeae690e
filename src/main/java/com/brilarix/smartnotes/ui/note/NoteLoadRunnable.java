/*
 * Background task with two modes, run for the note editor. Mode 0 does nothing for premium users.
 * Otherwise it registers an AdRequestListener with the shared i2_2 instance, lets the first
 * arriving caller run that instance's setup, and then requests an ad with an AdLoadCallback for
 * the activity. Any other mode builds a detector from the vision builder. When the detector's
 * native part is present, that mode creates and configures a camera source, stores it on the
 * activity, and attaches the surface callback and scan callback. It then either requests the
 * camera permission or starts the preview.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.AppLogger;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.mf_2;
import com.google.android.gms.internal.ads.ne_2;
import com.google.android.gms.internal.ads.sr;
import com.brilarix.smartnotes.NoteApplication;

import app.notes.list.AdLoadCallback;
import app.notes.list.AdRequestListener;

import ads.AdConfig;

import v8.s1_2;

import java.io.IOException;
import java.util.ArrayList;

import n5.b1_2;
import n5.g2_2;
import n5.h2_2;
import n5.i2_2;
import n5.t2_2;

public final class NoteLoadRunnable implements Runnable {
    public final int mode;
    public final NoteEditorActivity activity;

    public NoteLoadRunnable(NoteEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                NoteEditorActivity activity = this.activity;
                AdConfig.getInstance();
                NoteApplication application = activity.getNoteApplication();
                if (!application.consentInfo.isPremium(application)) {
                    AdRequestListener listener = new AdRequestListener();
                    final i2_2 manager = i2_2.e();
                    // Only the first caller runs the SDK initialization below
                    boolean initialize = false;
                    // The check and the update happen under one lock, so concurrent callers see
                    // one consistent outcome. While b is set, the listener is only queued. When c
                    // is set, d() is called at once. Otherwise this caller sets b, queues the
                    // listener and takes on the setup.
                    synchronized (manager.a) {
                        if (manager.b) {
                            ((ArrayList) manager.e).add(listener);
                        } else if (manager.c) {
                            manager.d();
                            AppLogger.logEvent("e", "loadInterstitialAd : onInitializationComplete");
                        } else {
                            manager.b = true;
                            ((ArrayList) manager.e).add(listener);
                            initialize = true;
                        }
                    }
                    if (initialize) {
                        // Setup runs after the first lock is released, under a second lock, so
                        // later callers can still queue their listeners while it is in progress.
                        synchronized (manager.d) {
                            try {
                                manager.c(activity);
                                ((b1_2) manager.f).H3(new h2_2(manager));
                                ((b1_2) manager.f).M2(new bl());
                                g5.o_2 configuration = (g5.o_2) manager.h;
                                // The configuration is sent only when its a and b fields are not
                                // both -1. A failure while sending it is logged, and setup carries
                                // on.
                                if (!(configuration.a == -1 && configuration.b == -1)) {
                                    try {
                                        ((b1_2) manager.f).a1(new t2_2(configuration));
                                    } catch (RemoteException configException) {
                                        p5.d0_2.h("Unable to set request configuration parcel.", configException);
                                    }
                                }
                            } catch (RemoteException initException) {
                                // A RemoteException from the setup calls is logged, and the code
                                // still goes on to choose a thread for the last setup step.
                                p5.d0_2.k("MobileAdsSettingManager initialization failed", initException);
                            }
                            ne_2.a(activity);
                            // When mf_2.a and the Q8 flag both read true, the work goes to
                            // executor sr.a. Otherwise, when mf_2.b and Q8 both read true, it goes
                            // to sr.b. In any other case manager.g runs on this thread. For
                            // example, with Q8 false both tests fail and the setup runs here.
                            if (!((Boolean) mf_2.a.m()).booleanValue() || !((Boolean) n5.q_2.d.c.a(ne_2.Q8)).booleanValue()) {
                                if (((Boolean) mf_2.b.m()).booleanValue() && ((Boolean) n5.q_2.d.c.a(ne_2.Q8)).booleanValue()) {
                                    sr.b.execute(new g2_2(manager, activity, 1));
                                } else {
                                    p5.d0_2.e("Initializing on calling thread");
                                    manager.g(activity);
                                }
                            } else {
                                p5.d0_2.e("Initializing on bg thread");
                                sr.a.execute(new g2_2(manager, activity, 0));
                            }
                        }
                    }
                    // The ad load below runs on every non-premium call, whether or not this call
                    // performed the setup.
                    s1_2 builder = new s1_2(20);
                    q5.a_2.a(activity, "ca-app-pub-0000000000000000/0000000000", new g5.e_2(builder), new AdLoadCallback(activity));
                }
                return;
            }

            default: {
                NoteEditorActivity activity2 = this.activity;

                Context appContext = activity2.getApplicationContext();

                com.google.android.gms.internal.vision.h_2 options = new com.google.android.gms.internal.vision.h_2(null);
                com.google.android.gms.internal.vision.i_2 builder = new com.google.android.gms.internal.vision.i_2(appContext, options);

                // Detector that receives the camera frames
                r7.b_2 detector = new r7.b_2(builder);
                com.google.android.gms.internal.vision.c_2 nativeDetector = builder.b();
                // When builder.b() returns null, the camera setup is skipped, but the permission
                // step further down still runs.
                boolean isDetectorNativeLoaded = nativeDetector != null;

                if (!isDetectorNativeLoaded) {
                    AppLogger.log(activity2.tag, "Detector dependencies not loaded yet");
                } else {
                    // Configure the camera source and attach the detector to it
                    final Context context = activity2.getApplicationContext();
                    o7.d_2 cameraSource = new o7.d_2();

                    if (context == null) {
                        // A null application context aborts with IllegalArgumentException before
                        // any field of the new source is set.
                        throw new IllegalArgumentException("No context supplied.");
                    }
                    cameraSource.a = context;
                    cameraSource.d = 0;
                    cameraSource.h = 1280;
                    cameraSource.i = 1024;
                    cameraSource.j = true;
                    cameraSource.g = 2.0f;
                    // The processor is built from both the camera source and the detector and then
                    // stored back on the source, which links the two.
                    o7.a_2 processor = new o7.a_2(cameraSource, detector);
                    cameraSource.m = processor;

                    // The source is stored on the activity before the surface callback is
                    // registered, because NoteSurfaceCallback calls b() on activity.cameraSource
                    // when the surface is destroyed.
                    activity2.cameraSource = cameraSource;

                    activity2.cameraPreview.getHolder().addCallback(new NoteSurfaceCallback(activity2));

                    com.google.gson.internal.TextScanCallback callback = new com.google.gson.internal.TextScanCallback(activity2);
                    // The callback is written while holding the detector's a object, so the write
                    // is synchronized with any other code that locks on the same object.
                    synchronized (detector.a) {
                        detector.b = callback;
                    }
                }

                // Ask for the camera permission, or start the preview when it is granted
                if (ContextCompat.checkSelfPermission(activity2.getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 identifies this camera request when the permission result is
                    // delivered back to the activity.
                    ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.CAMERA"}, 2);
                } else {
                    try {
                        // Both fields are checked because this run creates no camera source when
                        // the detector's native part was missing.
                        if (activity2.cameraSource != null && activity2.cameraPreview != null) {
                            activity2.cameraSource.a(activity2.cameraPreview.getHolder());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}
