// Stand-in for Android-skin-support's SkinMaterialViewInflater (skin.support.design.app): Material view skinning (a no-op here).
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
