/*
 * Declares a single callback method that receives an Intent.
 */
package com.google.android.gms.plus;

import android.content.Intent;

public interface e_2 {
    void a(Intent intent);
}
