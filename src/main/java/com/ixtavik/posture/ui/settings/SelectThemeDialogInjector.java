package com.ixtavik.posture.ui.settings;

/**
 * SelectThemeDialog casts its fragment component to this type to have its DataStore injected
 * (AppComponentImpl's injectSelectThemeDialog2).
 */
public interface SelectThemeDialogInjector {
    void injectSelectThemeDialog2(SelectThemeDialog dialog);
}
