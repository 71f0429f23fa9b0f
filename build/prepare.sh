#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): links the files that build.list names into
# target/build-src, puts the AARs' classes into target/classes, and has Debian's aapt make the
# R classes and the resource APK that Robolectric loads from src/main/res and the AARs' res.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$top/target}
list=${2:-$top/build.list}
fw=/usr/share/android-framework-res/framework-res.apk

# 1. The build list: one path a line (a file or a folder under src/main/java), # for comments.
rm -rf "$t/build-src" "$t/kaptStubs" "$t/generated-sources/kapt" "$t/kotlin-classes"; mkdir -p "$t/build-src"
{ grep -v '^\s*\(#\|$\)' "$list" || true; } | sed 's/\s*#.*//' | while read -r p; do
  [ -e "$top/src/main/java/$p" ] || { echo "build.list: no such path: $p" >&2; exit 1; }
  (cd "$top/src/main/java" && find "$p" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "$t/build-src/$(dirname "$f")"
    ln -sf "$top/src/main/java/$f" "$t/build-src/$f"
  done
done

# 2. The AARs (copied by maven-dependency-plugin into target/aar-files): classes, res and packages.
mkdir -p "$t/aar-classes" "$t/aar-res" "$t/aars"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$t/aars/$n" ] || unzip -qo "$f" -d "$t/aars/$n"
done
pkgs=(); resdirs=()
for a in "$t"/aars/*/; do
  n=$(basename "$a"); [ -f "$a/AndroidManifest.xml" ] || continue
  if [ ! -f "$t/aar-classes/.$n.done" ]; then
    for j in "$a"/classes.jar "$a"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$t/aar-classes"; fi
    done
    touch "$t/aar-classes/.$n.done"
  fi
  if [ ! -f "$t/aar-res/$n.done" ]; then
    rm -rf "$t/aar-res/$n"
    if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
      # aapt knows the framework of API 29: resources for newer versions and the newer
      # attribute android:lStar are left out of this copy of the library's res.
      cp -r "$a/res" "$t/aar-res/$n"
      find "$t/aar-res/$n" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?' -exec rm -rf {} +
      find "$t/aar-res/$n" -type f -exec sed -i '/android:lStar/d' {} +
      python3 "$top/build/fix_res.py" "$t/aar-res/$n"
    fi
    touch "$t/aar-res/$n.done"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  if [ -d "$t/aar-res/$n" ]; then resdirs+=(-S "$t/aar-res/$n"); fi
  [ -n "$p" ] && pkgs+=("$p")
done

# 3. aapt: R.java for the app and every library package, and the resource APK.
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${resdirs[@]}" \
  -I "$fw" -J "$t/generated-sources/r" --extra-packages "$extra" \
  $( [ -d "$top/src/main/assets" ] && echo -A "$top/src/main/assets" ) -F "$t/resources.ap_"

# R.java is large (every library package gets all ids): its comments are dropped and it is compiled
# here, only when it changed, so that Kotlin and kapt read classes instead of 200 MB of source.
find "$t/generated-sources/r" -name R.java -exec python3 "$top/build/fix_r.py" {} +
find "$t/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +
sum=$(find "$t/generated-sources/r" -name R.java | sort | xargs cat | md5sum | cut -d' ' -f1)
if [ "$(cat "$t/r-classes/.sum" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$t/r-classes"; mkdir -p "$t/r-classes"
  javac -J-Xmx2g -nowarn -encoding UTF-8 -d "$t/r-classes" $(find "$t/generated-sources/r" -name R.java)
  echo "$sum" > "$t/r-classes/.sum"
fi

# target/classes starts from the AARs' classes and R, so no class of an earlier build stays there.
rm -rf "$t/classes"; mkdir -p "$t/classes"
cp -al "$t/aar-classes/." "$t/classes/"; cp -al "$t/r-classes/." "$t/classes/"
rm -f "$t/classes"/.*.done "$t/classes/.sum"

# 4. What Robolectric reads to find the manifest and the resource APK.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_resources=$top/src/main/res
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=it.prima
PROPS
