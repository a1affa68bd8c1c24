/*
 * Names the integer status codes reported for a video compression job and converts a raw code back
 * to its constant.
 */
package com.synetor.patriarch31.model;

public enum VideoCompressEnum {

    START(100), SUCCESS(1), ERROR(-1), COMPLETE(101), CANCEL(102), LOG(4), STATISTICS(3), PROGRESS(5);

    private final int code;

    VideoCompressEnum(int code) {
        this.code = code;
    }

    public int getCode(){
        return code;
    }

    /**
     * 将Code转换为Enum类型
     * @param code 状态码
     */
    public static VideoCompressEnum fromCode(int code) {
        // Linear scan over all constants; the codes are distinct, so at most one matches, and an
        // unknown code such as 2 falls through to null.
        for (VideoCompressEnum item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
