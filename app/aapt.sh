#!/usr/bin/env bash
# Makes R and the resource APK with Debian's aapt, from the app's res and manifest and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=()
for aar in ../aars/target/aars/*; do
  if [ -d "$aar/res" ]; then res+=(-S "$aar/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J target/r -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
