#!/bin/sh
# Run by the pom: unpacks the AARs in target/aar, puts their classes on the class path and links
# all resources into R classes and the package that Robolectric loads.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes generated-sources/r test-classes/com/android/tools
res= pkgs=
for a in aar/*.aar; do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
app=$(cd .. && pwd)/src/main
aapt package -f -m --auto-add-overlay -J generated-sources/r -M "$app/AndroidManifest.xml" -S "$app/res" $res \
  -I "$(dpkg -L android-framework-res | grep framework-res.apk)" --extra-packages "${pkgs#:}" -F resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.ap_" "$app/AndroidManifest.xml" \
  > test-classes/com/android/tools/test_config.properties
