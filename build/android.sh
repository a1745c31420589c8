#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack the AARs it copied into target/aar, their classes into
# target/(test-)classes, and link their resources with the app's into R and target/resources.ap_.
set -euo pipefail
T=target
mkdir -p $T/aar/x $T/classes $T/test-classes $T/flat $T/generated-sources/r
unpack() { # unpack AAR $1 and put its jars' classes into $2
  local d=$T/aar/x/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$2"; done
}
for a in $T/aar/test/*.aar; do unpack "$a" $T/test-classes; done
args=()
for a in $T/aar/main/*.aar; do
  unpack "$a" $T/classes
  n=$(basename "$a" .aar); d=$T/aar/x/$n
  args+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
  if [ -d $d/res ]; then
    # androidx.core's android:lStar is API 31, unknown to Debian's framework-res: declare it locally.
    sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' $d/res/values/values.xml 2>/dev/null || true
    aapt2 compile --dir $d/res -o $T/flat/$n.zip
    args+=(-R $T/flat/$n.zip)
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -R $T/flat/app.zip \
  --auto-add-overlay --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r -o $T/resources.ap_
# Robolectric reads the linked resources from this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.zallavan.MovieWall
PROPS
