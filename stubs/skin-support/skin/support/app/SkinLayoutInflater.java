// Stand-in for Android-skin-support's SkinLayoutInflater (skin.support.app): the type of the view inflaters that can be added.
package skin.support.app;

public interface SkinLayoutInflater {
}
