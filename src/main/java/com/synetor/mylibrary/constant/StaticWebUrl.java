/*
 * Fixed web page address for the registration agreement.
 */
package com.synetor.mylibrary.constant;

public class StaticWebUrl {
    /**
     * 注册协议
     */
    public static final String REGISTER_AGREEMENT = "http://wap.app-main.example/agreement/mobile/register.html";
}
