package com.ixtavik.posture.ui.settings;

/**
 * SelectThemeDialog casts its fragment component to this type to have its DataStore injected
 * (AppComponentImpl's injectSelectThemeDialog).
 */
public interface SelectThemeDialogInjector {
    void injectSelectThemeDialog(SelectThemeDialog dialog);
}
