/*
 * Integer codes for the two reset-password flows, forgotten (0) or changed (1), with a
 * source-retained ResetType annotation.
 */
package com.synetor.patriarch31.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ResetPasswordDef {
    public static final int TYPE_FORGET = 0;
    public static final int TYPE_CHANGE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResetType {
    }
}
