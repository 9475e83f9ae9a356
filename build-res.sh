#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has copied every AAR into target/aar-files.
#  1. unzip each AAR; unpack its classes.jar (+ libs/*.jar) into target/classes
#     so kotlinc/javac/surefire see the library classes;
#  2. patch the few AAPT2-only constructs in library res/ that aapt v1 rejects;
#  3. run Debian's aapt (v1) over src/main/res + every AAR's res/ to produce
#     R.java for the app package and each library package, plus resources.ap_;
#  4. write com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T="$BASE/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/r"

command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "build-res.sh: need Debian packages aapt + android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# --- API 30+ framework attrs used by AndroidX/Material but missing from the API-29
# framework-res.apk: a tiny extra "android" package (-x => package id 0x01) that
# declares them with their real ids, passed to aapt as a second -I.
X="$T/android-extras"; mkdir -p "$X/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
cat > "$X/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/android-extras.apk"

fix_res() {   # make an AAR's (AAPT2-era) res/ acceptable to aapt v1
  local r=$1
  # resources for API 30+ (e.g. Material's color-v31 dynamic colours) need framework
  # resources that the API-29 framework-res.apk lacks: drop them (lower-API variants remain)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  # <id name="x"/> -> <item type="id" name="x"/>; android:* attrs re-declared
  # with a format inside <declare-styleable> (constraintlayout) -> drop the format;
  # <dimen>30%</dimen> (fraction-valued dimen) -> <item type="dimen" format="fraction">
  find "$r" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<id\s+name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
    s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
    s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g;
    s#<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g;' {} +
  # forward references to ids (@id/x before @+id/x): let them create the id
  find "$r" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  # <macro name="m">v</macro> (Material): inline every @macro/m, drop the definitions
  if grep -rqs '<macro ' "$r"/values*; then
    perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' \
      "$r"/values*/*.xml > "$r/../macros.tsv"
    MACROS="$r/../macros.tsv" find "$r" -name '*.xml' -exec perl -pi -e '
      BEGIN { open F, "<", $ENV{MACROS} or die; while (<F>) { chomp; my ($k,$v) = split /\t/, $_, 2; $m{$k} = $v } }
      for my $i (1..3) { s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
      s#^\s*<macro name=.*</macro>\s*$##;' {} +
  fi
}

res_args=(-S "$BASE/src/main/res")      # first -S wins: app overrides libraries
pkgs=()
for aar in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -qq -o "$aar" -d "$d"
  # keep each jar's META-INF/*.kotlin_module: kotlinc finds top-level functions through it
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then   # only these need an R class
    fix_res "$d/res"
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

set +e
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" -I "$X/android-extras.apk" "${res_args[@]}" \
  -J "$GEN" -F "$T/resources.ap_" 2>&1 \
  | grep -v -e '^ResourceType W' -e 'Package not found for resource #0101' >&2
rc=${PIPESTATUS[0]}; set -e
[ "$rc" = 0 ] || { echo "build-res.sh: aapt failed ($rc)" >&2; exit "$rc"; }

# App R: drop aapt's javadoc (MBs) and make the nested classes non-final so that each
# library's R can simply extend them (the JVM resolves getstatic via superclasses):
# one copy of ~7000 ids instead of one per library package.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
APP_R="$GEN/${APP_PKG//.//}/R.java"
perl -0pi -e 's#/\*\*.*?\*/\s*##gs; s/public static final class /public static class /g' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
PROPS
echo "build-res.sh: R for app + ${#pkgs[@]} library packages"
