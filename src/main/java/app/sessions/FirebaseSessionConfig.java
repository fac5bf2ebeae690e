/*
 * Reads session settings from the application's manifest meta-data. The constructor loads the
 * meta-data bundle once, and each getter returns a value only when its key is present, otherwise
 * null, so callers can tell an unset key from a default. Nothing is fetched remotely, and
 * loadRemoteConfig returns at once.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.helpers.DurationUtils;
import bg.Unit;
import app.util2.Continuation;
import kotlin.time.DurationUnit;

public final class FirebaseSessionConfig implements SessionConfigSource
{
  public final Bundle metaData;

  public FirebaseSessionConfig( Context context )
  {
    Bundle applicationMetaData;
    try {
      ApplicationInfo ai;
      // Both branches request meta-data, because 128 is the value of PackageManager.GET_META_DATA.
      if (Build.VERSION.SDK_INT <= 32) {
        ai = context.getPackageManager().getApplicationInfo( context.getPackageName(), 128 );
      }
      else {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ai = packageManager.getApplicationInfo( packageName, PackageManager.GET_META_DATA );
      }
      applicationMetaData = ai.metaData;
    }
    catch( Throwable exception ) {
      // A lookup failure is rethrown unchanged through rethrow, so the constructor needs no throws
      // clause.
      throw rethrow( exception );
    }
    // An app without meta-data yields a null bundle; Bundle.EMPTY lets every getter run its
    // containsKey check with no null test.
    if( applicationMetaData == null ) {
      applicationMetaData = Bundle.EMPTY;
    }
    metaData = applicationMetaData;
  }

  @Override
  public final Boolean getSessionEnabled()
  {
    // The key is checked first because getBoolean returns false for a missing key, which would
    // hide that it is unset.
    if( metaData.containsKey( "firebase_sessions_enabled" ) ) {
      return Boolean.valueOf( metaData.getBoolean( "firebase_sessions_enabled" ) );
    }
    else {
      return null;
    }
  }

  @Override
  public final Double getSamplingRate()
  {
    if( metaData.containsKey( "firebase_sessions_sampling_rate" ) ) {
      return (double) metaData.getDouble( "firebase_sessions_sampling_rate" );
    }
    else {
      return null;
    }
  }

  @Override
  public final sg.Duration getRestartTimeout()
  {
    // The stored value is whole seconds, so 1800 becomes a 30-minute timeout.
    if( metaData.containsKey( "firebase_sessions_sessions_restart_timeout" ) ) {
      return new sg.Duration(
        DurationUtils.toDuration( metaData.getInt( "firebase_sessions_sessions_restart_timeout" ), DurationUnit.SECONDS ) );
    }
    else {
      return null;
    }
  }

  @Override
  public final Object loadRemoteConfig( Continuation<? super Unit> $completion )
  {
    // Manifest values need no loading, so this completes immediately with Unit instead of
    // suspending.
    return Unit.a;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings( "unchecked" )
  private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
  {
    // The cast to T is erased, so the original throwable propagates as is; the RuntimeException
    // return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
