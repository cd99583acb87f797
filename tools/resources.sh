#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AAR libraries' classes on the class path,
# links their res/ with the app's res/ through Debian's aapt2 into target/app.apk, writes the R
# classes (the app's and each library's package) and tells Robolectric where the APK is.
# Arguments: AAPT2 FRAMEWORK_RES
set -euo pipefail
AAPT2=${1:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

packages=()
overlays=()
for aar in "$T"/aar-all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # AARs that only the tests use go on the test class path.
  dest="$T/classes"
  [ -f "$T/aar-main/$name.aar" ] || dest="$T/test-classes"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
  if [ -d "$dir/libs" ]; then
    for jar in "$dir"/libs/*.jar; do unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$T/flat/$name.zip"
    overlays+=(-R "$T/flat/$name.zip")
  fi
done

"$AAPT2" compile --dir src/main/res -o "$T/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
"$AAPT2" link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --package-id 0x7e --allow-reserved-package-id --stable-ids src/main/stable-ids.txt \
  --auto-add-overlay "${overlays[@]}" -R "$T/flat/app.zip" \
  --extra-packages "$extra" --java "$T/generated-sources/r" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -o "$T/app.apk"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dralalio.launcher
EOF
