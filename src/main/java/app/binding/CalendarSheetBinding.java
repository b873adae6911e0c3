/*
 * Gives typed access to the views of a calendar sheet layout through public final fields, so
 * callers use them directly instead of searching the view tree. The abstract class holds no
 * binding logic: a subclass passes views it has already located to the constructor, which forwards
 * the binding component, root view and local field count to ViewDataBinding. The constructor then
 * assigns the view fields once.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public abstract class CalendarSheetBinding extends ViewDataBinding {
    public final LinearLayout topLinearLayout;
    public final LinearLayout bottomLinearLayout;
    public final CalendarView calendarView;
    public final FrameLayout frameLeft;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameRight;
    public final FrameLayout frameEnd;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final RadioButton firstRadioButton;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadioButton;
    public final RelativeLayout relativeLayout;
    public final DigitTextView firstDigitText;
    public final DigitTextView secondDigitText;

    /**
     * Views arrive by position, and several fields take arguments with other names. frameLeft,
     * frameMiddle, frameRight and frameEnd get frameCalendarView, frameCalendar, frameNote and
     * frameAdd. imageFirst to imageFourth get imgCalendarView, imgNote, imgAdd and imgActivate.
     * firstDigitText and secondDigitText get digitClock and digitClock2. Swapping two arguments of
     * the same type still compiles but wires the wrong view to a field.
     */
    public CalendarSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topLinearLayout, LinearLayout bottomLinearLayout, NestedScrollView scrollViewSpareLayout, CalendarView cvCalendarView, FrameLayout frameCalendarView, FrameLayout frameCalendar, FrameLayout frameNote, FrameLayout frameAdd, ImageView imgCalendarView, ImageView imgNote, ImageView imgAdd, ImageView imgActivate, RelativeLayout spareRelativeLayout, RadioButton radioButton, RadioGroup radioGroup, RadioButton radioButton2, RelativeLayout relativeLayout, TextView spareTextView, DigitTextView digitClock, DigitTextView digitClock2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLinearLayout = topLinearLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.calendarView = cvCalendarView;
        this.frameLeft = frameCalendarView;
        this.frameMiddle = frameCalendar;
        this.frameRight = frameNote;
        this.frameEnd = frameAdd;
        this.imageFirst = imgCalendarView;
        this.imageSecond = imgNote;
        this.imageThird = imgAdd;
        this.imageFourth = imgActivate;
        this.firstRadioButton = radioButton;
        this.radioGroup = radioGroup;
        this.secondRadioButton = radioButton2;
        this.relativeLayout = relativeLayout;
        this.firstDigitText = digitClock;
        this.secondDigitText = digitClock2;
    }
}
