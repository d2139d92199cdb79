#!/usr/bin/env bash
# Does what the Android build would do before javac: unpacks the AARs that Maven copied to
# target/aars (classes into the class folders, resources beside), links the app's resources with
# Debian's aapt against the framework, writes R for the app and for each library, and tells
# Robolectric where the linked resources are.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/r-txt

unpack() { # aar, classes dir
    local name d
    name=$(basename "$1" .aar); d=$T/aar/$name
    if [ ! -d "$d" ]; then
        mkdir -p "$d"; unzip -q -o "$1" -d "$d"
        if [ -d "$d/res" ]; then   # what aapt 10 can't read: <id name=x/>, formats on android: attrs
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        fi
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    return 0
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

# every id the libraries declare, so that forward @id references link
res=()
ids=$T/aar-ids/res/values; mkdir -p $ids
{ echo '<resources>'
  cat $T/aar/*/R.txt 2>/dev/null | awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > $ids/ids.xml
for a in $T/aars/main/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    [ -d "$d/res" ] && res+=(-S "$d/res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $T/aar-ids/res \
    -A src/main/assets -I $FW \
    -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T/r-txt

# one R per library package, with the app's final ids
for a in $T/aars/main/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    [ -s "$d/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && [ "$pkg" != horse.equimo ] || continue
    out=$T/generated-sources/r/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        NR==FNR { key=$2" "$3; if ($1=="int[]") { line=$0; sub(/^[^{]*/, "", line); val[key]=line } else val[key]=$4; kind[key]=$1; next }
        { key=$2" "$3; if (key in val) want[$2]=want[$2] key "\n" }
        END {
            print "package " pkg ";\npublic final class R {"
            for (t in want) {
                print "  public static final class " t " {"
                n=split(want[t], keys, "\n")
                for (i=1; i<=n; i++) { k=keys[i]; if (k=="") continue; split(k, p, " ")
                    if (kind[k]=="int[]") { v=val[k]; gsub(/[{}]/, "", v); print "    public static final int[] " p[2] " = {" v "};" }
                    else print "    public static final int " p[2] " = " val[k] ";" }
                print "  }"
            }
            print "}"
        }' $T/r-txt/R.txt "$d/R.txt" > "$out"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=horse.equimo
PROPS
