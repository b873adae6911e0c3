/*
 * Single-method callback that receives a LanguageSheetFragment instance.
 */
package app.fragments;

public interface LanguageSheetCallback {
    void onSelected(LanguageSheetFragment sheet);
}
