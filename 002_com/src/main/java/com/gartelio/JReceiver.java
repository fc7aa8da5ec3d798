/*
 * Saves the push registration id that JPush reports, either through onRegister or through a
 * command result with code 2005. Null or empty ids are ignored.
 */
package com.gartelio;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import push.PushHelper;

public class JReceiver extends JPushMessageReceiver {
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        if (cmdMessage.cmd == 2005 &&
                !TextUtils.isEmpty(cmdMessage.msg)) {
            PushHelper.saveRegistrationId(cmdMessage.msg);
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        if (!TextUtils.isEmpty(s)) {
            PushHelper.saveRegistrationId(s);
        }
    }
}
