/*
 * Holds the app's custom JPush message permission name as a string constant.
 */
package com.misanix.shilian;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.misanix.shilian.permission.JPUSH_MESSAGE";
  }
}
