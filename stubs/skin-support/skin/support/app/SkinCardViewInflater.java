// Stand-in for Android-skin-support's SkinCardViewInflater (skin.support.app): CardView skinning (a no-op here).
package skin.support.app;

public class SkinCardViewInflater implements SkinLayoutInflater {
}
