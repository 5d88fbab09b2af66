#!/bin/bash
# Compiles the app's resources with Debian's aapt against the libraries' resources.
# Usage: android-res.sh <basedir> <target dir>
# Expects target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar).
set -euo pipefail
B=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.lanrabex.EnglishtoBangalidictionary
# 0. unzip each AAR into target/aars/<name>
rm -rf $T/aars; mkdir -p $T/aars
for a in $T/aar-files/*.aar; do n=$(basename $a .aar); mkdir -p $T/aars/$n; unzip -q -o $a -d $T/aars/$n; done
# 1. library classes -> target/classes (javac and surefire see them)
mkdir -p $T/classes
for j in $T/aars/*/classes.jar; do unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
# 1b. test-only AARs (androidx.test:monitor pulled by Robolectric): classes only, into target/test-classes
mkdir -p $T/test-classes
for a in $T/aar-test-files/*.aar; do
  [ -e $T/aar-files/$(basename $a) ] && continue
  tmp=$(mktemp -d); unzip -q -o $a classes.jar -d $tmp 2>/dev/null && unzip -q -o $tmp/classes.jar -d $T/test-classes -x 'META-INF/*'; rm -rf $tmp
done
# 2. aapt1 compatibility fixes on the unpacked AAR resources (aapt2-era syntax)
find $T/aars -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's|<id name=|<item type="id" name=|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen">\2</item>|g'
find $T/aars -path '*/res/*' -name '*.xml' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i -E 's|"@id/|"@+id/|g'
find $T/aars -mindepth 3 -maxdepth 3 -type d -regextype posix-extended -regex '.*/res/[^/]*-v3[0-9]' -print0 | xargs -0 -r rm -rf
# 3. aapt
RES=(); PKGS=()
for d in $T/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ] || continue
  RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${RES[@]}" \
  -A $B/src/main/assets -I $FW -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$EXTRA"
# the project ships its own R.java for these packages (ids pinned by res/values/public.xml)
rm -f $T/generated-sources/r/com/lanrabex/EnglishtoBangalidictionary/R.java $T/generated-sources/r/androidx/cardview/R.java
# 4. Robolectric test config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
P
