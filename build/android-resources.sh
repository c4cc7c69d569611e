#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): takes the classes and resources out of the AARs
# that Maven copied into target/aar, makes R and the compiled resources with Debian's aapt, writes
# Robolectric's test_config.properties and target/classpath.txt.
#   $1 framework-res.apk   $2 the compile class path (':'-separated)
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
classpath=$2
target=$PWD/target
extra=()
res=()
for scope in main test; do
    mkdir -p "$target/aar-classes/$scope"
    for aar in "$target"/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -qo "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -e "$jar" ] && unzip -qo "$jar" -d "$target/aar-classes/$scope" -x 'META-INF/*' 2>/dev/null
            done
        fi
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
# The compiler sees the AARs' classes through the output folder.
mkdir -p "$target/classes"
cp -r "$target/aar-classes/main/." "$target/classes/"
echo "$classpath:$target/aar-classes/main" > "$target/classpath.txt"

mkdir -p "$target/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
packages=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    ${packages:+--extra-packages "$packages"} \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evlelor.machinggame
PROPS
