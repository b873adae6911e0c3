/*
 * Observes LiveData values, with three shared instances, one for each kind. onChanged casts the
 * value to Error for kinds 0 and 1, and to CommonResponse for any other kind.
 */
package app.lounge2;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;

import app.contest.ui.ContestListFragment;

public final class ResponseObserver implements Observer<Object> {
    /**
     * Kind 0 and kind 1 both expect Error values, while kind 2 expects CommonResponse.
     */
    public static final ResponseObserver errorHandler = new ResponseObserver(0);
    public static final ResponseObserver toastErrorHandler = new ResponseObserver(1);
    public static final ResponseObserver responseHandler = new ResponseObserver(2);
    public final int kind;

    public ResponseObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Error error = (Error) obj;
                int i = PeopleFragment.DEFAULT_PAGE;
                return;
            case 1:
                Error error2 = (Error) obj;
                int i2 = ReceptionFragment.DEFAULT_INDEX;
                return;
            default:
                // A value that is not a CommonResponse throws ClassCastException here.
                CommonResponse commonResponse = (CommonResponse) obj;
                int i3 = ContestListFragment.DEFAULT_INDEX;
                commonResponse.getError();
                return;
        }
    }
}
