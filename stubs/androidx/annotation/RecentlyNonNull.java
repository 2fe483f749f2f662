// Stand-in for the Android SDK's androidx.annotation.RecentlyNonNull, which no served package holds.
package androidx.annotation;

public @interface RecentlyNonNull {}
