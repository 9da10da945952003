#!/usr/bin/env bash
# Android resource step of the Maven build (phase generate-sources), run from the project's base directory.
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}
#  2. puts their classes on the class path: main AARs into target/classes, test AARs into target/test-classes
#  3. runs aapt (v1, Debian) over src/main/res plus every AAR's res:
#     R.java for the app package, the extra packages and every library package -> target/generated-sources/r
#     resource APK for Robolectric -> target/android/resources.ap_
#  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric
set -euo pipefail

TARGET=${1:-target}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
# API 29 framework resources from Debian's android-framework-res
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# R classes of these packages are referenced in the code, besides the manifest's package: same ids
APP_EXTRA_PACKAGES=${APP_EXTRA_PACKAGES:-com.jt.calendar:com.jt.bestweather.h5:com.qq.e:com.dhcw.sdk:com.umeng}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

X=$TARGET/aar-unpacked
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
rm -rf "$X" "$GEN" "$OUT"
mkdir -p "$X" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

unpack_classes() { # <unpacked aar dir> <classes dir>
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  return 0
}

S_ARGS=()
PKGS=()
for aar in "$TARGET"/aar/main/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ]; then
    # AAR res is written for aapt2; three things aapt (v1) rejects:
    #  <id name="x"/>                       -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> -> <attr name="android:x"/> (framework attr redeclared with a format)
    #  <attr name="android:lStar"/>         -> a local float attr "android_lStar" (API 31, not in the API 29 framework);
    #                                          keeps the field R.styleable.ColorStateListItem_android_lStar that androidx.core reads
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    # aapt (v1) wants an id declared before a layout refers to it as @id/x: declare it there (@+id/x)
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
  # a library whose R.txt is not empty uses an R class of its own package
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$TARGET"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=$X/test/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$TARGET/test-classes"
done

EXTRA=$APP_EXTRA_PACKAGES
for p in "${PKGS[@]}"; do EXTRA=$EXTRA:$p; done

# app res first: it overrides library res of the same name
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" "${S_ARGS[@]}" \
  $([ -d src/main/assets ] && echo "-A src/main/assets") \
  -J "$GEN" \
  --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

cp "$MANIFEST" "$OUT/AndroidManifest.xml"
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $(find "$GEN" -name R.java | wc -l) R classes, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"
