#!/usr/bin/env bash
# Called by Maven (generate-sources): AAR classes onto the class paths; aapt makes R, target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $fw ] ||
  { apt-get update -q && apt-get install -y -q aapt android-framework-res unzip; }
t=target gen=target/generated-sources/r
rm -rf $t/aar/x $gen && mkdir -p $t/aar/x $gen $t/classes $t/test-classes/com/android/tools

pkgs=
for a in $t/aar/test/*.aar; do
  n=$(basename "$a" .aar); x=$t/aar/x/$n out=$t/classes
  [ -f $t/aar/main/$n.aar ] || out=$t/test-classes
  unzip -qo "$a" -d $x
  for j in $x/classes.jar $x/libs/*.jar; do
    [ -f $j ] && unzip -qo $j -d $out
  done
  [ $out = $t/classes ] || { rm -rf $x; continue; }
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
  { unzip -p $x/classes.jar || true; } | grep -qa "${p//.//}/R\\$" && pkgs="$pkgs $p"
done

rm -rf $t/classes/META-INF $t/test-classes/META-INF

# rewrite the AARs' resources into what aapt v1 (API 29 framework) accepts
find $t/aar/x/*/res -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
export MACROS=$(cat $t/aar/x/*/res/values/*.xml | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
find $t/aar/x/*/res -name '*.xml' -print0 | xargs -0 perl -i -pe '
  BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
  1 while s/\@macro\/([\w.]+)/$m{$1}/g;
  s/<macro name=.*?<\/macro>//g;
  s/<id name="([^"]+)"\s*\/>/<item name="$1" type="id"\/>/g;
  s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
  s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
  s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
  s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/};'

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res \
  $(printf -- '-S %s ' $t/aar/x/*/res) -I $fw -J $gen -F $t/resources.ap_

# app R: inner classes non-final; each library package gets an R whose inner classes extend the app's
r=$gen/cubes/republika/R.java
sed -i 's/public static final class/public static class/' $r
kinds=$(sed -n 's/.*public static class \(\w*\).*/\1/p' $r)
for p in $(printf '%s\n' $pkgs | sort -u); do
  mkdir -p $gen/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends cubes.republika.R.$k {}"; done
    echo "}"; } > $gen/${p//.//}/R.java
done
printf 'android_resource_apk=%s\nandroid_custom_package=cubes.republika\n' "$PWD/$t/resources.ap_" \
  > $t/test-classes/com/android/tools/test_config.properties
