/*
 * Holds a card layout's frame, report image, header, three texts and an included ImageLabelBinding
 * as public final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public final ImageView imageView;

    public final RelativeLayout headerLayout;

    public final ImageLabelBinding emptyStateBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frmPostImages, ImageView imgReport, RelativeLayout relContentView, RelativeLayout relHeader, ImageLabelBinding relImageLabel, RelativeLayout relSubmit, TextView txtContentType1, TextView txtContentType2, TextView txtSelectedImages) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootFrame is frmPostImages and imageView is imgReport.
        this.rootFrame = frmPostImages;
        this.imageView = imgReport;
        // headerLayout takes relHeader, not relContentView.
        this.headerLayout = relHeader;
        // emptyStateBinding is the included ImageLabelBinding relImageLabel.
        this.emptyStateBinding = relImageLabel;
        // titleText, subtitleText and footerText take txtContentType1, txtContentType2 and
        // txtSelectedImages, in that order.
        this.titleText = txtContentType1;
        this.subtitleText = txtContentType2;
        this.footerText = txtSelectedImages;
    }

}
