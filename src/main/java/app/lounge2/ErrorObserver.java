/*
 * Observer for a DelegatePeopleFragment in which kind picks one of two branches. Both branches
 * cast the value to an Error, so a value of any other type throws ClassCastException. Each then
 * reads DEFAULT_VALUE and calls isAdded on the fragment.
 */
package app.lounge2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer {
    /**
     * Zero selects the first branch of onChanged and every other value selects the default branch.
     */
    public final int kind;
    public final DelegatePeopleFragment fragment;

    public ErrorObserver(DelegatePeopleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Fragment host = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultInt = DelegatePeopleFragment.DEFAULT_VALUE;
                host.isAdded();
                break;

            default:
                Fragment host2 = this.fragment;
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                int defaultInt2 = DelegatePeopleFragment.DEFAULT_VALUE;
                host2.isAdded();
                break;
        }
    }
}
