#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (run by exec-maven-plugin in generate-sources).
#
# Input : target/aars.txt   (':'-separated AAR paths, from maven-dependency-plugin:build-classpath, includeTypes=aar)
#         src/main/AndroidManifest.xml, src/main/res, [src/main/assets]
# Output: target/generated-sources/aapt/**/R.java   (app package + every library package with res)
#         target/aapt/resources.ap_                  (compiled resources, loaded by Robolectric)
#         target/classes/**                          (classes.jar + libs/*.jar of every AAR)
#         target/test-classes/com/android/tools/test_config.properties
#
# Needs: bash, unzip, Debian's `aapt` (v10) and `android-framework-res` packages.
set -euo pipefail

# Args: BASEDIR TARGET_DIR [NAMESPACE MIN_SDK TARGET_SDK] (the last three are used only when the
# manifest lacks package= / <uses-sdk>, as AGP-era manifests do: aapt1 and Robolectric need them).
BASEDIR=${1:-$(pwd)}
cd "$BASEDIR"
TARGET=$(mkdir -p "${2:-target}" && cd "${2:-target}" && pwd)
AAR_LIST=$TARGET/aars.txt
WORK=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
APP_ASSETS=src/main/assets
NAMESPACE=${3:-}
MIN_SDK=${4:-21}
TARGET_SDK=${5:-35}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APK=$WORK/resources.ap_
STAMP=$WORK/.done

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# Up to date? (nothing in the inputs is newer than the last successful run)
if [ -f "$STAMP" ] && [ -f "$CLASSES/.aar-classes" ] && [ -f "$TEST_CLASSES/com/android/tools/test_config.properties" ] && [ -z "$(find "$MANIFEST" "$APP_RES" $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS") "$AAR_LIST" "$0" -newer "$STAMP" -print -quit)" ]; then
  echo "android-res.sh: up to date"
  exit 0
fi

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/aar" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

res_args=()
aar_assets=()
packages=()
shopt -s nullglob
IFS=: read -r -a aars < "$AAR_LIST" || true
i=0
for aar in "${aars[@]}"; do
  i=$((i + 1))
  dir=$WORK/aar/$i-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  # library classes -> target/classes (on the compile and test class path, META-INF/*.kotlin_module included)
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    unzip -qqo "$jar" -d "$CLASSES"
  done
  # library assets (e.g. libphonenumber's metadata) go into the apk beside the app's
  [ -d "$dir/assets" ] && aar_assets+=(-A "$dir/assets")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ "$aar" != */com/android/support/* ]]; then
    # aapt1 does not know two aapt2 shorthands that AAR values.xml files use:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> (re-declaring a framework attr's format) -> <attr name="android:x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name=("[^"]*")( */>|></id>)#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# aapt1 resolves @id/x only if x is already known; aapt2 (and AGP's merger) pre-declare every @+id.
mkdir -p "$WORK/ids/res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$APP_RES" "$WORK/aar" --include='*.xml' | sort -u \
    | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$WORK/ids/res/values/ids.xml"

# Manifest handed to aapt and Robolectric: the app's own, plus package= and <uses-sdk> if missing
# (without <uses-sdk> Robolectric runs the app with targetSdkVersion 24, minSdkVersion 0).
app_pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
USED_MANIFEST=$BASEDIR/$MANIFEST
if [ -z "$app_pkg" ] || ! grep -q '<uses-sdk' "$MANIFEST"; then
  USED_MANIFEST=$WORK/AndroidManifest.xml
  cp "$MANIFEST" "$USED_MANIFEST"
  if [ -z "$app_pkg" ]; then
    [ -n "$NAMESPACE" ] || { echo "android-res.sh: $MANIFEST has no package= and no namespace was given" >&2; exit 1; }
    app_pkg=$NAMESPACE
    sed -i -E "0,/<manifest\b/s//<manifest package=\"$app_pkg\"/" "$USED_MANIFEST"
  fi
  if ! grep -q '<uses-sdk' "$USED_MANIFEST"; then
    sed -i -E "0,/<application\b/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" "$USED_MANIFEST"
  fi
fi

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
asset_args+=("${aar_assets[@]}")

# The leftmost -S that defines a resource wins: app first, then the AARs in Maven's order (a library
# before the ones it builds on). --auto-add-overlay lets the later dirs add what only they define.
aapt package -f -m --auto-add-overlay \
  -M "$USED_MANIFEST" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" -S "$WORK/ids/res" \
  "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$APK"

cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$USED_MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
EOF

touch "$CLASSES/.aar-classes" "$STAMP"
echo "android-res.sh: R.java for $app_pkg + ${#packages[@]} library packages, ${#aars[@]} AARs unpacked"
