/*
 * Shared stateless RadioGroup listener that prints the pressed option's tag to standard output.
 */
package app.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import kotlin.jvm.internal.Intrinsics;

public final class MeridiemCheckListener implements RadioGroup.OnCheckedChangeListener {
    public static final MeridiemCheckListener instance = new MeridiemCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        TimeSelectionBottomSheet.Companion timeSelectionBottomSheet = TimeSelectionBottomSheet.Companion;
        // A cleared group reports -1, which matches no view, so the null check below throws.
        View findViewById = radioGroup.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
        RadioButton radioButton = (RadioButton) findViewById;
        // isPressed screens out checks that were not made by a press, such as ones set from code.
        if (radioButton.isPressed()) {
            System.out.println(Intrinsics.stringPlus("Selected meri-diem = ", radioButton.getTag()));
        }
    }
}
