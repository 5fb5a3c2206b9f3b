#!/usr/bin/env bash
# Builds what Gradle's Android plugin would: unpacks the library AARs onto the class path, compiles the
# resources with Debian's aapt into R classes and a resource APK for Robolectric, and lays out the sources
# that compile today (src/main/java less the pom's build.excluded list).
# Args: basedir, build dir, app package, extra packages (':'-joined), excluded main and test path patterns
# (whitespace-separated, each matched against the path under src/main/java or src/test/java; stubs/... for stubs/).
set -euo pipefail
base=$1 out=$2 pkg=$3 extra=$4 excluded=${5:-}
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources that join the build: main and test sources less their excluded patterns.
lay_out() { # from dir, to dir, patterns, prefix the patterns see before each path
  rm -rf "$2" && mkdir -p "$2"
  [ -d "$1" ] || return 0
  set -f # the patterns are matched below, not expanded here
  (cd "$1" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | while read -r f; do
    for p in $3; do [[ ${4:-}$f == $p ]] && continue 2; done
    mkdir -p "$2/$(dirname "$f")" && cp -p "$1/$f" "$2/$f"
  done
  set +f
}
lay_out "$base/src/main/java" "$out/src" "$excluded"
lay_out "$base/stubs" "$out/stubs" "$excluded" stubs/
lay_out "$base/src/test/java" "$out/test-src" "${6:-}"

# 2. AARs: classes onto the class path, res/ fixed for aapt 1 (it can't read some aapt2-era forms).
unpack() { # dir of .aar files, classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$out/aar/$(basename "$a" .aar)"
    [ -f "$d/.done" ] && continue
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
    mkdir -p "$2"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$d/.done"
  done
}
unpack "$out/aar-files" "$out/classes"
unpack "$out/aar-files-test" "$out/test-classes"
rm -f "$out"/test-classes/META-INF/*.kotlin_module

# 3. aapt: the app's resources first (leftmost -S wins), then each library's.
res_args=(-S "$base/src/main/res")
lib_pkgs=()
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/classes.jar" ]; then
    lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
r="$out/generated-sources/r" rlib="$out/generated-sources/r-lib"
rm -rf "$r" "$rlib" && mkdir -p "$r" "$rlib"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$r" -F "$out/resources.ap_"
app_r="$r/${pkg//.//}/R.java"
copy_r() { # package, dir
  [ "$1" = "$pkg" ] && return
  # the first commit holds this library's R itself (androidx/lifecycle/runtime/R.java)
  [ -f "$base/src/main/java/${1//.//}/R.java" ] && return
  mkdir -p "$2/${1//.//}" && sed "s/^package $pkg;/package $1;/" "$app_r" > "$2/${1//.//}/R.java"
}
for p in ${extra//:/ }; do copy_r "$p" "$r"; done
for p in $(printf '%s\n' "${lib_pkgs[@]}" | sort -u); do copy_r "$p" "$rlib"; done

# 4. Where Robolectric finds the manifest and the resources (what AGP's includeAndroidResources writes).
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
EOF
