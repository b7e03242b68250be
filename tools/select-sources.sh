#!/usr/bin/env bash
# Called by maven-antrun-plugin (generate-sources) in the app module.
# Copies the app's sources (src/main/java) and the stand-ins (../stubs) into one source root,
# <build>/selected-src, leaving out every file named in excluded-sources.txt (one path a line,
# relative to src/main/java; '#' starts a comment). kotlinc and javac compile that root.
# usage: select-sources.sh <app basedir> <app build dir>
set -euo pipefail
BASE="$1"; OUT="$2/selected-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/../stubs" ] && cp -r "$BASE/../stubs/." "$OUT/"
rm -f "$OUT/README.md"
LIST="$BASE/excluded-sources.txt"
[ -f "$LIST" ] || exit 0
n=0
while IFS= read -r line; do
  line="${line%%#*}"; line="${line//[[:space:]]/}"
  [ -z "$line" ] && continue
  rm -f "$OUT/$line"; n=$((n+1))
done < "$LIST"
echo "selected sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files, $n excluded"
