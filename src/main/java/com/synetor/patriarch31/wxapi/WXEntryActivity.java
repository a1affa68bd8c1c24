package com.synetor.patriarch31.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

// 微信唯一要求的就是：
// 1. 类名必须是 WXEntryActivity（或 WXPayEntryActivity）
// 2. 类名必须是 ${applicationId}.wxapi.WXEntryActivity
public class WXEntryActivity extends AbsWXCallbackActivity {

}
