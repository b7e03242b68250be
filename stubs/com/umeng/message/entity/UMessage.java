// Stand-in for Umeng push (com.umeng.umsdk:push), not served by Maven Central: a push message with the
// public fields the app and the default click handler read.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
    public String url;
    public String activity;
}
