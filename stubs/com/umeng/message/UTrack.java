// Stand-in for Umeng push (com.umeng.umsdk:push), not served by Maven Central: only the alias callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
