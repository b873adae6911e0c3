/*
 * Component contract the WeldeTec base casts to for field injection.
 */
package app.injection;

import com.torritra.ui.activity.weldetec.WeldeTecActivity;

public interface WeldeTecInjector {
    void injectWeldeTecActivity(WeldeTecActivity activity);
}
