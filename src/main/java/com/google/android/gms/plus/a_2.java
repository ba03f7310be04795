/*
 * Wraps one dj, built in the package-private constructor from the arguments that b_2.a() gathers,
 * and forwards every public call to it with no checks or state of its own. Method names do not
 * match across the two sides: a() calls g(), b() calls a(), c() returns k() and d() calls b(), so
 * a change on either side must keep this mapping. The listener methods a, b and c each come in two
 * overloads, one for each listener type from com.google.android.gms.common.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.dj;

public class a_2 implements com.google.android.gms.common.b_2 {
    /**
     * Set once in the constructor and used by every method; it is package-visible, so other
     * classes in this package can reach it directly.
     */
    final dj a;

    a_2(Context context, String clientPackage, String applicationPackage, String accountName, String serverClientId,
            com.google.android.gms.common.c_2 connectionCallbacks,
            com.google.android.gms.common.d_2 connectionFailedListener, String[] visibleActivities,
            String[] requiredFeatures, String[] scopes) {
        // All ten arguments go to dj in the same order they arrive.
        this.a = new dj(context, clientPackage, applicationPackage, accountName, serverClientId, connectionCallbacks,
                connectionFailedListener, visibleActivities, requiredFeatures, scopes);
    }

    public void a() {
        this.a.g();
    }

    public void a(com.google.android.gms.common.c_2 connectionCallbacks) {
        this.a.a(connectionCallbacks);
    }

    public void a(com.google.android.gms.common.d_2 connectionFailedListener) {
        this.a.a(connectionFailedListener);
    }

    /**
     * The callback types here are this package's c_2 and d_2, not the
     * com.google.android.gms.common types used by the listener methods.
     */
    public void a(c_2 imageLoadCallback, Uri uri, int i) {
        this.a.a(imageLoadCallback, uri, i);
    }

    public void a(d_2 personLoadCallback, String id) {
        this.a.a(personLoadCallback, id);
    }

    public void b() {
        this.a.a();
    }

    public boolean b(com.google.android.gms.common.c_2 connectionCallbacks) {
        return this.a.b(connectionCallbacks);
    }

    public boolean b(com.google.android.gms.common.d_2 connectionFailedListener) {
        return this.a.b(connectionFailedListener);
    }

    public void c(com.google.android.gms.common.c_2 connectionCallbacks) {
        this.a.c(connectionCallbacks);
    }

    public void c(com.google.android.gms.common.d_2 connectionFailedListener) {
        this.a.c(connectionFailedListener);
    }

    public boolean c() {
        return this.a.k();
    }

    public void d() {
        this.a.b();
    }
}
