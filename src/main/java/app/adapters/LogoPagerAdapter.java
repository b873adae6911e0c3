/*
 * Feeds a ViewPager with one page per event, each showing that event's logo loaded by Glide from a
 * URL joined from Store's base URL, the app id, a fixed 300 segment and the image file name.
 * instantiateItem inflates and attaches the page and returns the page view itself as its key.
 * isViewFromObject compares against that key by identity, and destroyItem removes it.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.statecall.EventDataItem;

import java.util.List;

import app.cover.AppEnvironmentConfig;
import androidx.viewpager.widget.PagerAdapter;

public class LogoPagerAdapter extends PagerAdapter {

    public Activity activity;
    public List<EventDataItem> events;
    public LayoutInflater mLayoutInflater;

    public LogoPagerAdapter(Activity activity, List<EventDataItem> logoIds) {
        this.events = logoIds;
        this.activity = activity;
        mLayoutInflater =(LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the inflated root, so the layout's root must be a LinearLayout for this cast
        // and the one in destroyItem to succeed.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View viewItem = mLayoutInflater.inflate(R.layout.single_layout_logo_viewpager, container, false);

        if(events.get(position) != null) {
            ImageView imageView = (ImageView) viewItem.findViewById(R.id.imgLogo);
            TextView eventSloganText = viewItem.findViewById(R.id.txtTitle);

            String imgFileName = "";

            // A null or empty file name leaves imgFileName empty, so the URL then ends right after
            // the 300 segment.
            if (events.get(position).getImgFileName() != null && !events.get(position).getImgFileName().equals("")) {
                imgFileName = events.get(position).getImgFileName();
            }

            String imagePath = Store.cdnBaseUrl + "logo/" +
                    AppEnvironmentConfig.appId + "/" + 300 + "/" + imgFileName;

            // Using the application context ties the image load to the app rather than to this
            // activity's lifecycle.
            Glide.with(activity.getApplicationContext()).load(imagePath).into(imageView);

            // The title view stays hidden, and the logo gets a listener whose handler does
            // nothing.
            eventSloganText.setVisibility(View.GONE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            container.addView(viewItem);
        }

        return viewItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}
