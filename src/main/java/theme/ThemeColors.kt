/*
 * Turns theme colour names into colour ints or strings read from a shared ThemePrefs store.
 * getColor and getColorString compare the requested name against string resources, read the
 * matching preference key, optionally prefix an opacity, then parse or return the result. The
 * remaining methods all reach getColor, with either a fixed name or a name passed in. The first
 * call also creates ThemePrefs.instance, which ThemedResources shares.
 */
package theme

import android.content.Context
import android.graphics.Color
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import extensions.opacityToHex
import app.util.ThemePrefs

object ThemeColors {


    fun getAccentColor(context: Context,opacity:Int=0)=   getColor(context,
        context.getString(R.string.ACCENT_COLOR),opacity)


    fun getPrimaryFontColor(context: Context, opacity: Int=0) = getColor(context,
        context.getString(R.string.PRIMARY_FONT_COLOR),opacity)




    fun getMainBackgroundColor(context: Context)= getColor(context,
        context.getString(R.string.MAIN_BACKGROUND_COLOR))


    @JvmOverloads fun getColor(context: Context, colorInString:String, opacity:Int=0, defaultColor:String= "#172DE3"): Int {

        // The store is opened only when no instance exists yet. Its file name therefore uses
        // Store.prefsSuffix as it was on that first call, and later suffix changes do not reopen
        // it.
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
        }
        val themePrefs = ThemePrefs.instance

         // Branches are tried in order, and the first resource string equal to colorInString wins.
         // A name matching none, a missing instance or a null read all give defaultColor.
         val colour =when {

                colorInString == context.getString(R.string.PRIMARY_FONT_COLOR) -> themePrefs?.get(
                    "FontColorColor1", defaultColor) ?: defaultColor

                colorInString == context.getString(R.string.SECONDARY_FONT_COLOR) -> themePrefs?.get(
                    "SecondaryFontColorColor1", defaultColor) ?: defaultColor

                colorInString == context.getString(R.string.PRIMARY_COLOR) -> themePrefs?.get(
                    "PrimaryColorColor1", defaultColor) ?: defaultColor

                colorInString == context.getString(R.string.ACCENT_COLOR) -> themePrefs?.get(
                    "AccentColorColor1", defaultColor) ?: defaultColor

                colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR) -> themePrefs?.get(
                    "MainBackgroundColorColor1", defaultColor) ?: defaultColor

                colorInString == context.getString(R.string.CARD_BACKGROUND) -> themePrefs?.get(
                    "CARD_BACKGROUND_COLOR", defaultColor) ?: defaultColor

            else -> defaultColor
        }

        if(opacity!=0){
            // The opacityToHex result goes ahead of the colour digits with any '#' removed. With
            // the default, "#172DE3" becomes "#" + that result + "172DE3", which parseColor reads
            // as #AARRGGBB when the result is two hex digits.
            return Color.parseColor("#"+(opacity).opacityToHex()+colour.replace("#",""))
        }else{
            return Color.parseColor(colour)
        }
    }

    fun getSecondaryFontColor(context: Context) = getColor(context,
        context.getString(R.string.SECONDARY_FONT_COLOR))


    fun getPrimaryColor(context: Context,opacity: Int=0)=  getColor(context,
        context.getString(R.string.PRIMARY_COLOR),opacity)

    fun getDefaultPrimaryColor(context: Context) = getPrimaryColor(context)



    /**
     * Mirrors getColor's lookup but returns the string unparsed, so an invalid stored value comes
     * back instead of throwing; the result is never actually null.
     */
    fun getColorString(context: Context, colorInString:String, opacity:Int=0, defaultColor:String= "#172DE3"):String? {

        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            ThemePrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0)
        }
        val themePrefs = ThemePrefs.instance

        val colour =when {

            colorInString == context.getString(R.string.PRIMARY_FONT_COLOR) -> themePrefs?.get(
                "FontColorColor1", defaultColor) ?: defaultColor

            colorInString == context.getString(R.string.SECONDARY_FONT_COLOR) -> themePrefs?.get(
                "SecondaryFontColorColor1", defaultColor) ?: defaultColor

            colorInString == context.getString(R.string.PRIMARY_COLOR) -> themePrefs?.get(
                "PrimaryColorColor1", defaultColor) ?: defaultColor

            colorInString == context.getString(R.string.ACCENT_COLOR) -> themePrefs?.get(
                "AccentColorColor1", defaultColor) ?: defaultColor

            colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR) -> themePrefs?.get(
                "MainBackgroundColorColor1", defaultColor) ?: defaultColor

            colorInString == context.getString(R.string.CARD_BACKGROUND) -> themePrefs?.get(
                "CARD_BACKGROUND_COLOR", defaultColor) ?: defaultColor

            else -> defaultColor
        }

        if(opacity!=0){
            // Built like getColor's string but not validated.
            return "#"+(opacity).opacityToHex()+colour.replace("#","")
        }else{
            return colour
        }
    }

    // The same theme colours under the names other screens ask for them.

    fun getThemeColor(context: Context, colorInString: String, opacity: Int = 0) = getColor(context, colorInString, opacity)

    /** The accent colour: the colour of buttons. */
    fun getThemeColor(context: Context, opacity: Int) = getAccentColor(context, opacity)

    /**
     * Like getColorForKey, this passes no opacity, so no prefix is added and the stored colour is
     * parsed as is.
     */
    fun getColorByKey(context: Context, colorInString: String) = getColor(context, colorInString)

    fun getColorForKey(context: Context, colorInString: String) = getColor(context, colorInString)

    fun getButtonColor(context: Context) = getAccentColor(context)

    /** Reads the primary colour, which also opens the theme store on first use. */
    fun applyColors(context: Context) = getPrimaryColor(context)

    /**
     * These three background names all return the main background colour with no opacity prefix.
     */
    fun getDefaultBackgroundColor(context: Context) = getMainBackgroundColor(context)

    fun getBackgroundColor(context: Context) = getMainBackgroundColor(context)

    fun getDefaultColor(context: Context) = getMainBackgroundColor(context)

    /**
     * These three names all return the primary colour with no opacity prefix.
     */
    fun getPrimaryBackgroundColor(context: Context) = getPrimaryColor(context)

    fun getStatusBarColor(context: Context) = getPrimaryColor(context)

    fun themeColor(context: Context) = getPrimaryColor(context)

    /**
     * resolveColor, getTextColor and getIconColor all map to the primary font colour with the
     * given opacity.
     */
    fun resolveColor(context: Context, opacity: Int) = getPrimaryFontColor(context, opacity)

    fun getTextColor(context: Context, opacity: Int) = getPrimaryFontColor(context, opacity)

    fun getIconColor(context: Context, opacity: Int) = getPrimaryFontColor(context, opacity)

    /**
     * Divider and secondary colours both read the secondary font colour with the given opacity.
     */
    fun getDividerColor(context: Context, opacity: Int) =
        getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR), opacity)

    fun getSecondaryColor(context: Context, opacity: Int) =
        getColor(context, context.getString(R.string.SECONDARY_FONT_COLOR), opacity)

    /**
     * Same as getThemeColor's three-argument form; an opacity of 0 leaves the colour unprefixed.
     */
    fun getColorWithAlpha(context: Context, colorInString: String, opacity: Int) = getColor(context, colorInString, opacity)

    /** The accent colour, used for badges and borders. */
    fun getBorderColor(context: Context) = getAccentColor(context)
}
