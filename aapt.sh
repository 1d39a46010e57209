#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar: its classes go to target/classes, its resources
# are linked with the app's by aapt, which writes R for the app and each library, and the resource
# APK that Robolectric reads. $1 is the platform's framework-res.apk.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res=""
packages=com.bribeza.ming
for aar in $t/aar/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $t/classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "$packages" -I "$1" -J $t/generated-sources/r -F $t/resources.ap_
