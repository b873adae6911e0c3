/*
 * Exposes the generated R.styleable arrays as static fields, so Java views reach them through one
 * object. Each field holds the generated array itself, so a change to a declare-styleable reaches
 * the field on the next build with no edit here.
 */
package styles

import com.torritra.ecnoviembre2022.R

/**
 * The attribute arrays the themed views hand to obtainStyledAttributes, under the names the views
 * use. Each view reads its values by index, in the order the array (its declare-styleable in
 * res/values/attrs_theme_views.xml or attrs.xml) declares them.
 */
object ThemeStyleables {
    /**
     * The first four fields use upper snake case names, while the rest keep the styleable's own
     * name, so callers must use the name exactly as written here.
     */
    @JvmField val CUSTOM_EDIT_TEXT: IntArray = R.styleable.CustomEditText
    @JvmField val CUSTOM_THEME_BOTTOM_APP_BAR: IntArray = R.styleable.CustomThemeBottomAppBar
    @JvmField val CUSTOM_THEME_CARD_VIEW: IntArray = R.styleable.CustomThemeCardView
    @JvmField val CUSTOM_THEME_CHECK_BOX: IntArray = R.styleable.CustomThemeCheckBox
    @JvmField val CalendarView: IntArray = R.styleable.CalendarView
    @JvmField val CustomThemeConstraintLayout: IntArray = R.styleable.CustomThemeConstraintLayout
    @JvmField val CustomThemeCoordinatorLayout: IntArray = R.styleable.CustomThemeCoordinatorLayout
    @JvmField val CustomThemeDividerLine: IntArray = R.styleable.CustomThemeDividerLine
    @JvmField val CustomThemeEditText: IntArray = R.styleable.CustomThemeEditText
    @JvmField val CustomThemeFloatingActionButton: IntArray = R.styleable.CustomThemeFloatingActionButton
    @JvmField val CustomThemeFrameLayout: IntArray = R.styleable.CustomThemeFrameLayout
    @JvmField val CustomThemeImageView: IntArray = R.styleable.CustomThemeImageView
    @JvmField val CustomThemeLinearLayout: IntArray = R.styleable.CustomThemeLinearLayout
    @JvmField val CustomThemeTabLayout: IntArray = R.styleable.CustomThemeTabLayout
    /**
     * An attribute's index is its position in the array: for example, the third attribute declared
     * for CustomThemeTextView is read at index 2, so reordering the declare-styleable changes
     * which value every index returns.
     */
    @JvmField val CustomThemeTextView: IntArray = R.styleable.CustomThemeTextView
    @JvmField val CustomThemeViewPager: IntArray = R.styleable.CustomThemeViewPager
    @JvmField val MentionTextView: IntArray = R.styleable.MentionTextView
    @JvmField val CustomThemeRelativeLayout: IntArray = R.styleable.CustomThemeRelativeLayout
    @JvmField val CustomThemeAppBarLayout: IntArray = R.styleable.CustomThemeAppBarLayout
    @JvmField val CustomThemeSwitchCompatView: IntArray = R.styleable.CustomThemeSwitchCompatView
    @JvmField val CustomThemeRadioButton: IntArray = R.styleable.CustomThemeRadioButton
    @JvmField val ProgressButton: IntArray = R.styleable.ProgressButton
    /**
     * A new themed view needs both its declare-styleable and a field here before it can read its
     * attributes through this object.
     */
    @JvmField val RoundishImageView: IntArray = R.styleable.RoundishImageView
}
