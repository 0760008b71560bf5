#!/usr/bin/env bash
# Android resource step, run by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <build dir> <package> <minSdk> <targetSdk>
#  1. unpack every AAR listed (in pom order) in <build dir>/aar-list.txt into <build dir>/android/aar/NNN-name/
#     and extract its classes.jar (+ libs/*.jar) into <build dir>/classes (seen by kapt, kotlinc, javac, surefire)
#  2. rewrite the AAPT2-only constructs in library values that aapt v1 rejects
#  3. stage the app's res; aapt v1 has no "navigation" type: res/navigation*/ -> res/xml*/, @navigation/ -> @xml/
#  4. pre-declare every @+id/ (app + libraries) so forward @id/ references compile under aapt v1
#  5. processed manifest: ${applicationId} replaced, package attribute added when missing
#  6. aapt package -> android/resources.ap_ (for Robolectric), the app's R.java and R.txt
#  7. R.java for each library package from that library's R.txt, values from the app's R.txt (as AGP does)
#  8. R.navigation.<graph> added back to the app's R (same ids as R.xml.<graph>)
set -euo pipefail
BASEDIR=$1; TARGET=$2; PKG=$3; MINSDK=$4; TARGETSDK=$5
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt not found: run src/build/setup-android-tools.sh" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run src/build/setup-android-tools.sh" >&2; exit 1; }
unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }

OUT=$TARGET/android
GEN=$TARGET/generated-sources/r
rm -rf "$OUT" "$GEN"
mkdir -p "$OUT/aar" "$OUT/ids/values" "$TARGET/classes" "$GEN"

# 1. unpack; the -S order (= pom order, dependents first) is aapt's priority order
RES_ARGS=(); LIBS=(); i=0
for aar in $(tr ':' '\n' < "$TARGET/aar-list.txt"); do
  [ -n "$aar" ] || continue
  i=$((i+1)); d=$OUT/aar/$(printf '%03d' $i)-$(basename "$aar" .aar)
  unz "$aar" "$d"
  if [ -f "$d/classes.jar" ]; then unz "$d/classes.jar" "$TARGET/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" "$TARGET/classes"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # only libraries with symbols need an R class
    # first match only: AGP 8 manifests also carry a commented-out package="..." line
    p=$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ]; then LIBS+=("$p:$d/R.txt"); fi
  fi
done

# 2. <id name="x"/> -> <item type="id" name="x"/>; no format= on redeclared android: attrs
find "$OUT/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

# 3. staged app res, navigation graphs moved to xml
APPRES=$OUT/app-res
cp -r "$BASEDIR/src/main/res" "$APPRES"
NAVS=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#"$APPRES"/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    if [ -e "$xd/$(basename "$f")" ]; then echo "res/xml already has $(basename "$f")" >&2; exit 1; fi
    NAVS+=("$(basename "$f" .xml)"); mv "$f" "$xd/"
  done
  rmdir "$nd"
done
if [ ${#NAVS[@]} -gt 0 ]; then grep -rlZ '@navigation/' "$APPRES" | xargs -0 -r sed -i 's#@navigation/#@xml/#g'; fi

# 4. every @+id/ declared up front
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$APPRES" "$OUT/aar" --include='*.xml' | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$OUT/ids/values/ids.xml"

# 5. manifest
sed -e "s#\${applicationId}#$PKG#g" "$BASEDIR/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
grep -q '<manifest[^>]*package=' "$OUT/AndroidManifest.xml" || sed -i "s#<manifest #<manifest package=\"$PKG\" #" "$OUT/AndroidManifest.xml"

# 6. aapt (the command is kept in android/aapt-command.txt)
ASSETS=(); if [ -d "$BASEDIR/src/main/assets" ]; then ASSETS=(-A "$BASEDIR/src/main/assets"); fi
CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors --no-crunch
  --min-sdk-version "$MINSDK" --target-sdk-version "$TARGETSDK"
  -M "$OUT/AndroidManifest.xml"
  -S "$APPRES" -S "$OUT/ids" "${RES_ARGS[@]}" "${ASSETS[@]}"
  -I "$FRAMEWORK_RES"
  --output-text-symbols "$OUT"
  -J "$GEN" -F "$OUT/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${CMD[@]}"
# aapt's javadoc makes the app's R.java ~2.5 MB; drop it
perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' "$GEN/${PKG//.//}/R.java"

# 7. library R classes
for e in "${LIBS[@]}"; do
  p=${e%%:*}; [ "$p" = "$PKG" ] && continue
  dir=$GEN/${p//.//}; mkdir -p "$dir"
  [ -f "$dir/R.java" ] && continue   # two AARs with one package: the first wins
  [ -f "$BASEDIR/src/main/java/${p//.//}/R.java" ] && continue   # the sources hold this R already
  awk -v pkg="$p" -f "$BASEDIR/src/build/library-r.awk" "$OUT/R.txt" "${e#*:}" > "$dir/R.java"
done

# 8. R.navigation.<graph>
if [ ${#NAVS[@]} -gt 0 ]; then
  R=$GEN/${PKG//.//}/R.java
  body=""
  for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do
    v=$(awk -v n="$n" '$1 == "int" && $2 == "xml" && $3 == n { print $4 }' "$OUT/R.txt")
    body="$body        public static final int $n = $v;\n"
  done
  sed -i '$ d' "$R"   # the closing brace of class R
  printf '    public static final class navigation {\n%b    }\n}\n' "$body" >> "$R"
fi
