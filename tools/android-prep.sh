#!/usr/bin/env bash
# Does the Android steps Maven can't: unpacks the AARs on the class path (their classes go to the output folder),
# links all resources with Debian's aapt (v1) into R classes and app.ap_ for Robolectric, and copies the sources
# named in the build list (folders or files under src/main/java) plus every stand-in under stubs/ into src-selected.
set -euo pipefail
base=$1 out=$2 list=$3 tests=${4:-$1/src/test/java}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
[ -s "$out/framework-attrs.txt" ] || aapt dump resources "$fw" | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's#android:attr/##' | sort -u > "$out/framework-attrs.txt"

asm=$(tr ':' '\n' < "$out/deps-classpath.txt" | grep -E '/org/ow2/asm/asm(-commons)?/' | tr '\n' ':')
# 1. AARs: the newest version of each artifact; classes into the output folder, res fixed for aapt v1.
res_args=() pkgs=()
for f in $(tr ':' '\n' < "$out/deps-classpath.txt" | grep '\.aar$'); do
  name=$(basename "$f" .aar) d="$out/aar/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d/x"; unzip -qo "$f" -d "$d/x"
    if [ -d "$d/x/res" ]; then python3 "$base/tools/aar-res.py" "$d/x/res" "$d/res" "$out/framework-attrs.txt"; fi
    grep -o 'package="[^"]*"' "$d/x/AndroidManifest.xml" | head -1 | cut -d'"' -f2 > "$d/package"
    touch "$d/.done"
  fi
  if [ ! -f "$out/classes/.aar/$name" ]; then
    case "$f" in
      */io/github/scwang90/*|*/com/alibaba/arouter-api/*) java -cp "$asm" "$base/tools/Jetify.java" "$d/x/classes.jar" "$out/classes" ;;
      *) for j in "$d"/x/classes.jar "$d"/x/libs/*.jar; do if [ -f "$j" ]; then unzip -qqo "$j" -d "$out/classes" || true; fi; done ;;
    esac
    rm -f "$out/classes/module-info.class" "$out/classes/META-INF/MANIFEST.MF"
    mkdir -p "$out/classes/.aar"; touch "$out/classes/.aar/$name"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  pkgs+=("$(cat "$d/package")")
done

# 2. Sources: the build list, then the stand-ins.
rm -rf "$out/src-selected"; mkdir -p "$out/src-selected"
(cd "$base/src/main/java" && { grep -vE '^\s*(#|$)' "$list" || true; } | while read -r p; do
  [ -e "$p" ] || { echo "build list: no such path: $p" >&2; exit 1; }
  cp -r --parents "$p" "$out/src-selected/"
done)
for s in "$base"/stubs/*/; do
  [ -z "${STUBS_ONLY:-}" ] || [[ " $STUBS_ONLY " == *" $(basename "$s") "* ]] || continue
  [ -d "$s" ] && cp -r "$s". "$out/src-selected/"
done

# 3. Resources: the app's own first (highest priority), R for every own package that uses one and every AAR package.
own=$(grep -vE '^\s*(#|$)' "$base/tools/r-packages.txt" | tr '\n' ':')
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | tr '\n' ':')
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
app_res=(); [ -d "$base/src/main/res" ] && app_res=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && app_res+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" -I "$fw" -J "$out/generated-sources/r" \
  --extra-packages "${own}${extra%:}" -F "$out/app.ap_"
# framework attributes newer than framework-res go back into the styleables (tools/r-fix.py)
[ -s "$out/framework-attr-ids.txt" ] || javap -constants -cp "$(tr ':' '\n' < "$out/deps-classpath.txt" | grep android-all)" 'android.R$attr' > "$out/framework-attr-ids.txt"
cat "$out"/aar/*/dropped-attrs.txt 2>/dev/null | sort -u > "$out/dropped-attrs.txt"
python3 "$base/tools/r-fix.py" "$out/generated-sources/r" "$out/dropped-attrs.txt" "$out/framework-attr-ids.txt"
python3 "$base/tools/r-trim.py" "$out/generated-sources/r" "$out/aar" "$out/src-selected:$tests" dragon.compass.android ${own//:/ }
# the tree's own fixed-id R classes stay the only R of their packages
for f in $(cd "$base/src/main/java" && find . -name R.java); do rm -f "$out/generated-sources/r/$f"; done
