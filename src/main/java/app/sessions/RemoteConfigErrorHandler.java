/*
 * Suspend lambda that logs a failed remote-config fetch together with its string argument and
 * finishes with Unit. Calling invoke builds a fresh instance through create, binds the argument to
 * remoteKey, and runs the body at once without suspending.
 */
package app.sessions;

import android.util.Log;

import app.attachment.AppHelpers;
import bg.Unit;
import app.util2.Continuation;
import gg.SuspendLambda;
import kg.Function2;

public final class RemoteConfigErrorHandler extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object>
{
  public Object remoteKey;

  public RemoteConfigErrorHandler( Continuation continuation )
  {
    // The 2 is the lambda's arity: the string plus the continuation.
    super( 2, continuation );
  }

  @Override
  public final Continuation<Unit> create( Object remoteKey, Continuation<?> continuation )
  {
    final RemoteConfigErrorHandler handler = new RemoteConfigErrorHandler( (Continuation) continuation );
    handler.remoteKey = remoteKey;
    return (Continuation) handler;
  }

  public final Object invoke( Object remoteKey, Object continuation  )
  {
    // The argument must be a String, or this cast fails before anything is logged.
    return ( (RemoteConfigErrorHandler) this.create( (String) remoteKey, (Continuation) continuation) )
      .invokeSuspend( Unit.a );
  }

  @Override
  public final Object invokeSuspend( Object $result )
  {
    AppHelpers.throwOnFailure( $result );
    Log.e( "SessionConfigFetcher", "Error failing to fetch the remote configs: " + remoteKey );
    return Unit.a;
  }
}
