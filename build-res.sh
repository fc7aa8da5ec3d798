#!/bin/bash
# Run by maven-antrun-plugin in generate-sources (cwd = project root), after maven-dependency-plugin copied
# the AARs to target/aars/main (compile+runtime) and target/aars/all (+test).
# Usage: build-res.sh <app package> <path of the android-all jar>
set -euo pipefail
APP_PKG=$1; ANDROID_ALL=$2
T=target; FW=/usr/share/android-framework-res/framework-res.apk
RES=001_com/src/main/res; MANIFEST=001_com/src/main/AndroidManifest.xml; JAVA=001_com/src/main/java
# packages of the program's own code that import an R: R is generated for each (same table as the app's)
OWN="app:com.valdero.base2:com.zennora.ls:com.zenralix.wifi.uniads.ext:com.torsavio.library"

mkdir -p $T/aar $T/classes $T/test-classes $T/res-flat $T/generated-sources/r $T/generated-sources/r-app

# 1. explode each AAR once; its classes.jar (+ libs/*.jar) go into target/classes, or target/test-classes
#    for test-only AARs
for a in $T/aars/all/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n
  [ -f $d/.done ] && continue
  mkdir -p $d && unzip -qo $a -d $d
  # Debian's aapt2 (2.19) predates <macro> resources (material >= 1.6 uses them): expand them in place
  if [ -d $d/res ] && grep -rqs '<macro ' $d/res; then
    perl -e 'use File::Find; my %m; my @f; find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]);
      for (@f) { local $/; open(F, $_); my $s = <F>; $m{$1} = $2 while $s =~ /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g }
      for (@f) { local $/; open(F, $_); my $s = <F>; close F; my $o = $s;
        $s =~ s/[ \t]*<macro name="[^"]+">[^<]*<\/macro>\n?//g;
        for (1..5) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
        if ($s ne $o) { open(F, ">", $_); print F $s; close F } }' $d/res
  fi
  if [ -f $T/aars/main/$n.aar ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qo $j -d $out; fi
  done
  rm -rf $out/META-INF/MANIFEST.MF $out/module-info.class $out/META-INF/versions
  touch $d/.done
done

# 2. aapt2 compile: each main AAR's res/ once (cached), the app's res/ when it changed
LIBS=""; PKGS=""
for a in $T/aars/main/*.aar; do
  n=$(basename $a .aar); d=$T/aar/$n
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    if [ ! -f $T/res-flat/$n.zip ]; then
      aapt2 compile --dir $d/res -o $T/res-flat/$n.tmp > $T/res-flat/$n.log 2>&1 || { cat $T/res-flat/$n.log; exit 1; }
      mv $T/res-flat/$n.tmp $T/res-flat/$n.zip
    fi
    LIBS="$LIBS -R $T/res-flat/$n.zip"
  fi
  if [ -s $d/R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    PKGS="$PKGS${PKGS:+:}$p"
  fi
done
if [ -f $T/app-res.apk ] && [ -z "$(find $RES $MANIFEST $T/aars 001_com/src/main/assets -newer $T/app-res.apk 2>/dev/null; find $JAVA -name 'R$*.java' -newer $T/app-res.apk)" ]; then
  echo "aapt2: app-res.apk up to date"; exit 0
fi
rm -f $T/res-flat/app.zip
aapt2 compile --dir $RES -o $T/res-flat/app.zip

# 3. stable ids from the hand-written R$<type>.java tables (not R$styleable: it holds indices)
: > $T/stable-ids.txt
for f in $(find $JAVA -name 'R$*.java' ! -name 'R$styleable.java'); do
  type=$(basename "$f" .java); type=${type#R\$}
  sed -n 's/.*static final int \([A-Za-z0-9_]*\) *= *\([0-9xXa-fA-F]*\);.*/\1 \2/p' "$f" | while read name val; do
    if [ $((val)) -ge $((0x01000000)) ]; then printf '%s:%s/%s = 0x%08x\n' $APP_PKG $type $name $((val)); fi
  done >> $T/stable-ids.txt
done
sort -u -o $T/stable-ids.txt $T/stable-ids.txt

# 4. framework include: Debian's framework-res.apk is API 29; declare the newer public android resources
#    that the AARs use (real ids read from android-all) in a tiny extra "android" package
FWX=$T/framework-compat.apk
if [ ! -f $FWX ]; then
  W=$T/framework-compat; rm -rf $W; mkdir -p $W/res/values
  aapt2 dump resources $FW | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | sort -u > $W/have.txt
  grep -rhoE '(@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_.]+|name="android:[A-Za-z0-9_.]+")' \
      --include=*.xml $T/aar/*/res $RES \
    | sed -E 's/^@android://; s/^\?android:attr\//attr\//; s/^\?android:/attr\//; s/^name="android:(.*)"/attr\/\1/' \
    | sort -u > $W/used.txt
  comm -23 $W/used.txt $W/have.txt > $W/missing.txt
  { echo '<resources>'
    for t in $(cut -d/ -f1 $W/missing.txt | sort -u); do
      javap -constants -cp $ANDROID_ALL "android.R\$$t" > $W/R_$t.txt
      for n in $(grep "^$t/" $W/missing.txt | cut -d/ -f2); do
        id=$(sed -n "s/.* static final int $n = \([0-9-]*\);/\1/p" $W/R_$t.txt)
        [ -n "$id" ] || { echo "no public id for android:$t/$n" >&2; continue; }
        case $t in
          attr)  echo "  <attr name=\"$n\"/>" ;;
          color) echo "  <color name=\"$n\">#ff000000</color>" ;;
          *)     echo "framework-compat: no rule for android:$t/$n, add one" >&2; exit 1 ;;
        esac
        printf '  <public type="%s" name="%s" id="0x%08x"/>\n' $t $n $id
      done
    done
    echo '</resources>'; } > $W/res/values/values.xml
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $W/AndroidManifest.xml
  aapt2 compile --dir $W/res -o $W/res.zip
  aapt2 link -x -o $FWX --manifest $W/AndroidManifest.xml $W/res.zip
fi

# 5. link with package id 0x7e; R.java for the app, the own packages and every library package.
#    The app's and own packages' R go to r-app (Kotlin and javac), the libraries' to r (javac only).
rm -rf $T/generated-sources/r/* $T/generated-sources/r-app/*
ASSETS=""; if [ -d 001_com/src/main/assets ]; then ASSETS="-A 001_com/src/main/assets"; fi
aapt2 link -o $T/app-res.apk -I $FW -I $FWX --manifest $MANIFEST $ASSETS \
  --package-id 0x7e --allow-reserved-package-id --stable-ids $T/stable-ids.txt \
  --auto-add-overlay $LIBS -R $T/res-flat/app.zip \
  --java $T/generated-sources/r --extra-packages $OWN:$PKGS \
  --output-text-symbols $T/R.txt
for p in $APP_PKG ${OWN//:/ }; do
  d=${p//.//}; mkdir -p $T/generated-sources/r-app/$d
  mv $T/generated-sources/r/$d/R.java $T/generated-sources/r-app/$d/R.java
done
echo "aapt2: linked $T/app-res.apk"

# 6. tell Robolectric where the app's manifest and resource apk are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP_PKG
PROPS
