#!/usr/bin/env bash
# Run by Maven (generate-sources), after maven-dependency-plugin copied every AAR to target/aars.
# 1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, where javac, kotlinc and surefire see them;
# 2. links src/main/res + the AARs' res with Debian's aapt into target/resources.ap_ and compiles R classes for the app
#    and for every library package that has an R.txt (same ids for all, like the Android build does);
# 3. writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$T/aar" "$T/r-src"; mkdir -p "$T/aar" "$T/r-src" "$T/classes" "$T/test-classes/com/android/tools"
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
done
# aapt v1 knows neither aapt2's <id name=".."/> tag nor android:lStar (API 31; Debian's framework-res is API 29)
sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\s*\/>/d' "$T"/aar/*/res/values*/*.xml
res=(); pkgs=()
for d in "$T"/aar/*; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I "$FRAMEWORK" -J "$T/r-src" -F "$T/resources.ap_"
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/r-src" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
PROPS
