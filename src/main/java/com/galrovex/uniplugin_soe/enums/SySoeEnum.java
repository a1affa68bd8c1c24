/*
 * Maps integer callback event codes to named constants, and fromCode turns a received code back
 * into its constant.
 */
package com.galrovex.uniplugin_soe.enums;

public enum SySoeEnum {
    ERROR(-1), //网路之类的错误
    RESULT(1),
    START(2),  //开始
    MESSAGE(3), //详细错误记录，错误码收到之后，可以记录详情的错误
    LOG(4), //记录型日志，可用于log输出
    CANCEL(6), //取消
    COMPLETE(7), //最终成功、失败都会走的回调
    VAD(8),
    VOLUME(9); // 音量检测 需要不断的调用

    private final int code;

    SySoeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans every constant in turn; a code with no constant, such as 0 or 5, yields null, so
     * callers must check before switching on the result.
     */
    public static SySoeEnum fromCode(int code) {
        for (SySoeEnum status : SySoeEnum.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
