#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin listed in target/aars.txt, puts their classes into
# target/classes, links the app's resources with theirs through aapt into target/resources.ap_ and
# compiles the generated R classes into target/classes.
set -euo pipefail
target=target
rm -rf "$target/aar" "$target/generated-r"
mkdir -p "$target/aar" "$target/generated-r" "$target/classes"
resources=(-S src/main/res)
packages=()
i=0
IFS=: read -ra aars <<< "$(cat "$target/aars.txt")"
for aar in "${aars[@]}"; do
    i=$((i + 1))
    dir="$target/aar/$i"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
    -J "$target/generated-r" -F "$target/resources.ap_"
find "$target/generated-r" -name R.java -print0 | xargs -0 javac -nowarn -d "$target/classes"
