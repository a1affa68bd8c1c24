/*
 * Declares sending and verifying an SMS code for a mobile number and a type string, each reporting
 * through its own listener.
 */
package com.synetor.patriarch31.model;

import com.synetor.patriarch31.model.listener.SendSmsCodeListener;
import com.synetor.patriarch31.model.listener.VerifySmsCodeListener;

/**
 * 描述：短信Model
 *
 */
public interface SMSModel {
    void sendSmsCode(String mobile, String type, SendSmsCodeListener listener);
    void verifySmsCode(String mobile, String type, String code, VerifySmsCodeListener listener);


}
