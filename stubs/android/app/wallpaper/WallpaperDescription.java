// Stand-in, for tests only: Robolectric 4.18.1's wallpaper shadow names this Android 16 class,
// which SDK 35 lacks; without it a WallpaperManager can't be made under Robolectric.
package android.app.wallpaper;

/**
 * Has no members here, while Android's own class is Parcelable and carries the wallpaper's
 * details.
 */
public class WallpaperDescription {
}
