/*
 * Forwards a filter-list response to a BaseFragment3 together with the filter type fixed at
 * construction. All three kind branches do the same thing. Each casts the value to CommonResponse
 * and, if the fragment is added, calls handleFilterResponse with the stored type and that
 * response. When the fragment is detached the value is dropped.
 */
package app.lounge2;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;

public final class TypedResponseObserver implements Observer {
    /**
     * Passed unchanged to handleFilterResponse with every response this observer receives.
     */
    public final String type;
    public final int kind;
    public final BaseFragment3 fragment;

    public TypedResponseObserver(BaseFragment3 fragment, String type,int kind ) {
        this.fragment = fragment;
        this.type = type;
        this.kind = kind ;
    }

    @Override
    public final void onChanged(Object obj) {

        switch(kind){
            case 0 :
                BaseFragment3 host = fragment;
                String filterType = type;
                // A value that is not a CommonResponse throws ClassCastException here, before the
                // isAdded check; null passes the cast and goes to the handler as it is.
                CommonResponse response = (CommonResponse) obj;
                int defaultInt = BaseFragment3.DEFAULT_INT;
                if (host.isAdded()) {
                    host.handleFilterResponse(filterType, response);
                }
                break;
            case 1 :
                BaseFragment3 host2 = fragment;
                String filterType2 = type;
                CommonResponse response2 = (CommonResponse) obj;
                int defaultInt2 = BaseFragment3.DEFAULT_INT;
                if (host2.isAdded()) {
                    host2.handleFilterResponse(filterType2, response2);
                }
                break ;
            default :
                BaseFragment3 host3 = fragment;
                String filterType3 = type;
                CommonResponse response3 = (CommonResponse) obj;
                int defaultInt3 = BaseFragment3.DEFAULT_INT;
                if (host3.isAdded()) {
                    host3.handleFilterResponse(filterType3, response3);
                }

        }




    }
}
