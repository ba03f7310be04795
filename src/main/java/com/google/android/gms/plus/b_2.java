/*
 * Collects a Context, two listeners and a scope list, and a() turns them into an a_2. The scope
 * list starts as the single plus.login URL. a(String...) replaces that list and returns this, so
 * calls can be chained before a().
 */
package com.google.android.gms.plus;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class b_2 {
    private String b;
    private String[] f;
    private String[] g;
    private String j;
    private Context a;
    private com.google.android.gms.common.c_2 c;
    private com.google.android.gms.common.d_2 d;
    private ArrayList e;
    /**
     * i and h both start as the context's package name; a() passes i as clientPackage and h as
     * applicationPackage.
     */
    private String i;
    private String h;

    public b_2(Context context, com.google.android.gms.common.c_2 connectionCallbacks,
            com.google.android.gms.common.d_2 connectionFailedListener) {
        this.a = context;
        this.c = connectionCallbacks;
        this.d = connectionFailedListener;
        this.e = new ArrayList();
        this.i = this.a.getPackageName();
        this.h = this.a.getPackageName();
        // This default scope is dropped by any a(String...) call that does not pass it again.
        this.e.add("https://www.googleapis.com/auth/plus.login");
    }

    public a_2 a() {
        // The placeholder is stored in b, so it stays for every later a() on this builder.
        if (this.b == null) {
            this.b = "<<default account>>";
        }
        // Copying into a fresh array means later a(String...) calls do not change the scopes of an
        // a_2 already built.
        String[] strArr = new String[this.e.size()];
        this.e.toArray(strArr);
        return new a_2(this.a, this.i, this.h, this.b, this.j, this.c, this.d, this.f, this.g, strArr);
    }

    public b_2 a(String... strArr) {
        // Replaces rather than appends, so an empty call leaves no scopes at all.
        this.e.clear();
        this.e.addAll(Arrays.asList(strArr));
        return this;
    }
}
