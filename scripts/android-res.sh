#!/usr/bin/env bash
# Android resource/AAR preparation for a plain Maven build (no Android SDK, no Gradle).
# Called by maven-antrun-plugin in generate-sources:
#   android-res.sh <basedir> <build dir> <app package> <extra packages, ':'-separated or empty>
# Inputs : <build>/android/aars/*.aar       (compile+runtime AARs, copied by maven-dependency-plugin)
#          <build>/android/test-aars/*.aar  (all AARs incl. test scope)
#          <basedir>/src/main/{AndroidManifest.xml,res,assets}
# Outputs: AAR classes.jar (+ libs/*.jar) unpacked into <build>/classes (test-only AARs: <build>/test-classes)
#          R.java for the app package, the extra packages and every AAR package -> <build>/android/gen
#          <build>/android/resources.ap_  (binary resources apk for Robolectric)
#          <build>/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$1; BUILD=$2; APP_PKG=$3; EXTRA_PKGS=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

OUT=$BUILD/android
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
rm -rf "$OUT/assets"
mkdir -p "$OUT/exploded" "$OUT/gen" "$OUT/assets" "$BUILD/classes" "$BUILD/test-classes/com/android/tools"

# aapt v1 rejects some aapt2-era syntax found in AAR res/: rewrite it in place.
fix_res() {
  # <id name="x"/> -> <item type="id" name="x"/>;  format= on android: attrs inside declare-styleable
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # forward references to ids declared later in a layout: "@id/x" -> "@+id/x"
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

explode() { # <aar> <dir for classes>
  local aar=$1 classes=$2 d
  d=$OUT/exploded/$(basename "$aar" .aar)
  if [ -f "$d/.done" ] && [ ! "$aar" -nt "$d/.done" ]; then return; fi
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -d "$d/res" ] && fix_res "$d/res"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$classes"
  done
  touch "$d/.done"
}

RES_ARGS=(); PKGS=$EXTRA_PKGS
for aar in "$OUT"/aars/*.aar; do
  [ -e "$aar" ] || continue
  explode "$aar" "$BUILD/classes"
  d=$OUT/exploded/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
  # an R class is only needed for libraries that have resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS=${PKGS:+$PKGS:}$p
  fi
done
for aar in "$OUT"/test-aars/*.aar; do   # test-scope AARs (e.g. androidx.test:monitor): classes only
  [ -e "$aar" ] || continue
  [ -e "$OUT/aars/$(basename "$aar")" ] || explode "$aar" "$BUILD/test-classes"
done
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"

APK=$OUT/resources.ap_
INPUTS=("$MANIFEST" "$OUT/exploded")
for d in "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets"; do [ -d "$d" ] && INPUTS+=("$d"); done
if [ -f "$APK" ] && [ -z "$(find "${INPUTS[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-res: resources up to date"
else
  rm -rf "$OUT/gen"; mkdir -p "$OUT/gen"
  APP_RES=(); [ -d "$BASEDIR/src/main/res" ] && APP_RES=(-S "$BASEDIR/src/main/res")
  set -x
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${APP_RES[@]}" "${RES_ARGS[@]}" -A "$OUT/assets" \
    -I "$FRAMEWORK_RES" -J "$OUT/gen" ${PKGS:+--extra-packages "$PKGS"} -F "$APK.tmp"
  { set +x; } 2>/dev/null
  mv "$APK.tmp" "$APK"
  # drop the javadoc aapt writes for every styleable (49 MB -> 8 MB of R.java, much faster javac)
  find "$OUT/gen" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
fi

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
PROPS
