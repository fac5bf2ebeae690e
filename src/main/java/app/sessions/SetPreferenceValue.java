/*
 * Suspend lambda that edits a MutablePreferences. It writes the captured value under the captured
 * key, or removes the key when the value is null. It then hands the edited preferences to
 * PreferenceTransform.updateFromPreferences. Calling create copies the key, transform and value
 * into a new instance bound to the preferences, and invoke runs it at once.
 */
package app.sessions;

import a1.MutablePreferences;
import app.attachment.AppHelpers;
import bg.Intrinsics;
import bg.Unit;
import app.util2.Continuation;
import gg.SuspendLambda;
import kg.Function2;

public final class SetPreferenceValue extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object>
{
  public Object prefs;
  public final Object value;
  public final a1.PreferencesKey key;
  public final PreferenceTransform transform;

  public SetPreferenceValue( a1.PreferencesKey key, PreferenceTransform transform, Object value, Continuation continuation )
  {
    super( 2, continuation );
    this.value = value;
    this.key = key;
    this.transform = transform;
  }

  @Override
  public final Continuation<Unit> create( Object prefs, Continuation<?> continuation )
  {
    // The copy carries the same key, transform and value, so only the bound preferences differ per
    // call.
    final SetPreferenceValue lambda = new SetPreferenceValue( key, transform, value, (Continuation) continuation );
    lambda.prefs = prefs;
    return (Continuation) lambda;
  }

  public final Object invoke( Object prefs, Object continuation  )
  {
    return ( (SetPreferenceValue) this.create( prefs, (Continuation) continuation) )
      .invokeSuspend( Unit.a );
  }

  @Override
  public final Object invokeSuspend(Object $result)
  {
    AppHelpers.throwOnFailure( $result );
    MutablePreferences preferences = (MutablePreferences) this.prefs;
    a1.PreferencesKey prefKey = key;
    Object newValue = value;

    // A null value removes the key
    if( newValue != null )
    {
      Intrinsics.f( prefKey, "key" );
      preferences.setUnchecked( prefKey, newValue );
    } else {
      Intrinsics.f( prefKey, "key" );
      // Removal edits preferencesMap directly instead of going through a setter, so checkNotFrozen
      // is called first.
      preferences.checkNotFrozen();
      preferences.preferencesMap.remove( prefKey );
    }
    // This runs on both paths after the edit, so the transform sees the map with the change
    // already applied.
    PreferenceTransform.updateFromPreferences( transform, preferences );
    return Unit.a;
  }
}
