#!/bin/bash
# Maven's generate-sources step (pom.xml): unpacks the AARs that Maven copied to target/aars,
# puts their classes where kotlinc, javac and surefire see them, and compiles src/main/res with
# their resources through Debian's aapt into target/resources.ap_ and the R classes of the
# libraries (target/generated-sources/r). The R classes committed under src/main/java win.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=()
pkgs=()
for f in $T/aars/main/*.aar $T/aars/test/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    [ -d "$d" ] && continue # the test copy holds the main AARs again
    unzip -qo "$f" -d "$d"
    out=$T/classes
    [[ $f == $T/aars/test/* ]] && out=$T/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/MANIFEST.MF'
    done
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt v1 reads neither <id name=…/>, nor a format on a redefined android: attribute,
        # nor a layout's @id/ reference to an id that it declares itself.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
# These R classes are committed; their ids are pinned in src/main/res/values/public.xml.
rm -f $T/generated-sources/r/dev/belnotia/openbike/R.java \
    $T/generated-sources/r/androidx/{cardview,drawerlayout,recyclerview}/R.java
