#!/usr/bin/env bash
# Does for Maven what the Android build would: unpacks the AARs onto the class paths, compiles the
# resources with aapt into R and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
T=$base/target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.pelvivik.read.all.document.pdfeditor.ela

res_args=() assets=() packages=()
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aar-x/$scope/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt v1 reads what these AARs wrote for aapt2 only after these fixes.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<attr name="android:lStar"/d' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -d "$d/assets" ]; then assets+=("$d/assets"); fi
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

merged_assets=$T/merged-assets
rm -rf "$merged_assets" && mkdir -p "$merged_assets"
for a in "${assets[@]}" src/main/assets; do if [ -d "$a" ]; then cp -r "$a"/. "$merged_assets"/; fi; done

gen=$T/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A "$merged_assets" -I "$FW" -J "$gen" -F "$T/resources.ap_" --extra-packages "$extra"
# core's ColorStateListItem reads android:lStar (API 31), which API 29's framework lacks: it
# reads the app's lStar in its place.
find "$gen" -name R.java -exec sed -i -E \
  's#(public static final int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\2;#' {} +

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$merged_assets
android_custom_package=$APP
EOF
