#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks each AAR under target/aars and puts its classes.jar (META-INF included) into
#     target/classes, where kotlinc, javac and the tests see it;
#  2. makes R for the app and the AARs with Debian's aapt, and the resource package that
#     Robolectric loads (target/resources.ap_, named in com/android/tools/test_config.properties);
#  3. copies src/main/java into target/src, less the files listed in README.md's left-out list.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/src" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/src" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=()
packages=()
for f in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # This aapt and framework-res know neither form: ids become <item type="id"/>, lStar goes.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
      -e '/android:lStar/d' {} +
    res_args+=(-S "$d/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=id.selberel.bengkel
PROPS

# README.md's left-out list: every `src/main/java/PATH` in its section "Left out of the build".
sed -n '/^## Left out of the build/,$p' README.md | grep -oP '`src/main/java/\K[^`]+' > "$T/left-out.txt" || true
(cd src/main/java && find . -type f -printf '%P\n' | grep -vxFf "../../../$T/left-out.txt" \
  | xargs -d '\n' cp --parents -t "../../../$T/src")
