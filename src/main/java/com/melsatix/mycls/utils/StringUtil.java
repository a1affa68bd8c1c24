/*
 * Static string helpers for truncating display text, replacing null or the literal text "null"
 * with defaults, converting full-width characters, and URL encoding. The private constructor
 * throws, so the class cannot be instantiated. The three removal and unescape helpers pass input
 * through isNull first, so null becomes "" there instead of failing.
 */
package com.melsatix.mycls.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String 工具类
 */
public class StringUtil {
    private StringUtil() {
        throw new AssertionError();
    }

    /**
     * A 12-character string gives its first 10 characters plus "...", 13 in all; 10 or fewer come
     * back unchanged. str must not be null.
     */
    public static String getPointStr(String str) {
        if (str.length() > 10) {
            String str1 = str.substring(0, 10) + "...";
            return str1;
        }
        return str;
    }

    /**
     * Cuts to 5 characters with no ellipsis; "abcdefg" gives "abcde".
     */
    public static String getPointStr1(String str) {
        if (str.length() > 5) {
            String str1 = str.substring(0, 5);
            return str1;
        }
        return str;
    }

    public static String getPointStr(String str, int length) {
        // Unlike getNoPointStr, a null str is accepted here and, like a length below 1, gives "".
        if (str == null || length < 1)
            return "";
        if (str.length() > length) {
            String str1 = str.substring(0, length) + "...";
            return str1;
        }
        return str;
    }

    public static String getNoPointStr(String str, int length) {
        // A length below 1 returns "" without reading str; for any other length a null str throws.
        if (length < 1)
            return "";
        if (str.length() > length) {
            String str1 = str.substring(0, length);
            return str1;
        }
        return str;
    }

    /**
     * 全角转半角字符串
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 becomes 32, and each char strictly between 65280 and 65375 is shifted down by
            // 65248, so 65313 becomes 65; all other chars are kept.
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        String returnString = new String(c);
        return returnString;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !(str == null || "".equals(str));
    }

    // 判断是否为空转化并返回boolean
    public static boolean isNullBool(String gimg) {
        // True for null, whitespace-only text or exactly "null"; isNullbool below returns the
        // opposite value for the same three cases.
        if (gimg == null || gimg.trim().equals("") || gimg.equals("null")) {
            return true;
        }
        return false;
    }

    // 判断是否为空转化并返回string
    public static String isNull(String gimg) {
        // Non-empty values come back trimmed, so " a " gives "a".
        if (gimg == null || gimg.trim().equals("") || gimg.equals("null")) {
            return "";
        }
        return gimg.trim();
    }
    public static boolean isNullbool(String gimg) {
        if (gimg == null || gimg.trim().equals("") || gimg.equals("null")) {
            return false;
        }
        return true;
    }

    public static String isNull1(String gimg) {
        if (gimg == null || gimg.trim().equals("") || gimg.equals("null")) {
            return "";
        }
        return gimg.trim();
    }

    public static String isNull0(String gimg) {
        if (gimg == null || gimg.equals("null") || gimg.trim().equals("")) {
            return "0";
        }
        return gimg.trim();
    }

    public static String isNull00(String gimg) {
        if (gimg == null || gimg.equals("null") || gimg.trim().equals("")) {
            return "0.00";
        }
        return gimg.trim();
    }

    /**
     * Unlike isNull0 and isNull00, a non-empty value is returned without trimming.
     */
    public static String isNull0_0(String gimg) {
        if (gimg == null || gimg.equals("null") || gimg.trim().equals("")) {
            return "0.0";
        }
        return gimg;
    }

    // 去掉换行符
    public static String gonelineFeed(String gimg) {
        return isNull(gimg).replace("\n", "");
    }

    // 去掉‘-’
    public static String goneSeparatorStr(String gimg) {
        return isNull(gimg).replace("-", "");
    }

    // 转义换行符
    public static String lineFeed(String gimg) {
        // Replaces the four-character text of a backslash, r, backslash, n with one real newline
        // character.
        return isNull(gimg).replace("\\r\\n", "\n");
    }

    /**
     * 判断字符串是否为空（""、"null"或null）
     */
    public static boolean isEmpty(CharSequence text) {
        // Text made only of spaces is not treated as empty here, unlike isBlank.
        if (text == null || text.equals("null") || text.length() == 0) {
            return true;
        }

        return false;
    }

    /**
     * 将字符串按","进行分隔
     */
    public static String[] getStringArr(String text) {
        // text must not be null; trailing empty parts are dropped by split, so "a,b,," gives two
        // elements.
        String[] strArr = text.split(",");

        return strArr;
    }

    /**
     * 首字母大写
     */

    public static String capitalizeFirstLetter(String word) {
        if (isEmpty(word)) {
            return word;
        }
        char c = word.charAt(0);
        // Null, empty, "null", a non-letter first char or one already upper case all return word
        // unchanged; "abc" gives "Abc".
        return !Character.isLetter(c) || Character.isUpperCase(c) ? word
                : new StringBuilder(word.length()).append(Character.toUpperCase(c)).append(word.substring(1))
                .toString();
    }

    /**
     * UTF-8编码
     */
    public static String utf8Encode(String str) {
        // Encodes only when the default-charset byte count differs from the char count, so text of
        // single-byte chars such as "a b" is returned unencoded.
        if (!isEmpty(str) && str.getBytes().length != str.length()) {
            try {
                return URLEncoder.encode(str, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
            }
        } else {
            return str;
        }
    }

    /**
     * 判断字符串是否为空白（null或""或空格）
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 去掉多余的"\" 符号
     */
    public static String backSlash(String str) {
        String str1 = str;
        if (str.contains("\\\"")) {
            str1 = str.replace("\\\"", "\"");
            // After unescaping, the first character is dropped whatever it is; "x\"a\"" becomes
            // "\"a\"" and then "a\"" becomes... the first char of the unescaped text is always
            // removed, so x"a" gives "a".
            str1 = str1.substring(1, str1.length());

        }
        return str1;
    }
}
