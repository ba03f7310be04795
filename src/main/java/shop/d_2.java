package shop;

/**
 * Marker interface that adds no members to com.google.android.gms.common.a.b_2.
 */
public interface d_2 extends com.google.android.gms.common.a.b_2 {
}
