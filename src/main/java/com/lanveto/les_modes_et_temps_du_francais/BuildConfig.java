package com.lanveto.les_modes_et_temps_du_francais;

public final class BuildConfig {
  /** Whether this build type is debuggable. */
  public static final boolean DEBUG = false;

  /** The application ID. */
  public static final String APPLICATION_ID = "com.lanveto.les_modes_et_temps_du_francais";

  /** Build type this APK was built with. */
  public static final String BUILD_TYPE = "release";

  /** Version name of the application, to be shown to users. */
  public static final String VERSION_NAME = "3.2.2";

  /** Version code of the application. */
  public static final int VERSION_CODE = 8;
}
