/*
 * Integer identifiers for data-binding properties, assigned consecutively in ASCII order of the
 * property names, so uppercase names sort before lowercase ones. Binding code uses these ids to
 * signal which bound property changed.
 */
package com.talvivo.sdk;

public class BR {
  /**
   * Id 0 is the data-binding convention for "every property changed": notifying it refreshes all
   * bindings on the object.
   */
  public static final int _all = 0;

  public static final int BtnTxt = 1;

  public static final int adapter = 2;

  public static final int background = 3;

  public static final int count = 4;

  public static final int curentColor = 5;

  public static final int cursorVisible = 6;

  public static final int emailLocked = 7;

  public static final int errNumber = 8;

  public static final int error = 9;

  public static final int errorNumberVisible = 10;

  public static final int fed = 11;

  public static final int firstNameLocked = 12;

  public static final int focus = 13;

  public static final int isFed = 14;

  public static final int isPro = 15;

  public static final int lastNameLocked = 16;

  public static final int numberTvColor = 17;

  public static final int passwordTransformation = 18;

  public static final int percent = 19;

  public static final int percentVisible = 20;

  public static final int phoneLocked = 21;

  public static final int progress = 22;

  public static final int refreshing = 23;

  public static final int searchedText = 24;

  public static final int stepText = 25;

  public static final int stepVisible = 26;

  public static final int type = 27;

  public static final int url = 28;

  public static final int user = 29;

  public static final int visibility = 30;

  public static final int vm = 31;
}
