#!/bin/bash
# Unpacks every AAR copied into target/android/aar: their classes go into one jar
# (target/android/android-libs.jar, the app's system-scoped dependency) and aapt builds one
# resource table from the app's resources, stubs/res and every AAR's res, writing an R.java for
# each package that the code imports and the .ap_ file that Robolectric loads.
set -e
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=$ROOT/target/android
rm -rf "$OUT/unpacked" "$OUT/classes" "$OUT/gen"
mkdir -p "$OUT/unpacked" "$OUT/classes" "$OUT/gen"
RES=(-S "$ROOT/src/main/res" -S "$ROOT/stubs/res")
PACKAGES=com.wkgb.hkxywhnxqp.yorvrtfcwj:com.wallpaper.app.res:com.application.main.resources:callshow.app.resources:com.wkgb.app.main:com.doris.media.picker:com.bytedance.sdk.openadsdk
for aar in "$OUT"/aar/*.aar; do
    dir="$OUT/unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$OUT/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 rejects <id name="x"/> in values.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        RES+=(-S "$dir/res")
    fi
    PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
(cd "$OUT/classes" && jar cf "$OUT/android-libs.jar" .)
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" \
    -A "$ROOT/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$OUT/gen" -F "$OUT/app.ap_" --extra-packages "$PACKAGES"
