#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts that Maven has no plugin for:
# unpacks each AAR on the class path (classes into target/classes, test-only AARs into target/test-classes),
# mends the three aapt2-only forms in their res/ that Debian's aapt 1 rejects, runs aapt over the app's and the
# AARs' resources (R.java for the app, R.txt, resources.ap_ for Robolectric) and writes each library package's R.java
# with just the symbols of that AAR's R.txt, valued from the final table.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
rdir=$target/generated-sources/r
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/android" "$rdir"

main_list=$(tr ':' '\n' < "$target/aar-main.txt" | grep -v '^$' || true)
test_list=$(tr ':' '\n' < "$target/aar-test.txt" | grep -v '^$' || true)

unpack() { # aar -> dir name
  local aar=$1 name
  name=$(basename "$aar" .aar)
  if [ ! -f "$aars/$name/.done" ]; then
    rm -rf "${aars:?}/$name"
    mkdir -p "$aars/$name"
    unzip -q -o "$aar" -d "$aars/$name"
    if [ -d "$aars/$name/res" ]; then
      find "$aars/$name/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr[^>]*name="android:/ s# format="[^"]*"##'
      find "$aars/$name/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$aars/$name/.done"
  fi
  echo "$name"
}

res_args=()
libs=()
for aar in $main_list; do
  name=$(unpack "$aar")
  [ -f "$aars/$name/classes.jar" ] && unzip -q -o "$aars/$name/classes.jar" -d "$target/classes"
  for j in "$aars/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes"; done
  [ -d "$aars/$name/res" ] && res_args+=(-S "$aars/$name/res")
  libs+=("$name")
done
for aar in $test_list; do
  case " $main_list " in *" $aar "*) continue ;; esac
  name=$(unpack "$aar")
  [ -f "$aars/$name/classes.jar" ] && unzip -q -o "$aars/$name/classes.jar" -d "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" --output-text-symbols "$target/android" -F "$target/android/resources.ap_"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
for name in "${libs[@]}"; do
  rtxt=$aars/$name/R.txt
  [ -s "$rtxt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] || continue
  out=$rdir/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sort -s -k2,2 "$rtxt" | awk -v pkg="$pkg" '
    FNR == NR { key = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    {
      key = $1 " " $2 " " $3
      if (!(key in val)) next
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static " $1 " " $3 " = " val[key] ";"
    }
    END { if (type != "") print "  }"; print "}" }
  ' "$target/android/R.txt" - > "$out"
done
