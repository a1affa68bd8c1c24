package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

/**
 * Answer to sending a code; the message of the response is what is shown.
 */
public class SmsCodeEntity extends BaseObservable {
}
