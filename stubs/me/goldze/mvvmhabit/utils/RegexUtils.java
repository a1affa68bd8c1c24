// Stand-in for MVVMHabit (me.goldze.mvvmhabit.utils): regular-expression checks.
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** scheme://anything without blanks */
    private static final String REGEX_URL = "[a-zA-Z][a-zA-Z0-9+.-]*://[^\\s]*";

    private RegexUtils() {
    }

    public static boolean isURL(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_URL, input);
    }
}
