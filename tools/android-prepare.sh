#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources):
#  1. links the first commit's sources that are in the build into target/sources (R$*.java and the
#     files named in the pom's build.excluded stay out: the generated R is the one copy built);
#  2. unpacks the AARs that copy-dependencies left in target/aar-files/{main,test}, patches their res/
#     for aapt v1 and puts their classes on the class paths (target/classes, target/test-classes);
#  3. runs aapt v1 over the app's res/ and every library's res/, writing target/android/resources.ap_
#     and R.java for the app package, EXTRA_PACKAGES and each library package whose code uses its R;
#  4. writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=${APP_PACKAGE:-cn.com.quamerel.superfleet.driver}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-com.base}

# 1. sources
rm -rf "$T/sources"; mkdir -p "$T/sources"
excluded=$(echo "${EXCLUDED:-}" | tr ' ,' '\n\n' | sed '/^$/d' | sort -u)
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R$*.java' | sed 's|^\./||') | sort |
  comm -23 - <(echo "$excluded") | while read -r f; do
    mkdir -p "$T/sources/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$T/sources/$f"
  done

# 2. AARs
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/android"
lib_res=(); lib_pkgs=()
for scope in main test; do
  [ -d "$T/aar-files/$scope" ] || continue
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for aar in "$T"/aar-files/$scope/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    [ "$scope" = test ] && [ -f "$T/aar-files/main/$name.aar" ] && continue
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
          's/<id name=/<item type="id" name=/g; s/(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")/$1$2/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      fi
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
      done
      touch "$dir/.done"
    fi
    [ "$scope" = main ] || continue
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && lib_res+=(-S "$dir/res")
    pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && \
       { unzip -p "$dir/classes.jar" || true; } | grep -aqF "${pkg//.//}/R\$"; then
      lib_pkgs+=("$pkg")
    fi
  done
done
# library R classes imported by the project's own code
for pkg in $(grep -rhoE '^import [a-z][A-Za-z0-9_.]*\.R;?$' src/main/java stubs 2>/dev/null | sed 's/^import //; s/\.R;\?$//' | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] || lib_pkgs+=("$pkg")
done

# 3. aapt
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' $EXTRA_PACKAGES "${lib_pkgs[@]}" | sed '/^$/d' | sort -u | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${lib_res[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*\*.*?\*/##gs; s#^\s*//.*\n##gm'

# 4. Robolectric
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_resource_apk=$PWD/$T/android/resources.ap_"
  echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  [ -d src/main/assets ] && echo "android_merged_assets=$PWD/src/main/assets"
  echo "android_custom_package=$APP_PACKAGE"
} > "$T/test-classes/com/android/tools/test_config.properties"
