#!/usr/bin/env bash
# Builds the app the way Gradle's Android plugin would, with Maven and Debian's aapt:
#   tools/build.sh          prepare the Android libraries and resources (target/android)
#   tools/build.sh test     ... then compile and run the tests
#   tools/build.sh start    ... then launch the app under Robolectric (see README.md)
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=$ROOT/target/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$ROOT"
mkdir -p "$OUT"

# 1. The AARs, each unzipped once; their classes.jar files merged into one jar.
if [ ! -f "$OUT/android-libs.jar" ] || [ tools/android-libs.xml -nt "$OUT/android-libs.jar" ]; then
  rm -rf "$OUT/aars" "$OUT/x" "$OUT/classes"
  mvn -q -f tools/android-libs.xml dependency:copy-dependencies -DoutputDirectory="$OUT/aars"
  mkdir -p "$OUT/x" "$OUT/classes"
  for aar in "$OUT"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$OUT/x/$name"
    for jar in "$OUT/x/$name/classes.jar" "$OUT"/x/"$name"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$OUT/classes" && unzip -q -o "$jar" -x 'META-INF/*'; unzip -q -o "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true)
    done
  done
  python3 tools/normalize_res.py "$OUT/x"
  (cd "$OUT/classes" && jar cf "$OUT/android-libs.jar" .)
  rm -f "$OUT/res.ap_"
fi

# 2. Resources: the app's and the libraries' into one table (res.ap_), and an R class for each
#    library package. The app's own R is the checked-in one; res/values/public.xml keeps its ids.
if [ ! -f "$OUT/res.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$OUT/res.ap_" | head -1)" ]; then
  libres=() ; pkgs=()
  for dir in "$OUT"/x/*/; do
    [ -d "$dir/res" ] && libres+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -s "$dir/R.txt" ] && pkgs+=("$pkg")
  done
  rm -rf "$OUT/gen" "$OUT/rsrc" "$OUT/rclasses"
  mkdir -p "$OUT/gen" "$OUT/rsrc" "$OUT/rclasses"
  rm -rf "$OUT/public" "$OUT/symbols" && mkdir -p "$OUT/public/values" "$OUT/symbols"
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
    -I "$FRAMEWORK" -J "$OUT/symbols" --output-text-symbols "$OUT/symbols"
  python3 tools/public_xml.py "$OUT/symbols/R.txt" "$OUT/public/values/public.xml"
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S "$OUT/public" -S src/main/res \
    "${libres[@]}" -I "$FRAMEWORK" -F "$OUT/res.ap_.tmp" -J "$OUT/gen" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  R=$(find "$OUT/gen" -name R.java | head -1)
  for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    mkdir -p "$OUT/rsrc/${pkg//.//}"
    sed "s/^package .*;/package $pkg;/" "$R" > "$OUT/rsrc/${pkg//.//}/R.java"
  done
  javac -nowarn -d "$OUT/rclasses" $(find "$OUT/rsrc" -name R.java)
  (cd "$OUT/rclasses" && jar cf "$OUT/android-r.jar" .)
  mv "$OUT/res.ap_.tmp" "$OUT/res.ap_"
fi

# The stand-in API server's certificate (https://api.example), which the test JVM trusts (pom.xml argLine).
if [ ! -f "$OUT/api-example.p12" ]; then
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:privacy.example -storetype PKCS12 -keystore "$OUT/api-example.p12" \
    -storepass changeit -keypass changeit >/dev/null 2>&1
fi

# 3. The sources that build today: src/main/java less the files in tools/left-out.txt.
rm -rf "$OUT/src" && cp -r src/main/java "$OUT/src"
{ grep -v '^#' tools/left-out.txt || true; } | sed '/^$/d' | (cd "$OUT/src" && xargs -r rm -f --)

case "${1:-}" in
  test)  mvn -B -ntp test ;;
  start) mvn -q test -Dtest=host.StartHost -Dsurefire.failIfNoSpecifiedTests=false -Dquiet.tests=false ;;
esac
