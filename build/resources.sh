#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res/ to aapt) and runs Debian's aapt:
# R.java for every package whose R is read, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
res_args=()
pkgs="com.pelbenor.syzs.auth:com.pelbenor.syzs.company.mine:com.pelbenor.project_base:com.pelbenor.base:com.pelbenor.agent"
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$t/classes" 2>/dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
# AARs that only the tests use (Robolectric's androidx.test parts): classes only, into target/test-classes.
mkdir -p "$t/test-classes"
for aar in "$t"/test-aars/*.aar; do
  [ -f "$t/aars/$(basename "$aar")" ] && continue
  unzip -q -o "$aar" classes.jar -d "$t/aar/test-$(basename "$aar" .aar)"
  unzip -qq -o "$t/aar/test-$(basename "$aar" .aar)/classes.jar" -x 'META-INF/*' -d "$t/test-classes" 2>/dev/null
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
