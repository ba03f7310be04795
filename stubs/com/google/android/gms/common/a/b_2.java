// Stand-in for the games services' data marker (sign-in is not rebuilt); not the real library.
package com.google.android.gms.common.a;

public interface b_2
{
}
