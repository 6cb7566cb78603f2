#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class path, and builds the resources with aapt2 into the R classes
# (app, stubs and every library package) and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/generated-sources/r $T/classes $T/test-classes
packages=()
libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in
    monitor-*|espresso-*|junit-*|core-1.*-test*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
    libs+=(-R "$T/flat/$name.zip")
  fi
done
own=()
for res in stubs/res src/main/res; do
  if [ -d "$res" ]; then
    aapt2 compile --dir "$res" -o "$T/flat/$(echo "$res" | tr / _).zip"
    own+=(-R "$T/flat/$(echo "$res" | tr / _).zip")
  fi
done
# R classes for the packages of the replacements in stubs/ that look up resources
stubs=$(cat stubs/res/packages.txt 2>/dev/null || true)
extra=$(printf '%s\n' com.zenderio.baby $stubs "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -o $T/resources.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29 \
  --java $T/generated-sources/r --extra-packages "$extra" "${libs[@]}" "${own[@]}"
