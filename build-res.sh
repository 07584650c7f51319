#!/bin/sh
# R classes + resources.ap_ with aapt v1; AAR classes into target/classes.
# Input: target/aar/*.aar (copied there by maven-dependency-plugin:copy-dependencies)
set -e
T=target; FW=/usr/share/android-framework-res/framework-res.apk
PKGS=""; RES=""
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d
  unzip -qo $f 'classes.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  # R class only for AARs that use one (non-empty R.txt); package from the AAR manifest
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  [ -d $d/res ] || continue
  RES="$RES -S $d/res"
  # aapt v1 vs aapt2-era sources: <id name=..>, format on android: attrs, android:lStar (API 31 > framework-res 29)
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e '/name="android:/s/ format="[^"]*"//' \
    -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' {} +
done
mkdir -p $T/r-src
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res $RES --extra-packages ${PKGS#:} -J $T/r-src -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.im.sdk
P
