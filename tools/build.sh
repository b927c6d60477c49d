#!/usr/bin/env bash
# Run by the pom (generate-sources). Android's build steps that Maven has no plug-in for:
#  1. unpacks the AARs that maven-dependency-plugin copied: classes onto the class path, res/ for aapt;
#  2. links the app's resources with aapt into R.java files and target/resources.ap_, for Robolectric;
#  3. links the first-commit sources that are in the build (all but tools/not-in-build.txt) into
#     target/generated-sources/app, the folder that both compilers read.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d=$T/aar/$name
  if [[ ! -f $d/.done ]]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [[ -d $d/res ]]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' \
        -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
        -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' {} +
    fi
    touch "$d/.done"
  fi
  if [[ -f $d/classes.jar ]]; then
    if [[ $name =~ ^(core-0\.9|library-1\.4|parse-android|android-reactive-location2|exifinterface-28) ]]; then
      java -cp "$(cat $T/asm.cp)" tools/Jetify.java "$d/classes.jar" "$out" 2> >(grep -v "^Note:" >&2)
    else unzip -q -o "$d/classes.jar" -d "$out"; fi
  fi
  if [[ -d $d/libs ]]; then for j in "$d"/libs/*.jar; do [[ -f $j ]] && unzip -q -o "$j" -d "$out"; done; fi
  return 0
}

res_args=(); pkgs=()
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar/$(basename "$aar" .aar)
  if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in $T/aars/test/*.aar; do
  [[ -f $T/aars/main/$(basename "$aar") ]] || unpack "$aar" $T/test-classes
done

# app sources in the build
rm -rf $T/generated-sources/app; mkdir -p $T/generated-sources/app
excluded=$(mktemp); grep -vE '^\s*(#|$)' tools/not-in-build.txt | sed -E 's/[[:space:]]+#.*//' > "$excluded" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort \
  | { grep -vxF -f "$excluded" || true; } | while read -r f; do
    mkdir -p "$T/generated-sources/app/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$T/generated-sources/app/$f"
  done
rm -f "$excluded"

# resources; the Zoho stand-in's package gets an R too (TopicReplyBinder.kt reads two of its strings)
pkgs+=(com.zoho.desk.asap.asap_community)
if [[ -f src/main/AndroidManifest.xml ]]; then
  extra=$(IFS=:; echo "${pkgs[*]}")
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res_args[@]}" \
    -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
  mkdir -p $T/classes/com/android/tools
  cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.selmetia.flipr
PROPS
fi
