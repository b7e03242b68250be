#!/usr/bin/env bash
# Called by maven-antrun-plugin (generate-sources) in the app module.
# Debian's aapt (v1, Android 10) compiles the app res + every unpacked AAR's res against
# framework-res.apk (API 29). Output: R.java for the app package and for every AAR package
# (--extra-packages) in <build>/generated-sources/aapt, and the resource apk <build>/resources.ap_
# that Robolectric loads (android_resource_apk in test_config.properties).
# usage: aapt.sh <app basedir> <app build dir> <unpacked AAR root> [<extra packages, a:b:c>]
set -euo pipefail
BASE="$1"; OUT="$2"; AARS="$3"; MORE="${4:-}"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
resargs=(-S "$BASE/src/main/res")       # first -S wins: app res overrides library res
[ -d "$BASE/src/main/assets" ] && resargs+=(-A "$BASE/src/main/assets")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    resargs+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
[ -n "$MORE" ] && pkgs+=(${MORE//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${resargs[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
