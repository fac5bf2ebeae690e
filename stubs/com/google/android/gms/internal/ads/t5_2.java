// Stand-in for a helper the ads SDK code leans on (a client info record).
package com.google.android.gms.internal.ads;

/** Client info: package a, install id b, version c, event d, locales e, token f, h, j, k. */
public class t5_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public Object e;
    public String f;
    public Boolean h;
    public Integer j;
    public Object k;
}
