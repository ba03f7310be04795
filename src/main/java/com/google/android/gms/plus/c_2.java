/*
 * Callback taking a com.google.android.gms.common.a_2 result and a ParcelFileDescriptor;
 * a_2.a(c_2, Uri, int) passes it on.
 */
package com.google.android.gms.plus;

import android.os.ParcelFileDescriptor;

public interface c_2 {
    void a(com.google.android.gms.common.a_2 result, ParcelFileDescriptor parcelFileDescriptor);
}
