package app.ui;

import com.torritra.ui.activity.BranoTecActivity;

/**
 * BaseBranoTecActivity casts its component to this in onCreate.
 */
public interface BranoTecInjector {
    void inject(BranoTecActivity branoTecActivity);
}
