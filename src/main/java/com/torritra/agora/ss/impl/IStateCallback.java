package com.torritra.agora.ss.impl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * What a client of ScreenSharingService is told about the share: an error code (5: the connection
 * failed, 110: a token is needed) or that the token will soon expire.
 */
public interface IStateCallback extends IInterface {

    void onError(int error) throws RemoteException;

    void onTokenWillExpire() throws RemoteException;
}
