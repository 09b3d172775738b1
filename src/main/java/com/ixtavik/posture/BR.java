package com.ixtavik.posture;

/**
 * The app's binding variable ids, as the data-binding compiler numbers them (alphabetical, 0 for all); the
 * setters of the bindings pass them to notifyPropertyChanged and setVariable reads them.
 */
public class BR {
  public static final int _all = 0;

  public static final int bottomSheet = 1;

  public static final int dayLog = 2;

  public static final int dialog = 3;

  public static final int exercise = 4;

  public static final int fragment = 5;

  public static final int item = 6;

  public static final int position = 7;

  public static final int profile = 8;

  public static final int reminder = 9;

  public static final int uiState = 10;

  public static final int userName = 11;

  public static final int viewModel = 12;

  public static final int welcomeItem = 13;
}
