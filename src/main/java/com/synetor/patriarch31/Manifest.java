/*
 * String constants for the app's custom permission names, used wherever a permission is referenced
 * instead of repeating the literal.
 */
package com.synetor.patriarch31;

public final class Manifest {
  public static final class permission {
    /**
     * 消息推送权限
     */
    public static final String MESSAGE = "com.synetor.patriarch31.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.synetor.patriarch31.permission.MIPUSH_RECEIVE";
    public static final String C2D_MESSAGE = "com.synetor.patriarch31.permission.C2D_MESSAGE";
  }
}
