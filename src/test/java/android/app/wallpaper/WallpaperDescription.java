/*
 * STAND-IN, for the tests' host only: Robolectric 4.18.1's WallpaperManager shadow names this
 * API 36 class in its signatures, and the SDK 35 jar that the tests run on lacks it.
 */
package android.app.wallpaper;

/**
 * No members are declared; only the implicit public no-argument constructor exists.
 */
public final class WallpaperDescription {
}
