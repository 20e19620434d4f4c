// Stand-in for Android-skin-support's SkinConstraintViewInflater (skin.support.constraint.app): ConstraintLayout skinning (a no-op here).
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
