/*
 * Integer codes for where student binding was opened from, the common path (0) or registration
 * (1), with a source-only From annotation.
 */
package com.synetor.patriarch31.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StudentsBindDef {

    public static final int FROM_COMMON = 0;
    public static final int FROM_REGISTER = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
    }

}
