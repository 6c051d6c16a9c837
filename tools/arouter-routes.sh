#!/usr/bin/env bash
# ARouter's route table (com.alibaba.android.arouter.routes.*), which the Android build makes with kapt: the real
# arouter-compiler, jetified as that build runs it (it looks up the support library's Fragment by name), processes the
# compiled classes that carry @Route, by name (kapt over the whole tree gives the same output but takes minutes);
# javac then compiles the generated sources into the output folder.
set -euo pipefail
base=$1 out=$2 d=$2/arouter
asm=$(tr ':' '\n' < "$out/deps-classpath.txt" | grep -E '/org/ow2/asm/asm(-commons)?/' | tr '\n' ':')
if [ ! -f "$d/compiler/.done" ]; then
  java -cp "$asm" "$base/tools/Jetify.java" "$d"/arouter-compiler-*.jar "$d/compiler"
  unzip -qo "$d"/arouter-compiler-*.jar 'META-INF/services/*' -d "$d/compiler"
  touch "$d/compiler/.done"
fi
# the class declared after each @Route in the build's sources
names=$(cd "$out/src-selected" && grep -rl --include='*.kt' --include='*.java' '@Route(' . | while read -r f; do
  awk '/^package /{p=$2; sub(/;$/,"",p)} /@Route\(/{r=1}
       r && match($0,/(class|object) [A-Za-z0-9_]+/){s=substr($0,RSTART,RLENGTH); sub(/^[a-z]+ /,"",s); print p"."s; r=0}' "$f"
done)
cp="$out/classes:$(cat "$out/deps-classpath.txt")"
procpath="$d/compiler:$(ls "$d"/*.jar | grep -v '/arouter-compiler-' | tr '\n' ':')"
rm -rf "$d/gen"; mkdir -p "$d/gen"
javac -nowarn -proc:only -implicit:none -processorpath "$procpath" -AAROUTER_MODULE_NAME=app -cp "$cp" -s "$d/gen" $names
javac -nowarn -encoding UTF-8 -cp "$cp" -d "$out/classes" $(find "$d/gen" -name '*.java')
