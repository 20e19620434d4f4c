# Unpacks the AAR dependencies (classes into target/classes, or target/test-classes for test scope; res into target/aars),
# cleans their res of what Debian's aapt 10 rejects, and runs aapt: R classes for the app, the SDK and each library
# package into target/generated-sources/r, and the resources apk (target/resources.ap_) that Robolectric reads.
# The album library, built on the old support library, is first rewritten onto AndroidX by src/build/Jetify.java
# (run on the jetifier classpath, the 3rd argument).
set -euo pipefail; BASE=$1; OUT=$2; JETIFIER_CP=${3:-}; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
args=(-S "$BASE/src/main/res" -S "$BASE/src/main/sdk-res"); pkgs=(com.solvitor.sdk)
mkdir -p "$OUT/classes" "$OUT/test-classes"
for scopedir in "$OUT"/aar-files/*/; do scope=$(basename "$scopedir")
  dest="$OUT/classes"; [ "$scope" = test ] && dest="$OUT/test-classes"
  for aar in "$scopedir"*.aar; do [ -e "$aar" ] || continue
    d="$OUT/aars/$scope/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ] || [ "$0" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; src=$aar
      case $(basename "$aar") in album-*) src=$d.aar; java -cp "$JETIFIER_CP" "$BASE/src/build/Jetify.java" "$aar" "$src";; esac
      unzip -q -o "$src" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
      [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      [ -d "$d/res" ] && find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
      [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      touch "$d"
    fi
    [ "$scope" = test ] && continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then [ -n "$pkg" ] && pkgs+=("$pkg"); fi
  done; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
mkdir -p "$BASE/src/main/assets"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${args[@]}" -A "$BASE/src/main/assets" --extra-packages "$extra" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
# BuildConfig, as Android's build would write it (the app is built as its "xl" flavour: package xlyt).
mkdir -p "$OUT/generated-sources/r/com/dravovel/xlyt"
cat > "$OUT/generated-sources/r/com/dravovel/xlyt/BuildConfig.java" <<'JAVA'
package com.dravovel.xlyt;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dravovel.xlyt";
    public static final String BUILDTYPE = "xl";
}
JAVA
