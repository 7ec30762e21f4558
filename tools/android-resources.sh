#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project root. Unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes into target/classes, and
# compiles the app's, the libraries' and the stand-ins' resources with Debian's aapt into
# target/resources.ap_ and the R classes into target/generated-sources/r.
set -euo pipefail

target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-unpacked" "$target/generated-sources/r"

res_dirs=(-S src/main/res -S stubs/res)
packages=(libs.mjn.prettydialog)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 does not read some forms that aapt 2 writes.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<attr )format="[^"]*" (name="android:)#$1$2#g; s#(<attr name="android:[^"]*") format="[^"]*"#$1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    if [ -f "$dir/classes.jar" ]; then
      unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

python3 tools/public-xml.py
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's R and androidx.viewpager's R are committed in src/main/java.
rm -f "$target/generated-sources/r/com/dordarex/castro_admin/R.java" \
      "$target/generated-sources/r/androidx/viewpager/R.java"
