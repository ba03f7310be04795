/*
 * Callback taking a com.google.android.gms.common.a_2 result and a db; a_2.a(d_2, String) passes
 * it on.
 */
package com.google.android.gms.plus;

import com.google.android.gms.internal.db;

public interface d_2 {
    void a(com.google.android.gms.common.a_2 result, db data);
}
