package shop;

/**
 * Marker interface that adds no members to com.google.android.gms.common.a.b_2.
 */
public interface b_2 extends com.google.android.gms.common.a.b_2 {
}
