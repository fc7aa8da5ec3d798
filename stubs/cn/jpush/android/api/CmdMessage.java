// Stand-in for the push SDK's cn.jpush.android.api.CmdMessage: the result of a push command.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public String msg;
}
