#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX/Material AARs that
# dependency:copy-dependencies left in target/aars, puts their classes into target/classes, and
# links every res/ with the app's own through Debian's aapt2 into target/resources.ap_.
# R sources are generated for the library packages; the app's and androidx.recyclerview's R.java
# are committed sources, so aapt2's copies of those two are deleted.
set -euo pipefail
cd "$(dirname "$0")"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
out=target
rm -rf "$out/aar" "$out/flat" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/flat" "$out/classes" "$out/generated-sources/r"

overlays=()
packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$aapt2" compile --dir "$dir/res" -o "$out/flat/$name.zip"
    overlays+=(-R "$out/flat/$name.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ "$pkg" = androidx.recyclerview ] || packages+=("$pkg")
  fi
done

"$aapt2" compile --dir src/main/res -o "$out/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
"$aapt2" link -o "$out/resources.ap_" -I "$framework" \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --min-sdk-version 24 --target-sdk-version 34 -A src/main/assets \
  --java "$out/generated-sources/r" --extra-packages "$extra" \
  "${overlays[@]}" -R "$out/flat/app.zip"
rm -f "$out/generated-sources/r/cn/zalnetia/android/suji/R.java"
