#!/usr/bin/env bash
# Build step called by pom.xml (generate-sources):
#  1. target/build-src: the sources of src/main/java less those named in out-of-build.txt;
#  2. the AARs that maven copied to target/aars: classes.jar into target/classes, res/ rewritten for
#     Debian's (Android 10) aapt;
#  3. aapt: R.java for com.mobile.cloudgames, every package whose code imports an R and every AAR's
#     package, and the packaged resources that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/build-src
cp -rs "$PWD/src/main/java" $T/build-src
sed -e '/^\s*#/d' -e '/^\s*$/d' -e "s|^|$T/build-src/|" out-of-build.txt | xargs -r rm -f

rm -rf $T/classes   # no class of a file that has since gone back on the list outlives it
mkdir -p $T/classes $T/aar-res
res_args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -n "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# Packages whose code imports an R, besides the application's own.
while read -r p; do packages+=("$p"); done < <(
  { grep -RhoE '^import [a-zA-Z0-9_.]+\.R;?\s*$' $T/build-src stubs 2>/dev/null |
      sed -E 's/^import ([a-zA-Z0-9_.]+)\.R;?\s*$/\1/'
    # and the packages whose files name their own package's R without importing it
    grep -RLE '^import [a-zA-Z0-9_.]+\.R;?\s*$' $T/build-src | xargs -r grep -lE '\bR\.(layout|id|string|color|drawable|mipmap|style|styleable|dimen|anim|array|attr)\.' |
      xargs -r sed -nE 's/^package ([a-zA-Z0-9_.]+);?\s*$/\1/p'; } | sort -u)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.mobile.cloudgames' | sort -u | paste -sd: -)

gen=$T/generated-sources/r
rm -rf $gen && mkdir -p $gen
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $gen -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I $FRAMEWORK --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.mobile.cloudgames
EOF
