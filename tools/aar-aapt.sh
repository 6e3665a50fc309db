#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (classes onto the class path, resources for aapt),
# then runs Debian's aapt to write R.java and the resource package for Robolectric.
# Args: build dir, app package, extra R packages (':'-joined).
set -euo pipefail
T=$1; APP=$2; EXTRA=$3
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/compat-res/values"
[ -f "$T/fw-attrs.txt" ] || aapt dump resources "$FW" | grep -o 'spec resource 0x0101[0-9a-f]* android:attr/[A-Za-z_]*' | sed 's|.*attr/||' | sort -u >"$T/fw-attrs.txt"
unpack() { # $1 = aar, $2 = classes dir
  local d="$T/aar/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
    rm -f "$2/module-info.class"
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' | while read -r f; do
        sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g; s|(<attr name="android:[A-Za-z_]+")\s+format="[^"]*"|\1|g; s|<attr format="[^"]*" (name="android:[A-Za-z_]+")|<attr \1|g' "$f"
        for a in $(grep -o 'name="android:[A-Za-z_]*"' "$f" | sed 's/name="android:\(.*\)"/\1/' | sort -u); do
          grep -qx "$a" "$T/fw-attrs.txt" || { sed -i "s/name=\"android:$a\"/name=\"android_$a\"/g" "$f"; echo "$a" >>"$T/renamed-attrs.txt"; }
        done
      done
    fi
  fi
  echo "$d"
}
RES=(); PKGS=()
IFS=: read -ra MAIN <<<"$(cat "$T/aar-main.txt")"
IFS=: read -ra TEST <<<"$(cat "$T/aar-test.txt")"
for a in "${MAIN[@]}"; do
  [ -n "$a" ] || continue
  d=$(unpack "$a" "$T/classes")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for a in "${TEST[@]}"; do
  [ -n "$a" ] && [[ " ${MAIN[*]} " != *" $a "* ]] && unpack "$a" "$T/test-classes" >/dev/null
done
{ echo '<resources>'; sort -u "$T/renamed-attrs.txt" 2>/dev/null | sed 's|.*|<attr name="android_&"/>|'; echo '</resources>'; } >"$T/compat-res/values/attrs.xml"
ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
PK=$(IFS=:; echo "${PKGS[*]}:$EXTRA")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" -S "$T/compat-res" "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PK" -F "$T/resources.ap_" "${ASSETS[@]}"
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e 's|/\*.*?\*/||gs' {} +
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$ROOT/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP" >"$T/test-classes/com/android/tools/test_config.properties"
