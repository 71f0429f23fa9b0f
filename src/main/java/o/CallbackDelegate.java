/*
 * Base for API calls whose outcome goes to a result sink: subclasses implement execute, and
 * dispatch runs it, turning remote failures into status failures and passing runtime errors
 * straight to the sink.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

abstract class CallbackDelegate extends ApiCallBase {
  protected final ResultSink callback;

  @Override
  public void track(PendingCallTracker signInConnectListener, boolean was_in_debug) {}

  public CallbackDelegate(int priority, ResultSink callback) {
    super(priority);
    this.callback = callback;
  }

  @Override
  public final void onFailure(Exception e) {
    callback.setException(e);
  }

  @Override
  public final void onStatusFailure(Status status) {
    StatusException task = new StatusException(status);
    callback.setException(task);
  }

  @Override
  public final void dispatch(ApiClientConnection adapter) throws DeadObjectException {
    try {
      execute(adapter);
    } catch (DeadObjectException e) {
      onStatusFailure(ApiCallRunner.access$600(e));
      throw e;
    } catch (RemoteException e) {
      onStatusFailure(ApiCallRunner.access$600(e));
    } catch (RuntimeException e) {
      callback.setException(e);
    }
  }

  protected abstract void execute(ApiClientConnection adapter) throws RemoteException;
}
