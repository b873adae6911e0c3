/*
 * Routes clicks for a QnaFragment2 by the kind given at construction. Kind 0 opens the delegate
 * profile bottom sheet for the logged-in user, and any other kind clears the fragment's input
 * field. The owner fragment is read at click time, so its loginResponse and binding must be usable
 * when the click arrives.
 */
package app.lounge2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.fragments.DelegateProfileBottomSheet;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final QnaFragment2 owner;

    public ClickRouter(QnaFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
switch (kind) {
case 0: {
        QnaFragment2 fragment = this.owner;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no loginResponse the click does nothing, so the sheet cannot open before login data
        // has been set on the fragment.
        if (fragment.loginResponse != null) {
            Bundle bundle = new Bundle();
            LoginResponse loginResponse = fragment.loginResponse;
            bundle.putString("AttendeeId", loginResponse == null ? null : loginResponse.getId());
            DelegateProfileBottomSheet.Companion companion = DelegateProfileBottomSheet.Companion;
            String simpleName = QnaFragment2.class.getSimpleName();
            LoginResponse currentLogin = fragment.loginResponse;
            String id;
            // A missing login or a missing id falls back to an empty string, so newInstance always
            // receives a non-null id.
            if (currentLogin == null || (id = currentLogin.getId()) == null) {
                id = "";
            }
            DelegateProfileBottomSheet sheet = DelegateProfileBottomSheet.newInstance(0, simpleName, "", id);
            sheet.listener = new ToggleListener();
            FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            companion = DelegateProfileBottomSheet.Companion;
            sheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG);
            // The avatar is disabled right after the sheet is shown, so it delivers no further
            // clicks while disabled. A DelayedEnableTask is posted to the main looper to run 500
            // ms later.
            fragment.getBinding().userAvatar.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedEnableTask(fragment, 0), 500);
        }
        return;
        }
// Any kind other than 0 clears the input field and does nothing else.
default: {
        QnaFragment2 fragment = this.owner;
        int index = QnaFragment2.defaultIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.clearInputField();
        return;
        }
}
    }
}
