/*
 * Receives RTC engine callbacks for the screen-sharing service. Join success, errors and warnings
 * are only logged. A failed connection, a token request and a soon-expiring token are passed on to
 * every listener registered in service.callbacks. These go out as error code 5, error code 110 and
 * onTokenWillExpire respectively. A RemoteException from one listener is swallowed so the
 * remaining listeners still get the event.
 */
package app.agora.screenshare;

import android.os.RemoteException;
import android.util.Log;

import com.torritra.agora.ss.impl.ScreenSharingService;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;

import app.logging.LogHelper;

public class ScreenEngineEventHandler extends IRtcEngineEventHandler {

  public final ScreenSharingService service;

  public ScreenEngineEventHandler(ScreenSharingService service) {
    this.service = service;
  }

  @Override
  public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
    Log.d("ScreenSharingService", "onJoinChannelSuccess " + channel + " " + elapsed);
  }

  @Override
  public void onError(final int err) {
    LogHelper.log("onError ", err, "ScreenSharingService");
  }

  @Override
  public void onConnectionStateChanged(int state, int reason) {
    // Any other connection state is ignored and reaches no listener.
    if (state == Constants.CONNECTION_STATE_FAILED) {
      int size = this.service.callbacks.beginBroadcast();
      for (int i = 0; i < size; i++) {
        try {
          this.service.callbacks.getBroadcastItem(i).onError(5);
        } catch (RemoteException ignored) {
        }
      }
      // The per-item catch keeps one failing listener from skipping this call, so each
      // beginBroadcast is always paired with finishBroadcast.
      this.service.callbacks.finishBroadcast();
    }
  }

  @Override
  public void onWarning(int warn) {
    LogHelper.log("onWarning ", warn, "ScreenSharingService");
  }

  @Override
  public void onRequestToken() {
    int size = this.service.callbacks.beginBroadcast();
    for (int i = 0; i < size; i++) {
      try {
        this.service.callbacks.getBroadcastItem(i).onError(110);
      } catch (RemoteException ignored) {
      }
    }
    this.service.callbacks.finishBroadcast();
  }

  @Override
  public void onTokenPrivilegeWillExpire(String token) {
    // The new token argument is not forwarded; listeners only learn that renewal is due.
    int size = this.service.callbacks.beginBroadcast();
    for (int i = 0; i < size; i++) {
      try {
        this.service.callbacks.getBroadcastItem(i).onTokenWillExpire();
      } catch (RemoteException ignored) {
      }
    }
    this.service.callbacks.finishBroadcast();
  }

}
